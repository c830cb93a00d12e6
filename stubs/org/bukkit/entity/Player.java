// Stand-in for Bukkit's Player and inventory, printing all it gets.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends ArrayList<ItemStack> implements CommandSender {

	private String name;
	private List<String> nodes;

	public Player(String name, List<String> nodes) {
		this.name = name;
		this.nodes = nodes;
	}

	public boolean hasPermission(String node) {
		// Only nodes listed at join count; Bukkit also applies permission defaults and op status.
		return nodes.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public void sendTitle(String title, String subtitle) {
		sendMessage("title " + title + " / " + subtitle);
	}

	public void playSound(Object location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}

	public Object getLocation() {
		// Null here, unlike Bukkit.
		return null;
	}

	public Player getInventory() {
		return this;
	}

	public void addItem(ItemStack item) {
		add(item);
		sendMessage("gets " + item);
	}

	public void remove(Material type) {
		for(ItemStack item : new ArrayList<>(this)) {
			if(item.type == type) {
				remove(item);
				sendMessage("loses " + item);
			}
		}
	}
}
