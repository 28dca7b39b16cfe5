// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Object root;

    public FileConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            root = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A missing path makes the typed getters throw, where Bukkit gives 0, false or an empty list.
     */
    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public int getInt(String path) {
        return (Integer) get(path);
    }

    public boolean getBoolean(String path) {
        return (Boolean) get(path);
    }

    public List<String> getStringList(String path) {
        return (List<String>) get(path);
    }
}
