// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final CommandSender console = new CommandSender("console", true);
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File(args[0]), new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            Thread.sleep(50);
            server.scheduler.tick();
            while (in.ready()) {
                server.input(in.readLine());
            }
        }
    }

    public JavaPlugin load(File jar, File pluginsFolder) throws Exception {
        Bukkit.server = this;
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name") + "/config.yml"));
        plugin.onEnable();
        return plugin;
    }

    public Player join(String name, boolean op) throws Exception {
        Player player = new Player(name, op);
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void input(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
        // Only keys under commands in plugin.yml resolve, so unlike Bukkit no aliases work, and a
        // false result from onCommand is dropped rather than answered with the usage text.
        Command command = words.length > 1 ? commands.get(words[1].substring(1)) : null;
        if (words.length == 2 && words[0].matches("join|op")) {
            join(words[1], words[0].equals("op"));
        } else if (sender != null && command != null) {
            command.executor.onCommand(sender, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
