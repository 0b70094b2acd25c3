// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.entity;

import java.util.function.Consumer;

import org.bukkit.command.CommandSender;

/**
 * Stand-in of Bukkit's player: its chat goes to the given consumer.
 */
public class Player extends HumanEntity implements CommandSender {

    private final Consumer<String> chat;

    public Player(Consumer<String> chat) {
        this.chat = chat;
    }

    @Override
    public void sendMessage(String message) {
        chat.accept(message);
    }
}
