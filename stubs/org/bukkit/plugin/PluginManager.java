// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public interface PluginManager {

	JavaPlugin getPlugin(String name);
}
