/*
 * Handles clicks in the plugin's chest menus. It picks the menu by the open inventory's title,
 * then picks the button by the clicked item's material and exact display name. A click either
 * opens another page through the Main instance (main menu, ores, animal pages one to three,
 * blocks), flips one boolean under the CutClean configuration section, or sets all twelve option
 * keys at once. After each change the configuration is saved and reloaded, and the page the click
 * came from is reopened. Titles and item names are matched as literal strings, colour codes
 * included, so the pages opened through Main must carry exactly these strings.
 */
package fr.lanrozo.cutclean.menu;

import fr.lanrozo.cutclean.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Registered as a Bukkit listener. It keeps no state of its own beyond the Main reference, so
 * every decision comes from the event and the stored configuration.
 */
public class CutCleanMenu implements Listener {

    /**
     * Gives access to the configuration that options are read from and written to, and to the
     * methods that open each menu page.
     */
    private Main main;

    /**
     * Takes the Main instance whose configuration and page openers every click handler below uses.
     */
    public CutCleanMenu(Main main) {
        this.main = main;
    }

    /**
     * Runs for every inventory click. Each top-level block compares the open inventory's title
     * case-insensitively, and the titles all differ, so only one menu's checks act on a click.
     * Inside a block the button checks are separate ifs, not else-if, so a click is tested against
     * every button. The display-name checks let at most one of them act.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {

        // _______________MENU_PRINCIPAL_______________

        if (e.getInventory().getTitle().equalsIgnoreCase("CutClean Options")) {

            // A null clicked item closes the menu and returns at once. Returning here also keeps
            // every later getType call in this method from running on null, including the second
            // main-menu block.
            if (e.getCurrentItem() == null) {
                Player p = (Player) e.getWhoClicked();
                p.closeInventory();
                return;
            }

            // A click on an empty slot is ignored without cancelling anything.
            if (e.getCurrentItem().getType() == Material.AIR) {
                return;
            }

            // Filler panes are made unclickable: cancelling the event stops the pane from being
            // moved. No other branch matches this material, so nothing else happens for it.
            if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
                e.setCancelled(true);
            }

            // Each button is matched on both material and exact display name, colour code
            // included, so an ordinary diamond ore lying in the menu does not open the Ores page.
            if (e.getCurrentItem().getType() == Material.DIAMOND_ORE) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§bOres Options")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryOres(p);
                }
            }

            // Wheat named Animals Options opens page one of the three chained animal pages.
            if (e.getCurrentItem().getType() == Material.WHEAT) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§eAnimals Options")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryAnimalsOne(p);
                }
            }

            // Grass named Blocks Options opens the Blocks page, which holds the gravel and tree
            // toggles.
            if (e.getCurrentItem().getType() == Material.GRASS) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§aBlocks Options")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryBlocks(p);
                }
            }

            // Turns every option on in one click. The keys written here are the same ones the
            // single toggles below flip. A key left out of this list would keep its old value when
            // the bulk button is used.
            if (e.getCurrentItem().getType() == Material.REDSTONE) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§aActivate All Options")) {
                    Player p = (Player) e.getWhoClicked();
                    // Twelve keys are set: two ores, eight animal keys (chicken and mooshroom have
                    // two each, and cow, pig, rabbit and mutton have one each) and two block
                    // options. Setting a path that does not exist yet creates it.
                    main.getConfig().set("CutClean.Ores.Gold_Ore", true);
                    main.getConfig().set("CutClean.Ores.Iron_Ore", true);
                    main.getConfig().set("CutClean.Animals.Chicken.Cooked_Food", true);
                    main.getConfig().set("CutClean.Animals.Chicken.Drop_Feather", true);
                    main.getConfig().set("CutClean.Animals.Cow.Cooked_Food", true);
                    main.getConfig().set("CutClean.Animals.Mooshroom.Cooked_Food", true);
                    main.getConfig().set("CutClean.Animals.Mooshroom.Drop_Soup", true);
                    main.getConfig().set("CutClean.Animals.Pig.Cooked_Food", true);
                    main.getConfig().set("CutClean.Animals.Rabbit.Cooked_Food", true);
                    main.getConfig().set("CutClean.Animals.Mutton.Cooked_Food", true);
                    main.getConfig().set("CutClean.Blocks.Gravel.Drop_Flint", true);
                    main.getConfig().set("CutClean.Blocks.Tree.Drop_Instantly", true);
                    // All twelve values are written in one save, then the configuration is
                    // reloaded, so later reads match what was stored.
                    main.saveConfig();
                    main.reloadConfig();
                    // Unlike the single toggles, the bulk buttons close the menu and confirm in
                    // chat instead of reopening a page.
                    p.closeInventory();
                    p.sendMessage("§7[§eCutClean§7] §aActivation of all options is successfull");
                }
            }

            // Mirror of the activate-all button. It sets the same twelve keys to false, then
            // follows the same save, reload, close and message steps.
            if (e.getCurrentItem().getType() == Material.SULPHUR) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDeactivate All Options")) {
                    Player p = (Player) e.getWhoClicked();
                    main.getConfig().set("CutClean.Ores.Gold_Ore", false);
                    main.getConfig().set("CutClean.Ores.Iron_Ore", false);
                    main.getConfig().set("CutClean.Animals.Chicken.Cooked_Food", false);
                    main.getConfig().set("CutClean.Animals.Chicken.Drop_Feather", false);
                    main.getConfig().set("CutClean.Animals.Cow.Cooked_Food", false);
                    main.getConfig().set("CutClean.Animals.Mooshroom.Cooked_Food", false);
                    main.getConfig().set("CutClean.Animals.Mooshroom.Drop_Soup", false);
                    main.getConfig().set("CutClean.Animals.Pig.Cooked_Food", false);
                    main.getConfig().set("CutClean.Animals.Rabbit.Cooked_Food", false);
                    main.getConfig().set("CutClean.Animals.Mutton.Cooked_Food", false);
                    main.getConfig().set("CutClean.Blocks.Gravel.Drop_Flint", false);
                    main.getConfig().set("CutClean.Blocks.Tree.Drop_Instantly", false);
                    main.saveConfig();
                    main.reloadConfig();
                    p.closeInventory();
                    p.sendMessage("§7[§eCutClean§7] §cDeactivation of all options is successfull");
                }
            }
        }

        // Second block for the main menu title, handling only the Quit button. It is reached only
        // when the first block did not return, that is when the clicked item is neither null nor
        // air, so getType here never runs on a null item.
        if (e.getInventory().getTitle().equalsIgnoreCase("CutClean Options")) {
            if (e.getCurrentItem().getType() == Material.BARRIER) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fQuit")) {
                    Player p = (Player) e.getWhoClicked();
                    // Closing the menu and cancelling the click keeps the barrier in its slot
                    // instead of letting it go to the cursor.
                    p.closeInventory();
                    e.setCancelled(true);
                }
            }
        }

        // _______________ORES_OPTIONS_______________

        if (e.getInventory().getTitle().equalsIgnoreCase("CutClean Options » Ores")) {

            // The same guard order as the main menu: a null item closes the menu, air is ignored
            // and panes are cancelled, all before any button is checked.
            if (e.getCurrentItem() == null) {
                Player p = (Player) e.getWhoClicked();
                p.closeInventory();
                return;
            }

            if (e.getCurrentItem().getType() == Material.AIR) {
                return;
            }

            if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
                e.setCancelled(true);
            }

            // Either the gold ore icon or an ink sack carrying one of the Enabled or Disabled
            // names flips the gold option.
            if (e.getCurrentItem().getType() == Material.GOLD_ORE
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                // Ink sacks sit under both ore toggles, so the trailing §r reset codes tell them
                // apart. The codes do not change the visible text but make each name unique. For
                // example, a sack named §aEnabled§r§r passes the material test here and in the
                // iron branch, but it equals only the iron names, so only Iron_Ore flips.
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§eGold Ore")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    // Flips the stored boolean. getBoolean yields false for a missing key, so the
                    // first click on an unset option turns it on.
                    if (main.getConfig().getBoolean("CutClean.Ores.Gold_Ore")) {
                        main.getConfig().set("CutClean.Ores.Gold_Ore", false);
                    } else {
                        main.getConfig().set("CutClean.Ores.Gold_Ore", true);
                    }
                    // Saved and reloaded before the page is reopened, so the page is rebuilt only
                    // after the new value is stored.
                    main.saveConfig();
                    main.reloadConfig();
                    // Reopens the Ores page so it is rebuilt after the toggle rather than left
                    // showing the items as they were before the click.
                    main.inventoryOres(p);
                }
            }

            // Iron toggle. It uses the double-§r state names; the single-§r names belong to gold
            // and never match here.
            if (e.getCurrentItem().getType() == Material.IRON_ORE
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§fIron Ore")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Ores.Iron_Ore")) {
                        main.getConfig().set("CutClean.Ores.Iron_Ore", false);
                    } else {
                        main.getConfig().set("CutClean.Ores.Iron_Ore", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    main.inventoryOres(p);
                }
            }

            // Go Back opens the main menu through inventoryCutClean, replacing this page.
            if (e.getCurrentItem().getType() == Material.BARRIER) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fGo Back")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryCutClean(p);
                }
            }
        }

        // _______________ANIMALS_OPTIONS_PAGE_[1]_______________

        if (e.getInventory().getTitle().equalsIgnoreCase("... » Options » Animals [Page 1]")) {

            // The animal pages use titles that begin with "... » Options »", unlike the other
            // menus. They are compared literally, so a page opened under any other title gets none
            // of these buttons.
            if (e.getCurrentItem() == null) {
                Player p = (Player) e.getWhoClicked();
                p.closeInventory();
                return;
            }

            if (e.getCurrentItem().getType() == Material.AIR) {
                return;
            }

            if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
                e.setCancelled(true);
            }

            // Go Back from any animal page leads straight to the main menu, not to the previous
            // page.
            if (e.getCurrentItem().getType() == Material.BARRIER) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fGo Back")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryCutClean(p);
                }
            }

            // Next Page moves to page two. This arrow is picked out only by its display name.
            if (e.getCurrentItem().getType() == Material.ARROW) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fNext Page")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryAnimalsTwo(p);
                }
            }

            // Three toggles on this page share the ink sack material and are told apart by one,
            // two or three §r suffixes: one for chicken cooked food, two for feather drops, three
            // for cow.
            if (e.getCurrentItem().getType() == Material.RAW_CHICKEN
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§cChicken")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    // Chicken has two independent keys under CutClean.Animals.Chicken. This one is
                    // Cooked_Food; the feather toggle below flips Drop_Feather.
                    if (main.getConfig().getBoolean("CutClean.Animals.Chicken.Cooked_Food")) {
                        main.getConfig().set("CutClean.Animals.Chicken.Cooked_Food", false);
                    } else {
                        main.getConfig().set("CutClean.Animals.Chicken.Cooked_Food", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    // Reopens page one, the page the click came from, so the player stays on the
                    // same page after toggling.
                    main.inventoryAnimalsOne(p);
                }
            }

            // Feather toggle, matched on a feather or a double-§r ink sack; single- and triple-§r
            // names belong to the chicken and cow toggles.
            if (e.getCurrentItem().getType() == Material.FEATHER
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§fFeather")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Animals.Chicken.Drop_Feather")) {
                        main.getConfig().set("CutClean.Animals.Chicken.Drop_Feather", false);
                    } else {
                        main.getConfig().set("CutClean.Animals.Chicken.Drop_Feather", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    main.inventoryAnimalsOne(p);
                }
            }

            if (e.getCurrentItem().getType() == Material.RAW_BEEF
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                // With three §r codes, §aEnabled§r§r§r equals neither the single nor the double
                // variant above, so a click on it flips only Cow.Cooked_Food.
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§cCow")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r§r§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r§r§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Animals.Cow.Cooked_Food")) {
                        main.getConfig().set("CutClean.Animals.Cow.Cooked_Food", false);
                    } else {
                        main.getConfig().set("CutClean.Animals.Cow.Cooked_Food", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    main.inventoryAnimalsOne(p);
                }
            }
        }

        // _______________ANIMALS_OPTIONS_PAGE_[2]_______________

        if (e.getInventory().getTitle().equalsIgnoreCase("... » Options » Animals [Page 2]")) {

            // Page two repeats the null, air and pane guards before its buttons are checked.
            if (e.getCurrentItem() == null) {
                Player p = (Player) e.getWhoClicked();
                p.closeInventory();
                return;
            }

            if (e.getCurrentItem().getType() == Material.AIR) {
                return;
            }

            if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
                e.setCancelled(true);
            }

            // Page two has two arrow buttons checked in separate blocks. Previous Page leads to
            // page one and Next Page, below, to page three; only the display name chooses between
            // them.
            if (e.getCurrentItem().getType() == Material.ARROW) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fPrevious Page")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryAnimalsOne(p);
                }
            }

            if (e.getCurrentItem().getType() == Material.BARRIER) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fGo Back")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryCutClean(p);
                }
            }

            // Next Page from page two opens page three, the last animal page.
            if (e.getCurrentItem().getType() == Material.ARROW) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fNext Page")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryAnimalsThree(p);
                }
            }

            // The §r numbering starts over on each page: here one §r is mooshroom cooked food, two
            // is soup and three is pig. A name only needs to be unique within one title, because
            // the title check already picked the page.
            if (e.getCurrentItem().getType() == Material.HUGE_MUSHROOM_1
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§7Mooshroom")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Animals.Mooshroom.Cooked_Food")) {
                        main.getConfig().set("CutClean.Animals.Mooshroom.Cooked_Food", false);
                    } else {
                        main.getConfig().set("CutClean.Animals.Mooshroom.Cooked_Food", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    main.inventoryAnimalsTwo(p);
                }
            }

            // Drop_Soup is a second key under Mooshroom, flipped separately from its Cooked_Food
            // key.
            if (e.getCurrentItem().getType() == Material.MUSHROOM_SOUP
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§7Mooshroom Soup")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Animals.Mooshroom.Drop_Soup")) {
                        main.getConfig().set("CutClean.Animals.Mooshroom.Drop_Soup", false);
                    } else {
                        main.getConfig().set("CutClean.Animals.Mooshroom.Drop_Soup", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    main.inventoryAnimalsTwo(p);
                }
            }

            // Pig toggle, matched on pork or a triple-§r ink sack. Afterwards page two is
            // reopened, like the other toggles on this page.
            if (e.getCurrentItem().getType() == Material.PORK
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§7Pig")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r§r§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r§r§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Animals.Pig.Cooked_Food")) {
                        main.getConfig().set("CutClean.Animals.Pig.Cooked_Food", false);
                    } else {
                        main.getConfig().set("CutClean.Animals.Pig.Cooked_Food", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    main.inventoryAnimalsTwo(p);
                }
            }
        }

        // _______________ANIMALS_OPTIONS_PAGE_[3]_______________

        if (e.getInventory().getTitle().equalsIgnoreCase("... » Options » Animals [Page 3]")) {

            // Page three repeats the same guards. Only the Previous Page arrow is handled on this
            // last page.
            if (e.getCurrentItem() == null) {
                Player p = (Player) e.getWhoClicked();
                p.closeInventory();
                return;
            }

            if (e.getCurrentItem().getType() == Material.AIR) {
                return;
            }

            if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
                e.setCancelled(true);
            }

            // Previous Page from page three goes back to page two.
            if (e.getCurrentItem().getType() == Material.ARROW) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fPrevious Page")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryAnimalsTwo(p);
                }
            }

            if (e.getCurrentItem().getType() == Material.BARRIER) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fGo Back")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryCutClean(p);
                }
            }

            // Rabbit uses the single-§r names on this page and mutton the double-§r names.
            if (e.getCurrentItem().getType() == Material.RABBIT
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§7Rabbit")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Animals.Rabbit.Cooked_Food")) {
                        main.getConfig().set("CutClean.Animals.Rabbit.Cooked_Food", false);
                    } else {
                        main.getConfig().set("CutClean.Animals.Rabbit.Cooked_Food", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    main.inventoryAnimalsThree(p);
                }
            }

            // Mutton toggle. Its key sits under CutClean.Animals.Mutton, and page three is
            // reopened afterwards.
            if (e.getCurrentItem().getType() == Material.MUTTON
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§7Mutton")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Animals.Mutton.Cooked_Food")) {
                        main.getConfig().set("CutClean.Animals.Mutton.Cooked_Food", false);
                    } else {
                        main.getConfig().set("CutClean.Animals.Mutton.Cooked_Food", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    main.inventoryAnimalsThree(p);
                }
            }
        }

        // _______________BLOCKS_OPTIONS_______________

        if (e.getInventory().getTitle().equalsIgnoreCase("CutClean Options » Blocks")) {

            // Blocks page: the same null, air and pane guards as the other menus run first.
            if (e.getCurrentItem() == null) {
                Player p = (Player) e.getWhoClicked();
                p.closeInventory();
                return;
            }

            if (e.getCurrentItem().getType() == Material.AIR) {
                return;
            }

            if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
                e.setCancelled(true);
            }

            // Go Back from the Blocks page opens the main menu.
            if (e.getCurrentItem().getType() == Material.BARRIER) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && e.getCurrentItem().getItemMeta().getDisplayName().equals("§fGo Back")) {
                    Player p = (Player) e.getWhoClicked();
                    main.inventoryCutClean(p);
                }
            }

            // Gravel toggle for CutClean.Blocks.Gravel.Drop_Flint. On this page the single-§r
            // names belong to gravel and the double-§r names to the tree option.
            if (e.getCurrentItem().getType() == Material.GRAVEL
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8Gravel")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Blocks.Gravel.Drop_Flint")) {
                        main.getConfig().set("CutClean.Blocks.Gravel.Drop_Flint", false);
                    } else {
                        main.getConfig().set("CutClean.Blocks.Gravel.Drop_Flint", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    main.inventoryBlocks(p);
                }
            }

            // Tree toggle, matched on a sapling or a double-§r ink sack. It flips
            // CutClean.Blocks.Tree.Drop_Instantly, using the same read, flip, save, reload order
            // as every other toggle.
            if (e.getCurrentItem().getType() == Material.SAPLING
                    || e.getCurrentItem().getType() == Material.INK_SACK) {
                if (e.getCurrentItem().hasItemMeta()
                        && e.getCurrentItem().getItemMeta().hasDisplayName()
                        && (e.getCurrentItem().getItemMeta().getDisplayName().equals("§2Tree")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§aEnabled§r§r")
                        || e.getCurrentItem().getItemMeta().getDisplayName().equals("§cDisabled§r§r"))) {
                    Player p = (Player) e.getWhoClicked();
                    if (main.getConfig().getBoolean("CutClean.Blocks.Tree.Drop_Instantly")) {
                        main.getConfig().set("CutClean.Blocks.Tree.Drop_Instantly", false);
                    } else {
                        main.getConfig().set("CutClean.Blocks.Tree.Drop_Instantly", true);
                    }
                    main.saveConfig();
                    main.reloadConfig();
                    // Reopens the Blocks page so it is rebuilt after the change. This is the last
                    // title the handler checks.
                    main.inventoryBlocks(p);
                }
            }
        }
    }
}
