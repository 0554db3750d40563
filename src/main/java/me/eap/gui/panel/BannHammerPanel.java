/*
 * Rebuilds a shared 54-slot inventory on every call: panes cover every slot first, which also
 * clears heads from an earlier call, then slot 0 gets an instruction sheet and online players'
 * heads follow.
 */
package me.eap.gui.panel;

import me.eap.methods.files.LangMessages;
import me.eap.methods.ingame.GetItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class BannHammerPanel {


	
	
	public static Inventory bannhammerpanelinv = Bukkit.createInventory(null, 54, LangMessages.getMessage("bannhammer.header"));
	static boolean bannhammerpanelstatus = false;

@SuppressWarnings("deprecation")
public static void initialeBannHammerPanel(){
	
	bannhammerpanelstatus = true;
	
	for(int i = 0; i <= 53; i++) {
		
	bannhammerpanelinv.setItem(i, GetItem.getItem(Material.STAINED_GLASS_PANE, null));
		
	}
	
	bannhammerpanelinv.setItem(0, GetItem.getItem(Material.PAPER, LangMessages.getMessage("bannhammer.instructions")));	
	
	int slot = 1;
	for(Player p : Bukkit.getOnlinePlayers()){
		bannhammerpanelinv.setItem(slot, GetItem.getSkull(p.getName(), p.getName()));
		// Stopping when slot reaches 53 caps heads at slots 1 to 52; with three players they go to
		// 1, 2 and 3.
		if(++slot==53){
			break;
		}
		
	}
	
	
	
	
	
	}

	
		

}
