/*
 * Checks the block and animal rules by feeding the server text commands and matching the end of
 * what the last one printed. Each test starts from the default config, where every option is on.
 */
package fr.lanrozo.cutclean;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The options in effect, played through the stand-in server with the plug-in loaded as on a server.
 */
class CutCleanListenerTest extends PluginTest {

    @Test
    void oreDropsIngotWhenOnAndOreWhenOff() {
        assertTrue(run("set 0 64 0 GOLD_ORE", "break 0 64 0").endsWith("open\ndropped: GOLD_INGOT x1\n"));
        // The block is AIR after the first break, so breaking it again drops nothing.
        assertTrue(run("break 0 64 0").endsWith("open\n"));
        // Opens the Ores menu, clicks the gold icon to turn Gold_Ore off, then clicks outside to
        // close.
        run("/cutclean", "click 10", "click 10", "click -999");
        assertTrue(run("set 0 64 0 GOLD_ORE", "break 0 64 0").endsWith("open\ndropped: GOLD_ORE x1\n"));
    }

    @Test
    void gravelDropsFlint() {
        assertTrue(run("set 0 64 0 GRAVEL", "break 0 64 0").endsWith("open\ndropped: FLINT x1\n"));
    }

    @Test
    void treeDropsWholeTrunkUpToFirstNonLog() {
        run("set 0 64 0 LOG", "set 0 65 0 LOG", "set 0 66 0 LOG_2", "set 0 68 0 LOG");
        assertTrue(run("break 0 64 0").endsWith("open\ndropped: LOG x1\ndropped: LOG_2 x1\ndropped: LOG x1\n"));
        // The log at y 68 survived the first break because y 67 was a gap.
        assertTrue(run("break 0 68 0").endsWith("open\ndropped: LOG x1\n"));
    }

    @Test
    void chickenDropsCookedFoodAndFeather() {
        // The chicken already drops a feather, yet one more is appended.
        assertTrue(run("kill CHICKEN RAW_CHICKEN FEATHER")
                .endsWith("open\ndropped: COOKED_CHICKEN x1\ndropped: FEATHER x1\ndropped: FEATHER x1\n"));
    }

    @Test
    void mooshroomDropsCookedBeefAndSoup() {
        assertTrue(run("kill MUSHROOM_COW RAW_BEEF").endsWith("open\ndropped: COOKED_BEEF x1\ndropped: MUSHROOM_SOUP x1\n"));
    }

    @Test
    void cookedFoodOffLeavesRawDrop() {
        // Goes to animals page 2 and clicks the pig icon at slot 16, turning Pig cooking off.
        run("/cutclean", "click 13", "click 26", "click 16", "click -999");
        assertTrue(run("kill PIG PORK").endsWith("open\ndropped: PORK x1\n"));
    }
}
