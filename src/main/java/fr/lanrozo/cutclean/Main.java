/*
 * Builds the plug-in's chest menus and opens the main one for any player who runs its command.
 * Every menu is a 27-slot inventory with the same layout: option icons at slots 10, 13 and 16,
 * each with a state button just right of it that reflects its config key when the menu is drawn,
 * and navigation at 18, 22 and 26. Every builder hands its inventory to open, which pads the empty
 * slots with panes before showing it.
 */
package fr.lanrozo.cutclean;

import fr.lanrozo.cutclean.menu.CutCleanMenu;
import fr.lanrozo.cutclean.menu.Menu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The CutClean plug-in: registers its listeners, answers /cutclean and builds the option menus.
 */
public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only when no file is there yet, so a fresh install starts
        // with every key the listeners read; the tests delete the file before each run to start
        // from these defaults.
        saveDefaultConfig();
        // Menu comes first, so every click in a menu is cancelled before the menu acts on it.
        getServer().getPluginManager().registerEvents(new Menu(), this);
        getServer().getPluginManager().registerEvents(new CutCleanMenu(this), this);
        // Shares this Main with the menus, so it reads the same config they change.
        getServer().getPluginManager().registerEvents(new CutCleanListener(this), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any sender that is not a Player only gets this message; the command object and arguments
        // are never read.
        if (!(sender instanceof Player)) {
            sender.sendMessage("§7[§eCutClean§7] §cOnly a player can open the options menu.");
            // Returning true in both branches keeps Bukkit from sending the command's usage text.
            return true;
        }
        inventoryCutClean((Player) sender);
        return true;
    }

    public void inventoryCutClean(Player p) {
        // A null holder gives an inventory owned by no block or entity; 27 slots make three rows
        // of nine.
        Inventory inv = Bukkit.createInventory(null, 27, "CutClean Options");
        // Slots 10, 13 and 16 lie in the middle row; 18, 22 and 26 are the left, centre and right
        // of the bottom row.
        inv.setItem(10, item(Material.DIAMOND_ORE, 0, "§bOres Options"));
        inv.setItem(13, item(Material.WHEAT, 0, "§eAnimals Options"));
        inv.setItem(16, item(Material.GRASS, 0, "§aBlocks Options"));
        inv.setItem(18, item(Material.REDSTONE, 0, "§aActivate All Options"));
        inv.setItem(22, item(Material.BARRIER, 0, "§fQuit"));
        inv.setItem(26, item(Material.SULPHUR, 0, "§cDeactivate All Options"));
        open(p, inv);
    }

    public void inventoryOres(Player p) {
        Inventory inv = Bukkit.createInventory(null, 27, "CutClean Options » Ores");
        inv.setItem(10, item(Material.GOLD_ORE, 0, "§eGold Ore"));
        inv.setItem(11, state("CutClean.Ores.Gold_Ore", "§r"));
        inv.setItem(13, item(Material.IRON_ORE, 0, "§fIron Ore"));
        // The suffix grows by one §r per option on a page: §r at 11, §r§r at 14, §r§r§r at 17.
        inv.setItem(14, state("CutClean.Ores.Iron_Ore", "§r§r"));
        inv.setItem(22, item(Material.BARRIER, 0, "§fGo Back"));
        open(p, inv);
    }

    public void inventoryAnimalsOne(Player p) {
        Inventory inv = Bukkit.createInventory(null, 27, "... » Options » Animals [Page 1]");
        inv.setItem(10, item(Material.RAW_CHICKEN, 0, "§cChicken"));
        inv.setItem(11, state("CutClean.Animals.Chicken.Cooked_Food", "§r"));
        inv.setItem(13, item(Material.FEATHER, 0, "§fFeather"));
        inv.setItem(14, state("CutClean.Animals.Chicken.Drop_Feather", "§r§r"));
        inv.setItem(16, item(Material.RAW_BEEF, 0, "§cCow"));
        inv.setItem(17, state("CutClean.Animals.Cow.Cooked_Food", "§r§r§r"));
        inv.setItem(22, item(Material.BARRIER, 0, "§fGo Back"));
        // Page 1 offers only Next Page; slot 18 gets a pane.
        inv.setItem(26, item(Material.ARROW, 0, "§fNext Page"));
        open(p, inv);
    }

    public void inventoryAnimalsTwo(Player p) {
        Inventory inv = Bukkit.createInventory(null, 27, "... » Options » Animals [Page 2]");
        inv.setItem(10, item(Material.HUGE_MUSHROOM_1, 0, "§7Mooshroom"));
        inv.setItem(11, state("CutClean.Animals.Mooshroom.Cooked_Food", "§r"));
        inv.setItem(13, item(Material.MUSHROOM_SOUP, 0, "§7Mooshroom Soup"));
        inv.setItem(14, state("CutClean.Animals.Mooshroom.Drop_Soup", "§r§r"));
        inv.setItem(16, item(Material.PORK, 0, "§7Pig"));
        inv.setItem(17, state("CutClean.Animals.Pig.Cooked_Food", "§r§r§r"));
        inv.setItem(18, item(Material.ARROW, 0, "§fPrevious Page"));
        inv.setItem(22, item(Material.BARRIER, 0, "§fGo Back"));
        inv.setItem(26, item(Material.ARROW, 0, "§fNext Page"));
        open(p, inv);
    }

    public void inventoryAnimalsThree(Player p) {
        Inventory inv = Bukkit.createInventory(null, 27, "... » Options » Animals [Page 3]");
        inv.setItem(10, item(Material.RABBIT, 0, "§7Rabbit"));
        inv.setItem(11, state("CutClean.Animals.Rabbit.Cooked_Food", "§r"));
        inv.setItem(13, item(Material.MUTTON, 0, "§7Mutton"));
        inv.setItem(14, state("CutClean.Animals.Mutton.Cooked_Food", "§r§r"));
        // Page 3 ends the chain, with Previous Page at 18 but nothing at 26.
        inv.setItem(18, item(Material.ARROW, 0, "§fPrevious Page"));
        inv.setItem(22, item(Material.BARRIER, 0, "§fGo Back"));
        open(p, inv);
    }

    public void inventoryBlocks(Player p) {
        Inventory inv = Bukkit.createInventory(null, 27, "CutClean Options » Blocks");
        inv.setItem(10, item(Material.GRAVEL, 0, "§8Gravel"));
        inv.setItem(11, state("CutClean.Blocks.Gravel.Drop_Flint", "§r"));
        inv.setItem(13, item(Material.SAPLING, 0, "§2Tree"));
        inv.setItem(14, state("CutClean.Blocks.Tree.Drop_Instantly", "§r§r"));
        inv.setItem(22, item(Material.BARRIER, 0, "§fGo Back"));
        open(p, inv);
    }

    private ItemStack item(Material type, int damage, String name) {
        // The damage becomes the stack's data value, which picks the variant shown for types such
        // as INK_SACK and STAINED_GLASS_PANE; the menu tests read it back as TYPE:damage.
        ItemStack item = new ItemStack(type, 1, (short) damage);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

    /** The state button of an option: its suffix of §r tells CutCleanMenu which option it is. */
    private ItemStack state(String key, String suffix) {
        // Read each time a menu is drawn, so redrawing a page after a toggle shows the new value.
        if (getConfig().getBoolean(key)) {
            return item(Material.INK_SACK, 10, "§aEnabled" + suffix);
        }
        // For example, Iron Ore turned off draws INK_SACK:8 named §cDisabled§r§r at slot 14.
        return item(Material.INK_SACK, 8, "§cDisabled" + suffix);
    }

    /** Fills the empty slots with glass panes, then opens the menu for p. */
    private void open(Player p, Inventory inv) {
        // Only null slots are filled, so the items already set stay; the main menu's six items
        // leave 21 panes.
        for (int i = 0; i < inv.getSize(); i++) {
            if (inv.getItem(i) == null) {
                // The name is a single space, so a pane shows no label.
                inv.setItem(i, item(Material.STAINED_GLASS_PANE, 7, " "));
            }
        }
        p.openInventory(inv);
    }
}
