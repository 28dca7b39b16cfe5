// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
    static Server server;

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }
}
