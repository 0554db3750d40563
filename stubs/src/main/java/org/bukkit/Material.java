// Stand-in for the Bukkit server: the materials that the plug-in names.
package org.bukkit;

public enum Material {
	ARROW, BARRIER, BLAZE_ROD, COAL, COMPASS, DIAMOND_AXE, DOUBLE_PLANT, ENDER_PEARL, NETHER_STAR, PAPER,
	REDSTONE_BLOCK, SKULL_ITEM, STAINED_GLASS_PANE, WATCH, WATER_BUCKET
}
