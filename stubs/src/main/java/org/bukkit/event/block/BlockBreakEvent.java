// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Stand-in of Bukkit's event of a player breaking a block.
 */
public class BlockBreakEvent extends Event implements Cancellable {

    private final Block block;
    private boolean cancelled;

    public BlockBreakEvent(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
