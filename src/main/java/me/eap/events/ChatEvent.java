/*
 * Second step of the stop confirmation: the player stored in willstop has their next chat line
 * hidden and compared with the configured stoppassword.
 */
package me.eap.events;

import me.eap.main.Eap;
import me.eap.methods.files.LangMessages;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatEvent implements Listener{
	
	public static Player willstop;
	@EventHandler
	public void onChat(PlayerChatEvent e){
		if(e.getPlayer() == willstop){
			
			e.setCancelled(true);
			// A match shuts the server down 40 ticks later; a mismatch clears willstop, so the
			// stop button must be clicked again.
			if(e.getMessage().equals(Eap.getInstance().getConfig().getString("stoppassword"))){
				e.getPlayer().sendMessage(LangMessages.getMessage("serverstopper.willstop"));
				Bukkit.getScheduler().runTaskLater(Eap.getInstance(),new Runnable(){
					public void run(){
						
						Bukkit.shutdown();
						
					}
				}, 40);
				
			}else{
				
				willstop = null;
				
				e.getPlayer().sendMessage(LangMessages.getMessage("serverstopper.wrongpassword"));
			}
		}
		
		
	}


}
