// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * Stand-in of Bukkit's human entity: the inventory it has open.
 */
public class HumanEntity {

    private Inventory open;

    public InventoryView openInventory(Inventory inventory) {
        open = inventory;
        return getOpenInventory();
    }

    public void closeInventory() {
        open = null;
    }

    /** With no chest open, the player's own inventory view, titled as on a server. */
    public InventoryView getOpenInventory() {
        return new InventoryView(open == null ? new Inventory(5, "container.crafting") : open);
    }
}
