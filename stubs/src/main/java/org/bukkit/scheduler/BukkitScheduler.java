// Stand-in for Bukkit.
package org.bukkit.scheduler;

import java.util.*;

public class BukkitScheduler {
    private final List<Runnable> ticks = new ArrayList<>();

    /**
     * The plugin argument is ignored here, unlike Bukkit, which rejects a null or disabled plugin.
     */
    public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
        long[] wait = {delay};
        ticks.add(() -> {
            if (--wait[0] <= 0) {
                wait[0] = period;
                task.run();
            }
        });
        return ticks.size();
    }

    /**
     * Scheduled tasks advance only when tick() is called, each call counting as one server tick.
     */
    public void tick() {
        ticks.forEach(Runnable::run);
    }
}
