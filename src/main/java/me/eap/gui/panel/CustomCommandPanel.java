/*
 * Builds a 9-slot menu of eight command entries and a back arrow, on the first call only. Each
 * entry in slots 0 to 7 pairs the label customcommand.commandN from the language file with a
 * one-element list holding customcommands.commandN from the plugin config. Both values are read
 * once, at build time. Because the flag blocks rebuilding, edits to either file after the first
 * call do not reach the menu while the class stays loaded.
 */
package me.eap.gui.panel;

import java.util.ArrayList;
import java.util.List;

import me.eap.main.Eap;
import me.eap.methods.files.LangMessages;
import me.eap.methods.ingame.GetItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class CustomCommandPanel {

	
	public static Inventory customcommandpanelinv = Bukkit.createInventory(null, 9, LangMessages.getMessage("customcommand.header"));
	private static boolean isinitialed = false;
	
	public static void initialeCustomCommandPanel(){
	
	
	// The flag is set before any item is built, so if building throws, later calls will not retry.
	if(isinitialed==false){
		isinitialed = true;
		
		// Slot index is N minus one: command1 goes to slot 0 and command8 goes to slot 7.
		List<String> ccmd1 = new ArrayList<String>();
		ccmd1.add(Eap.getInstance().getConfig().getString("customcommands.command1"));
		customcommandpanelinv.setItem(0, GetItem.getItem(Material.COMPASS, LangMessages.getMessage("customcommand.command1"), false ,ccmd1 ));
		
		List<String> ccmd2 = new ArrayList<String>();
		ccmd2.add(Eap.getInstance().getConfig().getString("customcommands.command2"));
		customcommandpanelinv.setItem(1, GetItem.getItem(Material.COMPASS, LangMessages.getMessage("customcommand.command2"), false ,ccmd2 ));
		
		List<String> ccmd3 = new ArrayList<String>();
		ccmd3.add(Eap.getInstance().getConfig().getString("customcommands.command3"));
		customcommandpanelinv.setItem(2, GetItem.getItem(Material.COMPASS, LangMessages.getMessage("customcommand.command3"), false ,ccmd3 ));
		
		List<String> ccmd4 = new ArrayList<String>();
		ccmd4.add(Eap.getInstance().getConfig().getString("customcommands.command4"));
		customcommandpanelinv.setItem(3, GetItem.getItem(Material.COMPASS, LangMessages.getMessage("customcommand.command4"), false ,ccmd4 ));
		
		List<String> ccmd5 = new ArrayList<String>();
		ccmd5.add(Eap.getInstance().getConfig().getString("customcommands.command5"));
		customcommandpanelinv.setItem(4, GetItem.getItem(Material.COMPASS, LangMessages.getMessage("customcommand.command5"), false ,ccmd5 ));
		
		List<String> ccmd6 = new ArrayList<String>();
		ccmd6.add(Eap.getInstance().getConfig().getString("customcommands.command6"));
		customcommandpanelinv.setItem(5, GetItem.getItem(Material.COMPASS, LangMessages.getMessage("customcommand.command6"), false ,ccmd6 ));
		
		List<String> ccmd7 = new ArrayList<String>();
		ccmd7.add(Eap.getInstance().getConfig().getString("customcommands.command7"));
		customcommandpanelinv.setItem(6, GetItem.getItem(Material.COMPASS, LangMessages.getMessage("customcommand.command7"), false ,ccmd7 ));
		
		List<String> ccmd8 = new ArrayList<String>();
		ccmd8.add(Eap.getInstance().getConfig().getString("customcommands.command8"));
		customcommandpanelinv.setItem(7, GetItem.getItem(Material.COMPASS, LangMessages.getMessage("customcommand.command8"), false ,ccmd8 ));
		
		
		
			
	
	
	
	// No panes are placed in this menu; slot 8 is the only slot without a command and gets the
	// back arrow.
	customcommandpanelinv.setItem(8, GetItem.getItem(Material.ARROW, LangMessages.getMessage("back")));

	
	
	
	
		}
	}
}
