// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * Stand-in of Bukkit's static entry point.
 */
public final class Bukkit {

    private Bukkit() {
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }
}
