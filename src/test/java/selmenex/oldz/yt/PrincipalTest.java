/*
 * Runs the plugin against the stub server, which is loaded once with two players; before each test
 * the config file is deleted, the plugin re-enabled and its config reread, and printed output
 * captured. Commands go in as text lines, and scheduled tasks run only when a test calls
 * Bukkit.tick.
 */
package selmenex.oldz.yt;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class PrincipalTest {

	private static Path config = Paths.get("plugins/selmeNex/config.yml");
	private static Principal plugin;
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() throws Exception {
		Bukkit.load();
		plugin = (Principal) Bukkit.getPluginManager().getPlugin("selmeNex");
		// The part after the colon lists Alice's permission nodes; Bob gets none.
		Bukkit.join("Alice:selmenex.genio");
		Bukkit.join("Bob");
	}

	@Before
	public void enable() {
		config.toFile().delete();
		plugin.onEnable();
		// Drops the config that the shared plugin cached in an earlier test.
		plugin.reloadConfig();
		System.setOut(new PrintStream(out));
	}

	private String run(String line) {
		out.reset();
		Bukkit.dispatch(line);
		return out.toString();
	}

	@Test
	public void enableWritesTheDefaultConfig() throws Exception {
		assertEquals(Files.readAllLines(Paths.get("src/main/resources/config.yml")), Files.readAllLines(config));
	}

	@Test
	public void genioGivesTheSignCountsDownAndTakesItBack() {
		assertEquals("", run("Alice genio Bob"));
		Bukkit.tick();
		// Bob rejoins with his saved items.
		Player bob = Bukkit.getPlayerExact("Bob");
		// Replacing Bob with a fresh Player that holds the same items checks that the removal
		// lands on the player now online.
		Bukkit.join("Bob");
		Bukkit.getPlayerExact("Bob").addAll(bob);
		// Stops once the task cancels itself, which removes it from Bukkit.tasks.
		while(!Bukkit.tasks.isEmpty()) {
			Bukkit.tick();
		}
		assertTrue(Bukkit.getPlayerExact("Bob").isEmpty());
		assertTrue(out.toString().matches("Bob: gets SIGN §6§lGÊNIO DA PLACA \\[§eFaça seu pedido!]\n.*pedido!\n(.*restante \\d+\n){49}Bob: loses SIGN .*\n.*esgotado!\n.*removida!\n"));
	}

	@Test
	public void commandsRefuseConsoleStrangersAndWrongArguments() {
		assertTrue(run("console selmenex reload").contains("Apenas"));
		assertTrue(run("Bob genio Alice").matches("(?s).*permissão!.*VILLAGER_IDLE.*ERRO!\n"));
		assertTrue(run("Alice genio").contains("Utilize: /genio"));
		assertTrue(run("Alice genio bob").contains("não existe"));
		// Two arguments make onCommand return false, so only the usage from plugin.yml is printed.
		assertEquals("Alice: /genio <jogador>\n", run("Alice genio Bob Bob"));
		assertTrue(run("Alice selmenex").contains("Utilize: /selmenex"));
	}

	@Test
	public void selmenexRereadsTheConfig() throws Exception {
		Bukkit.join("Carol:novo");
		Files.write(config, "permissao: novo\nlorePlaca: ['&aNova']".getBytes());
		assertTrue(run("Alice selmenex reload").matches("(?s).*recarregadas!.*LEVEL_UP\n"));
		assertTrue(run("Alice genio Carol").contains("não possui"));
		run("Carol genio Carol");
		Bukkit.tick();
		// Tasks are static, so the running countdown is dropped to keep it out of later tests.
		Bukkit.tasks.clear();
		assertTrue(out.toString().contains("[§aNova]"));
	}
}
