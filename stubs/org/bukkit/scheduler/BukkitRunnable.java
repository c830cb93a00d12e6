// Stand-in for Bukkit's BukkitRunnable, run on the server's ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private long wait, period;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		wait = delay;
		this.period = period;
		Bukkit.tasks.add(this);
	}

	public void cancel() {
		Bukkit.tasks.remove(this);
	}

	public void tick() {
		if(wait-- == 0) {
			wait = period - 1;
			run();
		}
	}
}
