// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.block;

/**
 * Stand-in of Bukkit's block faces: the one CutClean turns to.
 */
public enum BlockFace {
    UP(0, 1, 0);

    final int modX;
    final int modY;
    final int modZ;

    BlockFace(int modX, int modY, int modZ) {
        this.modX = modX;
        this.modY = modY;
        this.modZ = modZ;
    }
}
