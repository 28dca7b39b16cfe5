/*
 * Handles the broadholler and brho commands: a player holding the admin permission has the
 * arguments relayed to every online player, behind the configured prefixes. Console senders and
 * players without the permission get the configured error text instead.
 */
package mc.fangb0n3.Holler;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadHoller implements CommandExecutor {

    /**
     * Static, so every instance shares it; both command registrations write the same plugin here.
     */
    static Main plugin;
    public BroadHoller(Main main) {
        plugin = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Matches on the alias typed, so both names take the same path; any other label returns
        // false.
        if (label.equalsIgnoreCase("broadholler") || label.equalsIgnoreCase("brho")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("prefix") + plugin.getConfig().getString("errors.not-player"))));
                return true;
            }
            if (!sender.hasPermission("holler.admin.broadholler")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("prefix") + plugin.getConfig().getString("errors.no-perms"))));
                return true;
            }
            System.out.println("Command Read!");
            if(args.length > 0){
                System.out.println("Command: " + args[0]);
                for (Player ap : plugin.getServer().getOnlinePlayers()) {
                    // Joins arguments with single spaces, so "/brho server restarts" broadcasts
                    // "server restarts" in gold italics after both prefixes.
                    String message = String.join(" ", args);
                    ap.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("prefix") + plugin.getConfig().getString("broadholler-prefix") + ChatColor.GOLD + ChatColor.ITALIC + message)));
                }
                return true;
            } else if (args.length == 0) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix")) + ChatColor.RED + "You must specify a holler string to broadcast!");
                return true;
            }
        }
        return false;
    }
}
