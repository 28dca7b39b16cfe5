/*
 * Runs the Holler plugin against the stub server. Before each test the config file is deleted, the
 * compiled plugin is loaded from target/classes and enabled, and operator Alice and plain player
 * Bob join. Each test then reads the messages a sender received; the join title comes first, so
 * later messages are read from index 1.
 */
package mc.fangb0n3.Holler;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class MainTest {
    private static final String PREFIX = "\u00a76[Holler] ";
    private static final File CONFIG = new File("target/plugins/Holler/config.yml");

    private final Server server = new Server();
    private Main main;
    private Player alice, bob;

    @Before
    public void enable() throws Exception {
        // Deleting the file lets enable write a fresh default, which the first test checks.
        CONFIG.delete();
        main = (Main) server.load(new File("target/classes"), new File("target/plugins"));
        alice = server.join("Alice", true);
        bob = server.join("Bob", false);
    }

    @Test
    public void enableWritesConfigAndJoinGetsTitle() {
        assertTrue(CONFIG.exists());
        assertEquals(Arrays.asList("title: \u00a76Welcome! / \u00a77Have fun!"), bob.received);
    }

    @Test
    public void hollersEveryDelaySeconds() {
        // Bob must hold only his title after each of the first 600 ticks; the 601st tick delivers
        // the holler.
        for (int tick = 1; tick <= 601; tick++) {
            assertEquals(1, bob.received.size());
            Bukkit.getScheduler().tick();
        }
        assertEquals(2, alice.received.size());
        // Dropping the prefix and turning § back into & yields the configured holler text.
        assertTrue(main.hollers.contains(bob.received.get(1).substring(PREFIX.length()).replace('\u00a7', '&')));
    }

    @Test
    public void broadhollerReachesEveryPlayer() throws Exception {
        server.input("Alice /brho Hello, &aworld [spawn]");
        for (Player player : Arrays.asList(alice, bob)) {
            assertEquals(PREFIX + "\u00a7c[Broadcast] \u00a76\u00a7oHello, \u00a7aworld [spawn]", player.received.get(1));
        }
    }

    @Test
    public void broadhollerRefusals() throws Exception {
        server.input("console /broadholler Hello");
        assertEquals(PREFIX + "\u00a7cPlayers only!", server.console.received.get(0));
        server.input("Bob /broadholler Hello");
        assertEquals(PREFIX + "\u00a7cNo permission!", bob.received.get(1));
        server.input("Alice /broadholler");
        assertEquals(PREFIX + "\u00a7cYou must specify a holler string to broadcast!", alice.received.get(1));
    }
}
