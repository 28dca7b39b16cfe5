// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name, boolean op) {
        super(name, op);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        // Records the title as chat and ignores the timings.
        sendMessage("title: " + title + " / " + subtitle);
    }
}
