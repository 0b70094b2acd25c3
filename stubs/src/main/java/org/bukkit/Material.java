// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit;

/**
 * Stand-in of Bukkit's item and block types: the ones CutClean names.
 */
public enum Material {
    AIR, ARROW, BARRIER, COOKED_BEEF, COOKED_CHICKEN, COOKED_MUTTON, COOKED_RABBIT, DIAMOND_ORE,
    FEATHER, FLINT, GOLD_INGOT, GOLD_ORE, GRASS, GRAVEL, GRILLED_PORK, HUGE_MUSHROOM_1, INK_SACK,
    IRON_INGOT, IRON_ORE, LOG, LOG_2, MUSHROOM_SOUP, MUTTON, PORK, RABBIT, RAW_BEEF, RAW_CHICKEN,
    REDSTONE, SAPLING, STAINED_GLASS_PANE, SULPHUR, WHEAT
}
