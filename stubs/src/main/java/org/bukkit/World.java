// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in of Bukkit's world: the blocks placed in it and the items dropped in it.
 */
public class World {

    private final Map<String, Material> blocks = new HashMap<>();
    private final List<Item> drops = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Material getType(int x, int y, int z) {
        return blocks.getOrDefault(x + " " + y + " " + z, Material.AIR);
    }

    public void setType(int x, int y, int z, Material type) {
        blocks.put(x + " " + y + " " + z, type);
    }

    public Item dropItemNaturally(Location location, ItemStack item) {
        Item dropped = new Item(item);
        drops.add(dropped);
        return dropped;
    }

    /** Items dropped since the last call. */
    public List<Item> takeDrops() {
        List<Item> taken = new ArrayList<>(drops);
        drops.clear();
        return taken;
    }
}
