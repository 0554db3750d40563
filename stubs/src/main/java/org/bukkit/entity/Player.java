// Stand-in for the Bukkit server: a player, an operator or one with the permissions it was given.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.World;

public class Player extends HumanEntity {

	private final boolean op;
	private final Set<String> permissions;

	public Player(String name, World world, boolean op, Set<String> permissions) {
		super(name, world);
		this.op = op;
		this.permissions = permissions;
	}

	// Bukkit compares permissions in lower case
	@Override
	public boolean hasPermission(String name) {
		return op || permissions.contains(name.toLowerCase());
	}
}
