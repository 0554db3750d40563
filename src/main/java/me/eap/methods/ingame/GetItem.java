/*
 * Builds named display items and player heads. Each factory makes a fresh ItemStack and edits a
 * copy of its meta: the name, plus an optional enchantment glint and lore. It then writes the meta
 * back with setItemMeta, without which the edits would not show on the stack.
 */
package me.eap.methods.ingame;

import java.util.List;

import me.eap.methods.files.LangMessages;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class GetItem {
	public static ItemStack getItem(Material mat, String name) {
		ItemStack is = new ItemStack(mat);
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName(name);
		is.setItemMeta(ism);
		return is;
	}

	public static ItemStack getItem(Material mat, String name, boolean enchantet) {
		ItemStack is = new ItemStack(mat);
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName(name);

		if (enchantet) {
			// The true flag lifts the normal level limits, and any enchantment makes the client
			// draw the glint.
			ism.addEnchant(Enchantment.LUCK, 1, true);

		}

		is.setItemMeta(ism);

		return is;
	}

	public static ItemStack getItem(Material mat, String name, boolean enchantet, List<String> lore) {
		ItemStack is = new ItemStack(mat);
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName(name);

		if (enchantet) {
			ism.addEnchant(Enchantment.LUCK, 1, true);

		}
		ism.setLore(lore);
		is.setItemMeta(ism);

		return is;
	}

	@SuppressWarnings("deprecation")
	public static ItemStack getSkull(String owner) {

		// Damage value 3 selects the player head variant
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		// This cast relies on damage value 3 above, which makes the stack a player head whose meta
		// is SkullMeta.
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		meta.setOwner(owner);
		// The name comes from the language file's "back" message. The two-argument variant below
		// takes the name from the caller instead.
		meta.setDisplayName(LangMessages.getMessage("back"));
		skull.setItemMeta(meta);

		return skull;
	}

	@SuppressWarnings("deprecation")
	public static ItemStack getSkull(String owner, String name) {
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		meta.setOwner(owner);
		meta.setDisplayName(name);
		skull.setItemMeta(meta);

		return skull;

	}
}
