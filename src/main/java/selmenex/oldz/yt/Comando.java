/*
 * Handles /genio: an in-game player with the configured permission names an online player, who
 * gets a sign item carrying lore from the config and a countdown of titles, after which signs are
 * taken back. Checks run in this order: sender type, permission, argument count, target lookup.
 * Each failure messages the sender and stops.
 */
package selmenex.oldz.yt;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class Comando implements CommandExecutor {
		
	/**
	 * Looked up when the class loads, inside onEnable, so the plugin named "selmeNex" is already
	 * registered.
	 */
	private static Principal plugin = (Principal) Bukkit.getPluginManager().getPlugin("selmeNex");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cApenas para jogadores in-game!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// The permission node is read from the "permissao" config key on every call, so a config
		// reload takes effect without a restart.
		if(!p.hasPermission(plugin.getConfig().getString("permissao"))) {
			sender.sendMessage("§cVocê não possui permissão!");
			p.playSound(p.getLocation(), Sound.VILLAGER_IDLE, 1.0f, 1.0f);
			p.sendTitle("", "§c§lERRO!");
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("genio")) {
			
			if(args.length == 0) {
				p.sendMessage("§cUtilize: /genio <jogador> §f(para realizar o pedido do jogador)§c ou /genio <reload> §f(para recarregar as configurações)§c!");
				p.playSound(p.getLocation(), Sound.VILLAGER_IDLE, 1.0f, 1.0f);
				return true;
			}
			
			if(args.length == 1) {
				Player target = Bukkit.getPlayerExact(args[0]);
				
				if(target == null) {
					p.sendMessage("§cO jogador não existe!");
					p.playSound(p.getLocation(), Sound.VILLAGER_IDLE, 1.0f, 1.0f);
					return true;
				}
				
				// With no delay and a 20-tick period, the task runs at once and then about once a
				// second, so time goes from 60 down to 0 over roughly 60 seconds.
				new BukkitRunnable() {
					
					int time = 60;
					
					@Override
					public void run() {
						// One who rejoined is a new object, so he is looked up each run.
						Player online = Bukkit.getPlayerExact(args[0]);
						// If the target is offline, the object captured at command time is used.
						Player player = online == null ? target : online;
						if(time == 60) {
							ItemStack sign = new ItemStack(Material.SIGN);
							ItemMeta signMeta = sign.getItemMeta();
							signMeta.setDisplayName("§6§lGÊNIO DA PLACA");
							ArrayList<String> lore = new ArrayList<String>();
							for(String loreLine : plugin.getConfig().getStringList("lorePlaca")) {
								// Turns "&" colour codes from the config into the section-sign
								// form the client renders.
								lore.add(loreLine.replace("&", "§"));
							}
							signMeta.setLore(lore);
							sign.setItemMeta(signMeta);
							player.getInventory().addItem(sign);
							player.sendTitle("§6§lGÊNIO DA PLACA", "§7Direito a um pedido!");
						}
						// Runs at 59 through 50 send no title, so the shown count starts at 49.
						if(time > 0 && time < 50) {
							player.sendTitle("§6§lGÊNIO DA PLACA", "§7Tempo restante " + time);
						}
						if(time == 0) {
							// This removes every sign stack in the inventory, not only the one
							// given here.
							player.getInventory().remove(Material.SIGN);
							player.sendTitle("§6§lGÊNIO DA PLACA", "§cTempo esgotado!");
							player.sendMessage("§cTempo esgotado e placa removida!");
							cancel();
						}
						time--;
					}
				}.runTaskTimer(plugin, 0, 20);
				return true;
			}
			
		}
		
		// Returning false makes Bukkit send the command's usage text.
		return false;
	}

}
