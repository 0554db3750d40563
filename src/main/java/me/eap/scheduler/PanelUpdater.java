/*
 * Rebuilds the ban-hammer and teleporter panels on the main server thread on a fixed repeating
 * schedule read from config.
 */
package me.eap.scheduler;

import me.eap.gui.panel.BannHammerPanel;
import me.eap.gui.panel.TeleporterPanel;
import me.eap.main.Eap;

import org.bukkit.Bukkit;

public class PanelUpdater {

	/**
	 * For example, a value of 5 gives 100 ticks, both before the first rebuild and between later
	 * ones.
	 */
	public static void startUpdater() {
		// Config value is in seconds; the scheduler expects ticks (20 per second)
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Eap.getInstance(), new Runnable() {
			@Override
			public void run() {
				BannHammerPanel.initialeBannHammerPanel();
				TeleporterPanel.initialeTeleporterPanel();
			}
		}, 20 * Eap.getInstance().getConfig().getInt("panelrefrashtime"),
				20 * Eap.getInstance().getConfig().getInt("panelrefrashtime"));

	}
}
