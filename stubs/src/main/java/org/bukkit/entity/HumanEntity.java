// Stand-in for the Bukkit server: an entity with an inventory of its own that can have another inventory open.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class HumanEntity extends Entity {

	private final Inventory inventory = new Inventory(36, "inventory");
	private Inventory open;

	public HumanEntity(String name, World world) {
		super(name, world);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Null when closed; Bukkit returns a view, never null.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(getName() + " opens \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
	}

	public void closeInventory() {
		open = null;
		System.out.println(getName() + " closes the inventory");
	}
}
