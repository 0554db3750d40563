/*
 * Opens the main admin panel for a sender with the open permission who gives no arguments;
 * arguments do nothing, and a sender without the permission gets the localized error.
 */
package me.eap.commands;

import me.eap.gui.panel.Panel1;
import me.eap.methods.files.LangMessages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EapCMD implements CommandExecutor{

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(s.hasPermission("EasyAdminPanel.open")){
			if(args.length==0){
				Panel1.initialePanel1();
				 Player p = (Player) s;
				p.openInventory(Panel1.panel1inv);
			}
		}else{
			s.sendMessage(LangMessages.getMessage("errors.nopermission"));
		}
		return true;
	}

}
