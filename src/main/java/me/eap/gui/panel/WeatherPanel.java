/*
 * Builds a 9-slot weather menu on the first call only: panes form the background, sun, rain and
 * thunder items go in slots 2, 4 and 6, and a back arrow goes in slot 8.
 */
package me.eap.gui.panel;

import me.eap.methods.files.LangMessages;
import me.eap.methods.ingame.GetItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class WeatherPanel {

	
	/**
	 * The title text is fetched once, when the class loads; if the key is missing, the fallback
	 * string becomes the title.
	 */
	public static Inventory weatherpanelinv = Bukkit.createInventory(null, 9, LangMessages.getMessage("weatherpanel.header"));
	private static boolean isinitialed = false;
	
	public static void initialeWeatherPanel(){
	
	
	if(isinitialed==false){
		isinitialed = true;
	for(int i = 0; i <= 8; i++) {
			
	weatherpanelinv.setItem(i, GetItem.getItem(Material.STAINED_GLASS_PANE, null));
		
	}
			
	weatherpanelinv.setItem(2, GetItem.getItem(Material.DOUBLE_PLANT, LangMessages.getMessage("weatherpanel.sun")));
			
			
	weatherpanelinv.setItem(4, GetItem.getItem(Material.WATER_BUCKET, LangMessages.getMessage("weatherpanel.rain")));
			
			
	weatherpanelinv.setItem(6, GetItem.getItem(Material.BLAZE_ROD, LangMessages.getMessage("weatherpanel.thunder")));

		weatherpanelinv.setItem(8, GetItem.getItem(Material.ARROW, LangMessages.getMessage("back")));

	
	
	
		}
	}
}
