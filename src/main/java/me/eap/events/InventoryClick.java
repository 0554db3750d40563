/*
 * Routes inventory clicks to the plugin's panels by comparing the clicked view's top inventory
 * with each panel's static inventory. When the click reports an item, it is cancelled, and the
 * item type, raw slot or display name picks the action. The main panel opens the sub-panels, arms
 * ChatEvent's stop confirmation or clears entities. The sub-panels set time or weather, run
 * configured console commands, teleport or ban. The time, weather and command panels return to the
 * main panel on an arrow.
 */
package me.eap.events;

import java.util.List;

import me.eap.gui.panel.BannHammerPanel;
import me.eap.gui.panel.CustomCommandPanel;
import me.eap.gui.panel.Panel1;
import me.eap.gui.panel.TeleporterPanel;
import me.eap.gui.panel.TimePanel;
import me.eap.gui.panel.WeatherPanel;
import me.eap.main.Eap;
import me.eap.methods.files.LangMessages;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener{
	@EventHandler
	public void onInvClick(InventoryClickEvent e){
		if(e.getInventory() == null) return;
		// getInventory returns the top inventory of the view, so while a panel is open, clicks in
		// the player's own inventory also land here and are cancelled when they hit an item.
		if(e.getInventory().equals(Panel1.panel1inv)){
			if(e.getCurrentItem() != null){
				e.setCancelled(true);
				if(e.getCurrentItem().getType().equals(Material.REDSTONE_BLOCK)){
					e.getWhoClicked().closeInventory();
					e.getWhoClicked().sendMessage(LangMessages.getMessage("serverstopper.confirm"));
					e.getWhoClicked().sendMessage(LangMessages.getMessage("serverstopper.confirm2"));
					// Closes the panel and arms ChatEvent, so this player's next chat message is
					// taken as the stop password; a later click replaces any earlier stored
					// player.
					ChatEvent.willstop = (Player)e.getWhoClicked();
					
				}else if(e.getCurrentItem().getType().equals(Material.WATCH)){
					// Each sub-panel's initiale method runs before its static inventory is opened,
					// the same order EapCMD uses for the main panel.
					TimePanel.initialeTimePanel();
					e.getWhoClicked().openInventory(TimePanel.timepanelinv);
				}else if(e.getCurrentItem().getType().equals(Material.WATER_BUCKET)){
					WeatherPanel.initialeWeatherPanel();
					e.getWhoClicked().openInventory(WeatherPanel.weatherpanelinv);
				}else if(e.getCurrentItem().getType().equals(Material.COMPASS)){
					CustomCommandPanel.initialeCustomCommandPanel();
					e.getWhoClicked().openInventory(CustomCommandPanel.customcommandpanelinv);
				}else if(e.getCurrentItem().getType().equals(Material.BARRIER)){
					// Looks up the clicker's own world by name, so only that world is cleared, and
					// players are kept by the instanceof check below.
					List<Entity> entity = Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).getEntities();
					int entitys = 0;
					for(int y = 0; y < entity.size(); y++){
						Entity e1 = entity.get(y);
						if(!(e1 instanceof Player)){
							e1.remove();
							entitys++;
						}
					}
					String msg = LangMessages.getMessage("entityremover.sucssesful");
					// entitys counts only removed non-players; for example, 2 players, 4 dropped
					// items and 3 mobs yield 7.
					msg = msg.replace("%entitys%", entitys+"");
					e.getWhoClicked().sendMessage(msg);
					return;
				}else if(e.getCurrentItem().getType().equals(Material.ENDER_PEARL)){
					
					TeleporterPanel.initialeTeleporterPanel();
					e.getWhoClicked().openInventory(TeleporterPanel.teleporterpanelinv);
					
				}else if(e.getCurrentItem().getType().equals(Material.DIAMOND_AXE)){
					
					BannHammerPanel.initialeBannHammerPanel();
					e.getWhoClicked().openInventory(BannHammerPanel.bannhammerpanelinv);
					
				}
			}
		}else if(e.getInventory().equals(TimePanel.timepanelinv)){
			if(e.getCurrentItem() != null){
				e.setCancelled(true);
				if(e.getCurrentItem().getType().equals(Material.NETHER_STAR)){
					// 0, 6000 and 14000 are ticks in the 24000-tick day (start of day, midday and
					// night), set only in the clicker's world.
					Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).setTime(0L);
				}else if(e.getCurrentItem().getType().equals(Material.DOUBLE_PLANT)){
					Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).setTime(6000L);
				}else if(e.getCurrentItem().getType().equals(Material.COAL)){
					Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).setTime(14000L);
				}else if(e.getCurrentItem().getType().equals(Material.ARROW)){
					// The arrow reopens the existing main panel inventory without calling
					// initialePanel1 again.
					e.getWhoClicked().openInventory(Panel1.panel1inv);
				}
			}
		}else if(e.getInventory().equals(WeatherPanel.weatherpanelinv)){
			if(e.getCurrentItem() != null){
				e.setCancelled(true);
				if(e.getCurrentItem().getType().equals(Material.DOUBLE_PLANT)){
					// Clear turns both flags off, rain sets only the storm flag, and the blaze rod
					// sets both for a thunderstorm.
					Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).setStorm(false);
					Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).setThundering(false);
				}else if(e.getCurrentItem().getType().equals(Material.WATER_BUCKET)){
					Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).setStorm(true);
					Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).setThundering(false);
				}else if(e.getCurrentItem().getType().equals(Material.BLAZE_ROD)){
					Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).setStorm(true);
					Bukkit.getWorld(e.getWhoClicked().getWorld().getName()).setThundering(true);
				}else if(e.getCurrentItem().getType().equals(Material.ARROW)){
					e.getWhoClicked().openInventory(Panel1.panel1inv);
				}
			}
		}else if(e.getInventory().equals(CustomCommandPanel.customcommandpanelinv)){
			if(e.getCurrentItem() != null){
				e.setCancelled(true);
				// Raw slots 0 to 7 map to customcommands.command1 to command8; raw slots number
				// the top inventory first, so clicks in the player's own inventory never match.
				if(e.getRawSlot() == 0){
					String cmd = Eap.getInstance().getConfig().getString("customcommands.command1");
					// Each %player% becomes the clicker's name, so 'give %player% diamond' clicked
					// by Admin1 runs 'give Admin1 diamond' as the console.
					cmd = cmd.replace("%player%", e.getWhoClicked().getName());
					Eap.getInstance().getServer().dispatchCommand(Eap.getInstance().getServer().getConsoleSender(),cmd);
				}else if(e.getRawSlot() == 1){
					String cmd = Eap.getInstance().getConfig().getString("customcommands.command2");
					cmd = cmd.replace("%player%", e.getWhoClicked().getName());
					Eap.getInstance().getServer().dispatchCommand(Eap.getInstance().getServer().getConsoleSender(),cmd);
				}else if(e.getRawSlot() == 2){
					String cmd = Eap.getInstance().getConfig().getString("customcommands.command3");
					cmd = cmd.replace("%player%", e.getWhoClicked().getName());
					Eap.getInstance().getServer().dispatchCommand(Eap.getInstance().getServer().getConsoleSender(),cmd);
				}else if(e.getRawSlot() == 3){
					String cmd = Eap.getInstance().getConfig().getString("customcommands.command4");
					cmd = cmd.replace("%player%", e.getWhoClicked().getName());
					Eap.getInstance().getServer().dispatchCommand(Eap.getInstance().getServer().getConsoleSender(),cmd);
				}else if(e.getRawSlot() == 4){
					String cmd = Eap.getInstance().getConfig().getString("customcommands.command5");
					cmd = cmd.replace("%player%", e.getWhoClicked().getName());
					Eap.getInstance().getServer().dispatchCommand(Eap.getInstance().getServer().getConsoleSender(),cmd);
				}else if(e.getRawSlot() == 5){
					String cmd = Eap.getInstance().getConfig().getString("customcommands.command6");
					cmd = cmd.replace("%player%", e.getWhoClicked().getName());
					Eap.getInstance().getServer().dispatchCommand(Eap.getInstance().getServer().getConsoleSender(),cmd);
				}else if(e.getRawSlot() == 6){
					String cmd = Eap.getInstance().getConfig().getString("customcommands.command7");
					cmd = cmd.replace("%player%", e.getWhoClicked().getName());
					Eap.getInstance().getServer().dispatchCommand(Eap.getInstance().getServer().getConsoleSender(),cmd);
				}else if(e.getRawSlot() == 7){
					String cmd = Eap.getInstance().getConfig().getString("customcommands.command8");
					cmd = cmd.replace("%player%", e.getWhoClicked().getName());
					Eap.getInstance().getServer().dispatchCommand(Eap.getInstance().getServer().getConsoleSender(),cmd);
				
				}else if(e.getCurrentItem().getType().equals(Material.ARROW)){
					e.getWhoClicked().openInventory(Panel1.panel1inv);
				}
			}
		}else if(e.getInventory().equals(TeleporterPanel.teleporterpanelinv)){
			
			if(e.getCurrentItem() != null){
				e.setCancelled(true);
				// Matches the clicked item's display name against each online player's exact name;
				// items without meta or with an unmatched name do nothing.
				for(Player p : Bukkit.getOnlinePlayers()){
					
					if(e.getCurrentItem().getItemMeta() != null)
						if((p.getName().equals(e.getCurrentItem().getItemMeta().getDisplayName()))){
							// A left click sends the clicker to the player, and a right click
							// brings the player to the clicker; return ends the loop at the first
							// match.
							if(e.getClick().isLeftClick()){
							e.getWhoClicked().teleport(p);
							String msg = LangMessages.getMessage("teleporter.toyou");
							msg = msg.replace("%player%", p.getName());
							e.getWhoClicked().sendMessage(msg);
							return;
							}
							if(e.getClick().isRightClick()){
								
								p.teleport(e.getWhoClicked());
								String msg = LangMessages.getMessage("teleporter.toplayer");
								msg = msg.replace("%player%", p.getName());
								e.getWhoClicked().sendMessage(msg);
								return;
							}
						}
				}
			}
			
		}else if(e.getInventory().equals(BannHammerPanel.bannhammerpanelinv)){
			
			if(e.getCurrentItem() != null){
				e.setCancelled(true);
				// Uses the same name matching; a match sends the clicker a message and runs a
				// console ban with the bannhammer.bannmasage text as the reason.
				for(Player p : Bukkit.getOnlinePlayers()){
					if(e.getCurrentItem().getItemMeta() != null)
						if(p.getName().equals(e.getCurrentItem().getItemMeta().getDisplayName())){
							String msg = LangMessages.getMessage("bannhammer.action");
							msg = msg.replace("%player%", p.getName());
							e.getWhoClicked().sendMessage(msg);
							Eap.getInstance().getServer().dispatchCommand(Eap.getInstance().getServer().getConsoleSender(), "ban "+p.getName()+" "+LangMessages.getMessage("bannhammer.bannmasage"));
						}
				}
			}
			
		}
	}
}
