// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.entity;

/**
 * Stand-in of Bukkit's entity types: the ones CutClean names.
 */
public enum EntityType {
    CHICKEN, COW, MUSHROOM_COW, PIG, RABBIT, SHEEP
}
