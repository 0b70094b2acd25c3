// Stand-in of a Minecraft server, no part of the plug-in: it loads one plug-in and plays one player.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in server: loads a plug-in jar (or classes folder) by its plugin.yml, then plays one online
 * player from console lines and prints what the player would see after each.
 */
public class StandInServer implements Server {

    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();
    private final StringBuilder out = new StringBuilder();
    private final Player player = new Player(message -> out.append("chat: ").append(message).append('\n'));
    private final Map<?, ?> commands;
    private final JavaPlugin plugin;

    /** Loads the plug-in, gives it the data folder named after it beside the file, and enables it. */
    public StandInServer(File pluginFile) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()},
                StandInServer.class.getClassLoader());
        Map<?, ?> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = (Map<?, ?>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginFile.getAbsoluteFile().getParentFile(), (String) description.get("name")));
        plugin.onEnable();
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Runs one console line and returns what the player sees after it. */
    public String run(String line) {
        out.setLength(0);
        String[] words = line.trim().split(" +");
        // Only the keys under commands in plugin.yml are matched, so aliases declared there are
        // not recognised, unlike on Bukkit.
        if (words[0].startsWith("/") && commands.containsKey(words[0].substring(1))) {
            // The return value is dropped, so unlike Bukkit no usage message reaches the player
            // when onCommand returns false.
            plugin.onCommand(player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
        } else if (words[0].equals("click")) {
            call(new InventoryClickEvent(player, Integer.parseInt(words[1])));
        } else if (words[0].equals("drop")) {
            call(new PlayerDropItemEvent(player));
        } else if (words[0].equals("set")) {
            // Unlike a server, setting a block here fires no event at all.
            block(words).setType(Material.valueOf(words[4]));
        } else if (words[0].equals("break")) {
            Block block = block(words);
            if (call(new BlockBreakEvent(block))) {
                block.breakNaturally();
            }
        } else if (words[0].equals("kill")) {
            List<ItemStack> drops = new ArrayList<>();
            for (int i = 2; i < words.length; i++) {
                drops.add(new ItemStack(Material.valueOf(words[i]), 1));
            }
            call(new EntityDeathEvent(EntityType.valueOf(words[1]), drops));
            for (ItemStack drop : drops) {
                world.dropItemNaturally(new Location(world, 0, 0, 0), drop);
            }
        } else {
            out.append("Unknown command: ").append(line).append('\n');
        }
        InventoryView view = player.getOpenInventory();
        if (view.getTitle().equals("container.crafting")) {
            out.append("no inventory open\n");
        } else {
            out.append("inventory: ").append(view.getTitle()).append('\n');
            for (int i = 0; i < view.getTopInventory().getSize(); i++) {
                ItemStack item = view.getTopInventory().getItem(i);
                if (item != null) {
                    out.append(String.format("  %d %s:%d %s%n", i, item.getType(), item.getDurability(),
                            item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : ""));
                }
            }
        }
        for (Item item : world.takeDrops()) {
            out.append("dropped: ").append(item.getItemStack().getType()).append(" x")
                    .append(item.getItemStack().getAmount()).append('\n');
        }
        return out.toString();
    }

    private boolean call(Event event) {
        pluginManager.callEvent(event);
        if (event instanceof Cancellable) {
            out.append("event cancelled: ").append(((Cancellable) event).isCancelled()).append('\n');
            return !((Cancellable) event).isCancelled();
        }
        return true;
    }

    private Block block(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    /** Usage: StandInServer plugins/CutClean.jar, then console lines; stop or the end of input ends it. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File(args[0]));
        System.out.println("Enabled " + args[0] + ". Lines: /<command> [args], click <slot>, drop,"
                + " set <x> <y> <z> <MATERIAL>, break <x> <y> <z>, kill <ENTITY_TYPE> <MATERIAL>..., stop");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            System.out.print(server.run(line));
        }
        server.plugin.onDisable();
    }
}
