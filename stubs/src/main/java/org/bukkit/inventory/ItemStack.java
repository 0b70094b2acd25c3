// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in of Bukkit's item stack: type, amount, damage value and display name.
 */
public class ItemStack {

    private Material type;
    private final int amount;
    private final short damage;
    private boolean hasMeta;
    private String displayName;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return damage;
    }

    public boolean hasItemMeta() {
        return hasMeta;
    }

    /** A copy, as on a server: changes count once set back with setItemMeta. */
    public ItemMeta getItemMeta() {
        ItemMeta meta = new ItemMeta();
        meta.setDisplayName(displayName);
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        hasMeta = true;
        displayName = meta.getDisplayName();
        return true;
    }
}
