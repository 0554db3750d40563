package me.eap.gui.panel;

import me.eap.main.Eap;
import me.eap.methods.files.LangMessages;
import me.eap.methods.ingame.GetItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class Panel1 {

	
	/*
	 * Hauptmenü des Admin Panels
	 * Eine Uhr öffnet die Einstellung der Zeit der Welt
	 * Ein Wassereimer öffnet die Einstellung des Wetters
	 * Ein Kompass wird angezeigt, der für eigene Kommandos genutzt werden kann
	 * Es wird eine Barriere angezeigt, um Entitäten wie Tiere zu entfernen
	 * Es wird ein Enderpearl angezeigt, um Spieler zu teleportieren.
	 * Das Axt Symbol ist für einen Banhammer
	 * Der Server Stopper als Redstone Block
	 * Ein Zurückknopf wird nicht benötigt.
	 * 
	 * Die Texte kommen aus der Sprachdatei (.yml)
	 */
	
	public static Inventory panel1inv = Bukkit.createInventory(null, 54, Eap.prefix);
	/**
	 * Once set, later calls leave the menu unchanged, so its texts are read only on the first
	 * call.
	 */
	static boolean panel1status = false;

@SuppressWarnings("deprecation")
public static void initialePanel1(){
	
	if(panel1status==false) {
	panel1status = true;
	
	// Panes go in first so the items below replace them, and every unset slot stays a pane.
	for(int i = 0; i <= 53; i++) {
		
	panel1inv.setItem(i, GetItem.getItem(Material.STAINED_GLASS_PANE, null));
		
	}
	// In 6 rows of 9, slots 10, 13 and 16 are columns 2, 5 and 8 of row two; 37, 40 and 43 are the
	// same columns of row five.
	panel1inv.setItem(10, GetItem.getItem(Material.WATCH, LangMessages.getMessage("panel1.clock")));

	panel1inv.setItem(13, GetItem.getItem(Material.WATER_BUCKET, LangMessages.getMessage("panel1.weather")));

	panel1inv.setItem(16, GetItem.getItem(Material.COMPASS, LangMessages.getMessage("panel1.compass")));

	panel1inv.setItem(37, GetItem.getItem(Material.BARRIER, LangMessages.getMessage("panel1.barrier")));

	panel1inv.setItem(40, GetItem.getItem(Material.ENDER_PEARL, LangMessages.getMessage("panel1.teleporter")));

	panel1inv.setItem(43, GetItem.getItem(Material.DIAMOND_AXE, LangMessages.getMessage("panel1.bann")));
	
	// Slot 53 is the bottom-right corner.
	panel1inv.setItem(53, GetItem.getItem(Material.REDSTONE_BLOCK, LangMessages.getMessage("panel1.stop"), true));

	
		}
	}

	
		

}
