// Stand-in for Bukkit.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    public final List<String> received = new ArrayList<>();
    private final String name;
    private final boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        received.add(message);
    }

    public boolean hasPermission(String permission) {
        // Ignores the name, where Bukkit also consults declared permission defaults.
        return op;
    }
}
