/*
 * Rewrites what blocks and animals leave behind, each rule guarded by its own boolean key in the
 * plug-in's config. When a block breaks, an ore or gravel block is swapped for one item dropped in
 * its place, and a broken log also breaks every log stacked straight above it. When an animal
 * dies, the event's drop list is edited in place: raw meat stacks change type, and a feather or
 * soup is appended.
 */
package fr.lanrozo.cutclean;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Puts the CutClean options into effect when a block breaks or an animal dies. Each key is read as
 * the event happens, so a toggle in the menu counts at once.
 */
public class CutCleanListener implements Listener {

    /**
     * Used only to reach getConfig(); the listener keeps no state of its own.
     */
    private Main main;

    public CutCleanListener(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        Block block = e.getBlock();
        // These are separate ifs, but a block has one type, so at most one branch acts per break.
        // Only the new item drops: the gold test expects GOLD_INGOT x1 and nothing else.
        if (block.getType() == Material.GOLD_ORE && main.getConfig().getBoolean("CutClean.Ores.Gold_Ore")) {
            dropInstead(block, Material.GOLD_INGOT);
        }
        if (block.getType() == Material.IRON_ORE && main.getConfig().getBoolean("CutClean.Ores.Iron_Ore")) {
            dropInstead(block, Material.IRON_INGOT);
        }
        if (block.getType() == Material.GRAVEL && main.getConfig().getBoolean("CutClean.Blocks.Gravel.Drop_Flint")) {
            dropInstead(block, Material.FLINT);
        }
        // The walk starts above the broken block and climbs while the type is LOG or LOG_2, so the
        // first gap ends it and side branches are never taken. With logs at y 64 and 65 (LOG), 66
        // (LOG_2) and 68 (LOG), breaking 64 drops LOG and LOG_2 from the loop, then the broken LOG
        // itself, while 68 stays because 67 is AIR.
        if ((block.getType() == Material.LOG || block.getType() == Material.LOG_2)
                && main.getConfig().getBoolean("CutClean.Blocks.Tree.Drop_Instantly")) {
            Block above = block.getRelative(BlockFace.UP);
            while (above.getType() == Material.LOG || above.getType() == Material.LOG_2) {
                above.breakNaturally();
                above = above.getRelative(BlockFace.UP);
            }
        }
    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent e) {
        EntityType type = e.getEntityType();
        // This is the event's own list, so the edits below change what the entity leaves.
        List<ItemStack> drops = e.getDrops();
        if (type == EntityType.CHICKEN && main.getConfig().getBoolean("CutClean.Animals.Chicken.Cooked_Food")) {
            cook(drops, Material.RAW_CHICKEN, Material.COOKED_CHICKEN);
        }
        // The feather is appended as a new stack of 1, whatever feathers are already there:
        // RAW_CHICKEN plus FEATHER ends as COOKED_CHICKEN, FEATHER, FEATHER.
        if (type == EntityType.CHICKEN && main.getConfig().getBoolean("CutClean.Animals.Chicken.Drop_Feather")) {
            drops.add(new ItemStack(Material.FEATHER, 1));
        }
        if (type == EntityType.COW && main.getConfig().getBoolean("CutClean.Animals.Cow.Cooked_Food")) {
            cook(drops, Material.RAW_BEEF, Material.COOKED_BEEF);
        }
        if (type == EntityType.MUSHROOM_COW && main.getConfig().getBoolean("CutClean.Animals.Mooshroom.Cooked_Food")) {
            cook(drops, Material.RAW_BEEF, Material.COOKED_BEEF);
        }
        // The soup is added after cooking and is not raw beef, so cook never touches it.
        if (type == EntityType.MUSHROOM_COW && main.getConfig().getBoolean("CutClean.Animals.Mooshroom.Drop_Soup")) {
            drops.add(new ItemStack(Material.MUSHROOM_SOUP, 1));
        }
        if (type == EntityType.PIG && main.getConfig().getBoolean("CutClean.Animals.Pig.Cooked_Food")) {
            cook(drops, Material.PORK, Material.GRILLED_PORK);
        }
        if (type == EntityType.RABBIT && main.getConfig().getBoolean("CutClean.Animals.Rabbit.Cooked_Food")) {
            cook(drops, Material.RABBIT, Material.COOKED_RABBIT);
        }
        // Sheep are governed by the key named Mutton.
        if (type == EntityType.SHEEP && main.getConfig().getBoolean("CutClean.Animals.Mutton.Cooked_Food")) {
            cook(drops, Material.MUTTON, Material.COOKED_MUTTON);
        }
    }

    /** The block turns to AIR and drops the given item in its place. */
    private void dropInstead(Block block, Material drop) {
        block.setType(Material.AIR);
        block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(drop, 1));
    }

    /** Turns each raw drop into its cooked form; amounts stay. */
    private void cook(List<ItemStack> drops, Material raw, Material cooked) {
        // Stacks are matched by type only and changed in place, so 3 RAW_BEEF become 3
        // COOKED_BEEF; no stack is added or removed.
        for (ItemStack drop : drops) {
            if (drop.getType() == raw) {
                drop.setType(cooked);
            }
        }
    }
}
