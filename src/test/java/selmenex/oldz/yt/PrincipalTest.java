package selmenex.oldz.yt;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class PrincipalTest {

	private static Path config = Paths.get("plugins/selmeNex/config.yml");
	private static Principal plugin;

	@BeforeClass
	public static void start() throws Exception {
		Bukkit.load();
		plugin = (Principal) Bukkit.getPluginManager().getPlugin("selmeNex");
	}

	@Before
	public void enable() {
		config.toFile().delete();
		plugin.onEnable();
		plugin.reloadConfig();
	}

	@Test
	public void enableWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
		assertEquals(Files.readAllLines(Paths.get("src/main/resources/config.yml")), Files.readAllLines(config));
		Files.write(config, "x".getBytes());
		plugin.onEnable();
		assertEquals("[x]", Files.readAllLines(config) + "");
	}
}
