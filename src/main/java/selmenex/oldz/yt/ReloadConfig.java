/*
 * Handles /selmenex. After the same in-game and permission checks as the genio command, it reloads
 * the plugin config from disk and confirms with a message and a sound.
 */
package selmenex.oldz.yt;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadConfig implements CommandExecutor {
	
	private static Principal plugin = (Principal) Bukkit.getPluginManager().getPlugin("selmeNex");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cApenas para jogadores in-game!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// The node comes from "permissao", so a reload can change who may run the next reload.
		if(!p.hasPermission(plugin.getConfig().getString("permissao"))) {
			sender.sendMessage("§cVocê não possui permissão!");
			p.playSound(p.getLocation(), Sound.VILLAGER_IDLE, 1.0f, 1.0f);
			p.sendTitle("", "§c§lERRO!");
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("selmenex")) {
			
			if(args.length == 0) {
				p.sendMessage("§cUtilize: /selmenex <reload> para recarregar as configurações!");
				return true;
			}

			// Any single argument triggers the reload, because its text is never compared with
			// "reload".
			if(args.length == 1) {
				plugin.reloadConfig();
				p.sendMessage("§aConfigurações recarregadas!");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0f, 1.0f);
				return true;
			}
			
		}
		
		// Two or more arguments end here, so Bukkit answers with the usage text.
		return false;
	}

}
