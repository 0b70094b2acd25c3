// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * Stand-in of Bukkit's server, as a plug-in sees it.
 */
public interface Server {

    PluginManager getPluginManager();
}
