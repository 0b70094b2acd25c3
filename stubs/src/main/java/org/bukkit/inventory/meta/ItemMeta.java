// Stand-in of the Bukkit 1.8 API, not part of the plug-in.
package org.bukkit.inventory.meta;

/**
 * Stand-in of Bukkit's item meta: the display name.
 */
public class ItemMeta {

    private String displayName;

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }
}
