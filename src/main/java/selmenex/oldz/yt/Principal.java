/*
 * Registers the executors for genio and selmenex when enabled, then writes the default config.
 */
package selmenex.oldz.yt;

import org.bukkit.plugin.java.JavaPlugin;

public class Principal extends JavaPlugin {
	
	public void onEnable() {
		getCommand("genio").setExecutor(new Comando());
		getCommand("selmenex").setExecutor(new ReloadConfig());
		this.saveDefaultConfig();
	}
	
	public void onDisable() {
		
	}
}
