// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
	VILLAGER_IDLE, LEVEL_UP
}
