/*
 * Broadcasts a random line from the configured hollers list to all online players on a timer, and
 * shows a configured title on join. onEnable loads the config, binds both command names to
 * BroadHoller, reads the list, starts the timer and registers this class as its own join listener.
 */
package mc.fangb0n3.Holler;

import io.netty.util.internal.ThreadLocalRandom;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    int hollerID;
    int delay;
    int rnd;
    List<String> hollers = new ArrayList<String>();
    List<String> spent = new ArrayList<String>();
    String title, subTitle;

    // Startup Logic
    public void onEnable() {
        saveDefaultConfig();
        getCommand("broadholler").setExecutor(new BroadHoller(this));
        getCommand("brho").setExecutor(new BroadHoller(this));
        hollers = getConfig().getStringList("hollers");
        startHollering();
        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(this, this);
    }

    // Title for players upon login
    @EventHandler
    public void displayTitle(PlayerJoinEvent ev) {
        Player p = ev.getPlayer();
        if (getConfig().getBoolean("use-title")) {
            title = getConfig().getString("title-holler");
            subTitle = getConfig().getString("sub-title-holler");
            // Titles are reread from config on each join; with no subtitle only the main title
            // shows, fading in over 10 ticks, held 55, fading out over 20.
            if (subTitle != null) {
                p.sendTitle(ChatColor.translateAlternateColorCodes('&', title),
                        ChatColor.translateAlternateColorCodes('&', subTitle), 10, 55, 20);
            } else {
                p.sendTitle(ChatColor.translateAlternateColorCodes('&', title), null, 10, 55, 20);
            }
        }
    }

    // Main Holler Logic
    public void startHollering() {
        delay = getConfig().getInt("delay");
        // Runs on the main thread every 20 ticks, about once a second, starting at once.
        hollerID = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // With a delay of 3 the countdown goes 3, 2, 1, broadcasts on the fourth run, then
                // reloads 3 and decrements to 2 in that run, so later broadcasts come every third
                // run.
                if (delay <= 0) {
                    String output = newHoller();
                    for (Player p : getServer().getOnlinePlayers()) {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix") + output));
                    }
                    delay = getConfig().getInt("delay");
                }
                delay--;
            }
        }, 0L, 20L);
    }

    // RNG helper
    public Integer newRandom() {
        // Gives an index from 0 to size minus one; an empty list makes nextInt throw.
        int r = (ThreadLocalRandom.current().nextInt(hollers.size()));
        return r;
    }

    // Checks for repeat hollers before broadcasting
    public String newHoller() {
        rnd = newRandom();
        String output = hollers.get(rnd);
        if (spent != null) {
            for (String s : spent) {
                if (output.equalsIgnoreCase(s)) {
                    newHoller();
                }
            }
        } else {
            spent.add(output);
        }
        return output;
    }
}
