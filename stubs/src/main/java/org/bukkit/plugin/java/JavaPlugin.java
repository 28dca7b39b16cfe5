// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, File configFile) {
        this.server = server;
        this.configFile = configFile;
    }

    public abstract void onEnable();

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return server.commands.get(name);
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!configFile.exists()) {
                Files.copy(in, configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Unlike Bukkit, no jar defaults are attached, and a missing file throws instead of
            // giving an empty config.
            config = new FileConfiguration(configFile);
        }
        return config;
    }
}
