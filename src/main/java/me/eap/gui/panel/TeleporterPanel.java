/*
 * Refills a shared 54-slot inventory each time it is called: panes overwrite every slot, slot 0
 * gets the teleport instructions, and one head per online player follows.
 */
package me.eap.gui.panel;

import me.eap.methods.files.LangMessages;
import me.eap.methods.ingame.GetItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class TeleporterPanel {


	
	
	public static Inventory teleporterpanelinv = Bukkit.createInventory(null, 54, LangMessages.getMessage("teleporter.header"));
	static boolean teleporterpanelstatus = false;

@SuppressWarnings("deprecation")
public static void initialeTeleporterPanel(){
	
	teleporterpanelstatus = true;
	
	for(int i = 0; i <= 53; i++) {
		
	teleporterpanelinv.setItem(i, GetItem.getItem(Material.STAINED_GLASS_PANE, null));
		
	}
	
	teleporterpanelinv.setItem(0, GetItem.getItem(Material.PAPER, LangMessages.getMessage("teleporter.instructions")));	
	
	int slot = 1;
	for(Player p : Bukkit.getOnlinePlayers()){
		teleporterpanelinv.setItem(slot, GetItem.getSkull(p.getName(), p.getName()));
		// Heads stop before slot 53, so at most 52 players show; any further players are omitted.
		if(++slot==53){
			break;
		}
		
	}
	
	
	
	
	
	}

	
		

}
