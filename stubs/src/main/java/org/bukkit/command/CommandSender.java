// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.command;

/**
 * Stand-in of Bukkit's command sender.
 */
public interface CommandSender {

    void sendMessage(String message);
}
