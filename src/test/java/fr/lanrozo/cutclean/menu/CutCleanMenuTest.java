/*
 * Drives the menus through clicks and checks both the drawn slots, printed as slot, TYPE:damage
 * and name, and what ends up saved in config.yml. Each test starts from the default file, so every
 * option begins enabled.
 */
package fr.lanrozo.cutclean.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.lanrozo.cutclean.Main;
import fr.lanrozo.cutclean.PluginTest;

import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

/**
 * The menus, played through the stand-in server with the plug-in loaded as on a server.
 */
class CutCleanMenuTest extends PluginTest {

    /**
     * Reads the file back from disk, so the asserts check what the menu saved, not just what it
     * drew.
     */
    private FileConfiguration savedConfig() throws Exception {
        FileConfiguration config = new FileConfiguration();
        config.load(CONFIG.toFile());
        return config;
    }

    @Test
    void commandOpensMainMenu() {
        String out = run("/cutclean");
        assertTrue(out.startsWith("inventory: CutClean Options\n"));
        assertTrue(out.contains("  10 DIAMOND_ORE:0 §bOres Options\n"));
        assertTrue(out.contains("  0 STAINED_GLASS_PANE:7"));
    }

    @Test
    void onlyPlayerCanOpenMenu() {
        StringBuilder told = new StringBuilder();
        // A lambda sender is not a Player, so the refusal lands in told; cmd can be null because
        // onCommand never reads it.
        new Main().onCommand(told::append, null, "cutclean", new String[0]);
        assertTrue(told.toString().contains("Only a player"));
    }

    @Test
    void mainMenuOpensEachSubmenuAndGoBackReturns() {
        // Each pair is the main-menu slot and the title it opens; slot 22 is Go Back in every
        // submenu.
        String[][] submenus = {{"10", "CutClean Options » Ores"}, {"13", "... » Options » Animals [Page 1]"},
            {"16", "CutClean Options » Blocks"}};
        for (String[] submenu : submenus) {
            assertTrue(run("/cutclean", "click " + submenu[0]).contains("inventory: " + submenu[1] + "\n"));
            assertTrue(run("click 22").contains("inventory: CutClean Options\n"));
        }
    }

    @Test
    void animalsPagesGoNextAndPrevious() {
        assertTrue(run("/cutclean", "click 13", "click 26").contains("Animals [Page 2]\n"));
        assertTrue(run("click 26").contains("Animals [Page 3]\n"));
        assertTrue(run("click 18").contains("Animals [Page 2]\n"));
        assertTrue(run("click 18").contains("Animals [Page 1]\n"));
    }

    @Test
    void iconAndStateButtonToggleTheirOwnOption() throws Exception {
        // The second click 10 hits the gold icon in the Ores menu, turning gold off while iron
        // stays on; later clicks on the state buttons at 14 and 11 toggle only their own keys.
        String out = run("/cutclean", "click 10", "click 10");
        assertTrue(out.contains("  11 INK_SACK:8 §cDisabled§r\n"));
        assertTrue(out.contains("  14 INK_SACK:10 §aEnabled§r§r\n"));
        assertFalse(savedConfig().getBoolean("CutClean.Ores.Gold_Ore"));
        assertTrue(savedConfig().getBoolean("CutClean.Ores.Iron_Ore"));

        out = run("click 14");
        assertTrue(out.contains("  14 INK_SACK:8 §cDisabled§r§r\n"));
        assertFalse(savedConfig().getBoolean("CutClean.Ores.Iron_Ore"));
        assertFalse(savedConfig().getBoolean("CutClean.Ores.Gold_Ore"));

        assertTrue(run("click 11").contains("  11 INK_SACK:10 §aEnabled§r\n"));
        assertTrue(savedConfig().getBoolean("CutClean.Ores.Gold_Ore"));
    }

    @Test
    void activateAndDeactivateAllSetEveryKeyAndClose() throws Exception {
        // Deactivate All reports in chat, cancels the click and closes the menu.
        assertEquals("chat: §7[§eCutClean§7] §cDeactivation of all options is successfull\n"
                + "event cancelled: true\nno inventory open\n", run("/cutclean", "click 26"));
        String saved = new String(Files.readAllBytes(CONFIG), "UTF-8");
        // Splitting counts the matches: "a: false\nb: false\n" gives 3 pieces, so 2 keys; the 12
        // here cover every option.
        assertEquals(12, saved.split(": false").length - 1);
        assertFalse(saved.contains("true"));

        assertTrue(run("/cutclean", "click 18").startsWith("chat: §7[§eCutClean§7] §aActivation of all options"));
        saved = new String(Files.readAllBytes(CONFIG), "UTF-8");
        assertEquals(12, saved.split(": true").length - 1);
        assertFalse(saved.contains("false"));
    }

    @Test
    void quitCloses() {
        assertEquals("event cancelled: true\nno inventory open\n", run("/cutclean", "click 22"));
    }

    @Test
    void clicksAndDropsAreCancelledOnlyWhileMenuIsOpen() {
        // With no menu open, neither the click nor the drop is cancelled.
        assertTrue(run("click 3").startsWith("event cancelled: false\n"));
        assertTrue(run("drop").startsWith("event cancelled: false\n"));
        assertTrue(run("/cutclean", "drop").startsWith("event cancelled: true\n"));
        assertTrue(run("click 10").startsWith("event cancelled: true\n"));
    }

    @Test
    void outsideClickClosesAndEmptySlotDoesNothing() throws Exception {
        String ores = run("/cutclean", "click 10");
        // Slot 40 lies past the 27 menu slots and holds nothing, so the menu is drawn again
        // unchanged and Gold_Ore stays on.
        assertEquals(ores, run("click 40"));
        assertTrue(savedConfig().getBoolean("CutClean.Ores.Gold_Ore"));
        // Slot -999 is outside the window, which closes the menu.
        assertEquals("event cancelled: true\nno inventory open\n", run("click -999"));
    }
}
