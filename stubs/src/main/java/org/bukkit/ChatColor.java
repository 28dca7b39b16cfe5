// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
    RED, GOLD, ITALIC;

    @Override
    public String toString() {
        return "\u00a7" + "c6o".charAt(ordinal());
    }

    public static String translateAlternateColorCodes(char altChar, String text) {
        // Unlike Bukkit, the code letter is not lowercased.
        return text.replaceAll("\\Q" + altChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
