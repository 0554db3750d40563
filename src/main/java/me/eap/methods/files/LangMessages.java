/*
 * Keeps the plugin's message files under plugins/EasyAdminPanel and serves texts from them.
 * setDefaults writes the configured language file with German default messages if it is absent. It
 * separately creates lang_EN.yml with English messages if that file is absent, and it leaves
 * existing files untouched. getMessage reads the configured file again on each call, looks up a
 * dotted key and turns & codes into formatting codes. Both methods take the file name from the
 * plugin config key languagefile, so the config must be loaded before either is called.
 */
package me.eap.methods.files;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import me.eap.main.Eap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class LangMessages {

	public static void setDefaults(){
		
		// The path is relative to the server's working directory, and .yml is appended to the
		// configured name: a value of lang_EN gives plugins/EasyAdminPanel/lang_EN.yml.
		File file = new File("plugins/EasyAdminPanel", Eap.getInstance().getConfig().getString("languagefile")+".yml");
		// Loading a file that does not exist gives an empty configuration rather than an error, so
		// lang is usable in both branches.
		YamlConfiguration lang = YamlConfiguration.loadConfiguration(file);
		// Defaults are written only when the file is missing; keys added to this list later never
		// reach an existing file, and getMessage then returns its fallback for them.
		if(file.exists()) {
			Bukkit.getLogger().log(Level.INFO, "[EasyAdminPanel] Lang file exists loading "+Eap.getInstance().getConfig().getString("languagefile")+".yml");
		} else {
			Bukkit.getLogger().log(Level.INFO, "[EasyAdminPanel] Lang file does not exists creating "+ Eap.getInstance().getConfig().getString("languagefile")+".yml");
			
		//Error Messages
		lang.addDefault("errors.nopermission", "&cKeine Rechte!");
		
		//global words
		lang.addDefault("back", "&6Zur\u00fcck");
		
		//Panel 1
		lang.addDefault("panel1.clock", "&6Setze Uhrzeit");
		lang.addDefault("panel1.weather", "&6Setze Wetter");
		lang.addDefault("panel1.compass", "&6Custom Commands");
		lang.addDefault("panel1.barrier", "&cEntity Remover");
		lang.addDefault("panel1.teleporter", "&6Teleporter");
		lang.addDefault("panel1.bann", "&cBann Hammer");
		lang.addDefault("panel1.stop", "&cServer Stopper");
		
		//Panel Stop
		lang.addDefault("serverstopper.confirm", "&6&lM\u00f6chtest du den server Wirklick stoppen?");
		lang.addDefault("serverstopper.confirm2", "&6&lGebe das Password in den Chat ein. (Es wird niemand sehen)");
		lang.addDefault("serverstopper.wrongpassword", "&4&lPassword Inkorrekt");
		lang.addDefault("serverstopper.willstop", "&6&lDer Server Stoppt in 2 Sekunden!");
		
		//TimePanel
		lang.addDefault("timepanel.header", "&6Zeit Manager");
		lang.addDefault("timepanel.day", "&6Tag");
		lang.addDefault("timepanel.afternon", "&eMittag");
		lang.addDefault("timepanel.night", "&8Nacht");
		
		//Weather Panel
		lang.addDefault("weatherpanel.header", "&6Wetter Manager");
		lang.addDefault("weatherpanel.sun", "&6Sonne");
		lang.addDefault("weatherpanel.rain", "&6Regen");
		lang.addDefault("weatherpanel.thunder", "&6Gewitter");
	
		//Custom Commands
		lang.addDefault("customcommand.command1", "Test Command 1");
		lang.addDefault("customcommand.command2", "Test Command 2");
		lang.addDefault("customcommand.command3", "Edit in lang_DE.yml");
		lang.addDefault("customcommand.command4", "Edit in lang_DE.yml");
		lang.addDefault("customcommand.command5", "Edit in lang_DE.yml");
		lang.addDefault("customcommand.command6", "Edit in lang_DE.yml");
		lang.addDefault("customcommand.command7", "Edit in lang_DE.yml");
		lang.addDefault("customcommand.command8", "Edit in lang_DE.yml");
		lang.addDefault("customcommand.header", "&6CustomCommands");
		
		//Entityremover
		lang.addDefault("entityremover.sucssesful", "&6Es wurden erfolgreich %entitys% Entitys entfernt!");
		
		//Teleporterpanel
		lang.addDefault("teleporter.instructions", "&6Linksklick = Tp zu Spieler, Reschtsklick = Tp Spieler zu Dir");
		// getMessage returns the %player% and %entitys% placeholders unchanged.
		lang.addDefault("teleporter.toyou", "&6Du wurdest erfolgreich zu %player% Teleportiert!");
		lang.addDefault("teleporter.toplayer", "&6%player% wurde zu dir Teleportiert!");
		lang.addDefault("teleporter.header", "&6Teleport Manager!");
		
		//Banhammerpanel
		lang.addDefault("bannhammer.instructions", "&6Klick = Perma ban");
		lang.addDefault("bannhammer.action", "&6%player% wurde gebannt!");
		lang.addDefault("bannhammer.header", "&6Ban Manager");
		lang.addDefault("bannhammer.bannmasage", "Du wurdest mit [EasyAdminPanel] gebannt");
		
		//updates
		lang.addDefault("update.availabele", "&6Ein neues Update ist f\u00fcr EasyAdminPanel Verf\u00fcgbar!");
		
		
		
		
		// addDefault only fills a separate defaults section. Copying defaults puts them into the
		// configuration itself so that save writes them out; otherwise the saved file would be
		// empty.
		lang.options().copyDefaults(true);
		
		// If saving fails, the exception is dropped; the file stays absent, and this branch runs
		// again the next time setDefaults is called.
		try {
			lang.save(file);
		} catch (IOException e) { }
		}
		
		
		
		
		
		
			// The English file is handled independently of the configured language, so it is
			// created even when another file is selected.
			File enFile = new File("plugins/EasyAdminPanel", "lang_EN.yml");
			YamlConfiguration enLang = YamlConfiguration.loadConfiguration(enFile);
			
			if(!enFile.exists()) {
			Bukkit.getLogger().log(Level.INFO, "[EasyAdminPanel] Lang EN file does not exists creating one.");
			enLang.addDefault("errors.nopermission", "&cPermission Dennied!");
			
			//Global Words
			enLang.addDefault("back", "&6Back");
			
			//Panel 1
			enLang.addDefault("panel1.clock", "&6Set the Time");
			enLang.addDefault("panel1.weather", "&6Set the Weather");
			enLang.addDefault("panel1.compass", "&6Custom Commands");
			enLang.addDefault("panel1.barrier", "&cEntity Remover");
			enLang.addDefault("panel1.teleporter", "&6Teleporter");
			enLang.addDefault("panel1.bann", "&cBann hammer");
			enLang.addDefault("panel1.stop", "&cServer Stopper");
			
			//Panel Stop
			enLang.addDefault("serverstopper.confirm", "&6&lDit you Realy want to stop the Server?");
			enLang.addDefault("serverstopper.confirm2", "&6&lEnter the password in the chat. (Nobody will see it)");
			enLang.addDefault("serverstopper.wrongpassword", "&4&lWrong password");
			enLang.addDefault("serverstopper.willstop", "&6&lThe Server will Stop in 2 seconds!");
			
			//TimePanel
			enLang.addDefault("timepanel.header", "&6Time Manager");
			enLang.addDefault("timepanel.day", "&6Day");
			enLang.addDefault("timepanel.afternon", "&eNoon");
			enLang.addDefault("timepanel.night", "&8Night");
			
			//Weather Panel
			enLang.addDefault("weatherpanel.header", "&6Weather Manager");
			enLang.addDefault("weatherpanel.sun", "&6Sun");
			enLang.addDefault("weatherpanel.rain", "&6Rain");
			enLang.addDefault("weatherpanel.thunder", "&6Thunder");
			
			//Custom Commands
			enLang.addDefault("customcommand.command1", "Test Command 1");
			enLang.addDefault("customcommand.command2", "Test Command 2");
			enLang.addDefault("customcommand.command3", "Edit in lang_EN.yml");
			enLang.addDefault("customcommand.command4", "Edit in lang_EN.yml");
			enLang.addDefault("customcommand.command5", "Edit in lang_EN.yml");
			enLang.addDefault("customcommand.command6", "Edit in lang_EN.yml");
			enLang.addDefault("customcommand.command7", "Edit in lang_EN.yml");
			enLang.addDefault("customcommand.command8", "Edit in lang_EN.yml");
			enLang.addDefault("customcommand.header", "&6CustomCommands");
			
			//Entityremover
			enLang.addDefault("entityremover.sucssesful", "&6Successfully removed %entitys% Entitys!");
			
			//Teleporterpanel
			enLang.addDefault("teleporter.instructions", "&6Left click = Tp to player, right click = Tp player to you");
			enLang.addDefault("teleporter.toyou", "&6You have been successfully teleported to %player%!");
			enLang.addDefault("teleporter.toplayer", "&6%player% was teleported to you!");
			enLang.addDefault("teleporter.header", "&6Teleport Manager!");
			
			//Banhammerpanel
			enLang.addDefault("bannhammer.instructions", "&6Klick = Perma ban");
			enLang.addDefault("bannhammer.action", "&6%player% has been baned!");
			enLang.addDefault("bannhammer.header", "&6Ban Manager");
			enLang.addDefault("bannhammer.bannmasage", "You are banned with [EasyAdminPanel]");
			
			//updates
			enLang.addDefault("update.availabele", "&6[EasyAdminPanel] A new Update is Available");
			
			
			
			// This is the same step as for the main file: without it, the saved English file would
			// hold none of the defaults.
			enLang.options().copyDefaults(true);
			
			// Unlike the main file, a failed save here prints its stack trace.
			try {
				enLang.save(enFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
			}
		
		
		
		
		
	}
	
	/**
	 * Returns the text for a dotted key such as panel1.clock and never returns null.
	 */
	public static String getMessage(String path) {
		// The file is opened and parsed anew on every call, so edits on disk take effect at the
		// next lookup without a reload.
		File file = new File("plugins/EasyAdminPanel", Eap.getInstance().getConfig().getString("languagefile")+".yml");
		YamlConfiguration lang = YamlConfiguration.loadConfiguration(file);
		String message = lang.getString(path);
		
		// Every ampersand is replaced, not only those before a code letter: &6Tag becomes §6Tag,
		// and a literal & in a message turns into § too.
		if(message != null){
			// convert '&' color codes to Minecraft formatting codes
			message = message.replace("&", "\u00a7");
		} else {
			// A key absent from the file, or a missing file, yields this red placeholder text
			// instead of null.
			message = "\u00a7cMissing Text!";
		}
		
		return message;
		
	}
	
	
	
	
}
