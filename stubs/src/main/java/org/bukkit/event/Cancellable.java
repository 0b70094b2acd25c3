// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.event;

/**
 * Stand-in of Bukkit's cancellable event.
 */
public interface Cancellable {

    boolean isCancelled();

    void setCancelled(boolean cancel);
}
