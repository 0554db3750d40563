/*
 * Lays out a 9-slot time menu once: panes fill every slot, then day, noon and night items go in
 * slots 2, 4 and 6, with a back arrow in slot 8.
 */
package me.eap.gui.panel;

import me.eap.methods.files.LangMessages;
import me.eap.methods.ingame.GetItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class TimePanel {

	
	public static Inventory timepanelinv = Bukkit.createInventory(null, 9, LangMessages.getMessage("timepanel.header"));
	private static boolean isinitialed = false;
	
	public static void initialeTimePanel(){
		
	
	// The flag is set before building, so every later call does nothing.
	if(isinitialed==false){
		isinitialed = true;
	for(int i = 0; i <= 8; i++) {
			
		timepanelinv.setItem(i, GetItem.getItem(Material.STAINED_GLASS_PANE, null));
		
	}
			
		timepanelinv.setItem(2, GetItem.getItem(Material.NETHER_STAR, LangMessages.getMessage("timepanel.day")));
			
			
		timepanelinv.setItem(4, GetItem.getItem(Material.DOUBLE_PLANT, LangMessages.getMessage("timepanel.afternon")));
			
			
		timepanelinv.setItem(6, GetItem.getItem(Material.COAL, LangMessages.getMessage("timepanel.night")));

		timepanelinv.setItem(8, GetItem.getItem(Material.ARROW, LangMessages.getMessage("back")));

	
	
	
		}
	}
}
