// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * Stand-in of Bukkit's dropped item.
 */
public class Item {

    private final ItemStack stack;

    public Item(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack;
    }
}
