/*
 * On join, a player with the easyadminpanel.notify permission gets the update message, but only
 * while the static newupdate flag, which starts false, is true.
 */
package me.eap.events;

import me.eap.methods.files.LangMessages;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener { 
	public static boolean newupdate = false;
	@EventHandler
	public void onJoin(PlayerJoinEvent e ){
		if(e.getPlayer().hasPermission("easyadminpanel.notify")){
			if(newupdate == true){
				e.getPlayer().sendMessage(LangMessages.getMessage("update.availabele"));
			}
		}
	}
}
