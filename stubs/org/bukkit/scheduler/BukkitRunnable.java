// Stand-in for Bukkit's BukkitRunnable, run once a second.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	/**
	 * Delay and period are ignored; each tick runs the task once.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		Bukkit.tasks.add(this);
	}

	public void cancel() {
		Bukkit.tasks.remove(this);
	}
}
