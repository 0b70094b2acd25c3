// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.plugin;

/**
 * Stand-in of Bukkit's plug-in.
 */
public interface Plugin {
}
