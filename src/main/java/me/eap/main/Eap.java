/*
 * Enables the plug-in: keeps its instance for getInstance, writes the default config and language
 * texts, and gives the eap command to EapCMD. It then registers four listeners and starts the
 * panel updater. Last, if the config names an updateurl, it sets JoinEvent.newupdate by comparing
 * that address's first line with the plug-in's version.
 */
package me.eap.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import me.eap.commands.EapCMD;
import me.eap.events.ChatEvent;
import me.eap.events.InteractEvent;
import me.eap.events.InventoryClick;
import me.eap.events.JoinEvent;
import me.eap.methods.files.LangMessages;
import me.eap.scheduler.PanelUpdater;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Eap extends JavaPlugin {

	// Titel des Hauptmenüs
	public static String prefix = "\u00a76EasyAdminPanel";
	private static Eap instance;

	public static Eap getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		LangMessages.setDefaults();

		getCommand("eap").setExecutor(new EapCMD());
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new ChatEvent(), this);
		pm.registerEvents(new InventoryClick(), this);
		pm.registerEvents(new InteractEvent(), this);
		pm.registerEvents(new JoinEvent(), this);

		PanelUpdater.startUpdater();

		// Erste Zeile der updateurl ist die neueste Version
		String updateurl = getConfig().getString("updateurl");
		// Without an updateurl key, or with an empty one, no check is made.
		if(updateurl != null && !updateurl.isEmpty()) {
			try {
				// Ein Server, der nicht antwortet, hält den Start höchstens 5 Sekunden auf
				URLConnection connection = new URL(updateurl).openConnection();
				connection.setConnectTimeout(5000);
				connection.setReadTimeout(5000);
				try(BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
					// The comparison is on exact text: a first line of 99.0 against any other
					// version sets the flag, and identical text clears it.
					JoinEvent.newupdate = !getDescription().getVersion().equals(in.readLine());
				}
			} catch (IOException e) {
				// A failure, timeouts included, is only logged, and enabling still completes.
				getLogger().warning("Update check failed: " + e);
			}
		}
	}
}
