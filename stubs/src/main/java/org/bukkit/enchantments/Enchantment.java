// Stand-in for the Bukkit server: the enchantment that the plug-in puts on an item.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment LUCK = new Enchantment("LUCK");

	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
