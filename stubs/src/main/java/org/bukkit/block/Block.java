// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in of Bukkit's block: one position of a world.
 */
public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return world.getType(x, y, z);
    }

    public void setType(Material type) {
        world.setType(x, y, z, type);
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x + face.modX, y + face.modY, z + face.modZ);
    }

    /** Drops one item of the block's own type, AIR dropping nothing, and turns it to AIR. */
    public boolean breakNaturally() {
        if (getType() == Material.AIR) {
            return false;
        }
        world.dropItemNaturally(getLocation(), new ItemStack(getType(), 1));
        setType(Material.AIR);
        return true;
    }
}
