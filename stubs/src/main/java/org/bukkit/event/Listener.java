// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.event;

/**
 * Stand-in of Bukkit's marker for classes that hold event handlers.
 */
public interface Listener {
}
