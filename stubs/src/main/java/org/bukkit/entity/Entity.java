// Stand-in for the Bukkit server: a thing in a world, at a position of its own.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Entity implements CommandSender {

	private static int placed;
	private final String name;
	private World world;
	private int x, y = 64, z;

	public Entity(String name, World world) {
		this.name = name;
		this.world = world;
		x = 10 * placed++;
		world.add(this);
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Always moves and returns true, unlike Bukkit, where a teleport can fail and return false.
	 */
	public boolean teleport(Entity destination) {
		world = destination.world;
		x = destination.x;
		y = destination.y;
		z = destination.z;
		System.out.println("teleported: " + this);
		return true;
	}

	public void remove() {
		world.remove(this);
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}

	public boolean hasPermission(String name) {
		return false;
	}

	@Override
	public String toString() {
		return name + " at " + x + "," + y + "," + z;
	}
}
