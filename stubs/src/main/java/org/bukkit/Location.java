// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit;

/**
 * Stand-in of Bukkit's position in a world.
 */
public class Location {

    private final World world;
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
