// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.inventory;

/**
 * Stand-in of Bukkit's owner of an inventory.
 */
public interface InventoryHolder {
}
