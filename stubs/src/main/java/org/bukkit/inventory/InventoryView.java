// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.inventory;

/**
 * Stand-in of Bukkit's view of an open inventory.
 */
public class InventoryView {

    private final Inventory top;

    public InventoryView(Inventory top) {
        this.top = top;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public String getTitle() {
        return top.getTitle();
    }
}
