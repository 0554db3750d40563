// Stand-in for the Bukkit server: a command that the server knows.
package org.bukkit.command;

public abstract class Command {

	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
