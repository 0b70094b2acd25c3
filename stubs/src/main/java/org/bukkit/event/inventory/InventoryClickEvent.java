// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in of Bukkit's click in an open inventory view; slot -999 is outside the window.
 */
public class InventoryClickEvent extends Event implements Cancellable {

    private final HumanEntity who;
    private final Inventory top;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity who, int slot) {
        this.who = who;
        this.top = who.getOpenInventory().getTopInventory();
        this.slot = slot;
    }

    /** The top inventory of the view open when the click happened. */
    public Inventory getInventory() {
        return top;
    }

    /** Null outside the window, AIR for an empty slot, slots past the top being the empty own inventory. */
    public ItemStack getCurrentItem() {
        if (slot == -999) {
            return null;
        }
        ItemStack item = slot < top.getSize() ? top.getItem(slot) : null;
        return item == null ? new ItemStack(Material.AIR, 0) : item;
    }

    public HumanEntity getWhoClicked() {
        return who;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
