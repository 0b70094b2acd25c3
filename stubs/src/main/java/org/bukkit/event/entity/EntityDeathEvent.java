// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in of Bukkit's event of an entity dying, with the drops it is about to leave.
 */
public class EntityDeathEvent extends Event {

    private final EntityType type;
    private final List<ItemStack> drops;

    public EntityDeathEvent(EntityType type, List<ItemStack> drops) {
        this.type = type;
        this.drops = drops;
    }

    public EntityType getEntityType() {
        return type;
    }

    public List<ItemStack> getDrops() {
        return drops;
    }
}
