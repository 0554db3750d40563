// Stand-in for the Bukkit server: one world "world", the players who join it, the plug-in that plugin.yml
// names, and the console that reads the README's lines from standard input. Every effect on the host
// prints one line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final World world = new World("world");
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			System.out.println("to CONSOLE: " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	private boolean stopped;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		Bukkit.server = server;
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; !server.stopped && (line = in.readLine()) != null;) {
			if(!line.trim().isEmpty()) {
				server.run(line.trim().split("\\s+"));
			}
		}
		if(!server.stopped) {
			server.shutdown();
		}
	}

	// loads the plug-in as a server does: plugin.yml, its main class, the data folder plugins/<name>
	private void enable() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		for(String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(this, description, new File("plugins", description.getName()));
		plugin.onEnable();
	}

	private void run(String[] words) {
		Player player = getPlayer(words[0]);
		String action = words.length > 1 ? words[1] : "";
		String rest = String.join(" ", Arrays.copyOfRange(words, Math.min(2, words.length), words.length));
		if(words[0].equals("join") && words.length > 1) {
			HashSet<String> permissions = new HashSet<String>();
			for(String permission : Arrays.copyOfRange(words, 2, words.length)) {
				permissions.add(permission.toLowerCase());
			}
			player = new Player(words[1], world, permissions.contains("op"), permissions);
			players.add(player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if(words[0].equals("spawn") && words.length > 1) {
			for(int i = words.length > 2 ? Integer.parseInt(words[2]) : 1; i > 0; i--) {
				new Entity(action.toUpperCase(), world);
			}
		} else if(words[0].equals("wait") && words.length > 1) {
			for(long i = Long.parseLong(action); i > 0 && !stopped; i--) {
				scheduler.tick();
			}
		} else if(words[0].equals("show") && getPlayer(action) != null) {
			show(getPlayer(action));
		} else if(words[0].equals("world")) {
			System.out.println(world);
		} else if(words[0].equals("stop")) {
			shutdown();
		} else if(player != null && action.startsWith("/")) {
			dispatchCommand(player, (action + " " + rest).trim().substring(1));
		} else if(player != null && action.equals("click") && words.length > 2) {
			click(player, Integer.parseInt(words[2]), rest.endsWith("right") ? ClickType.RIGHT : ClickType.LEFT);
		} else if(player != null && action.equals("chat")) {
			PlayerChatEvent event = new PlayerChatEvent(player, rest);
			pluginManager.callEvent(event);
			if(!event.isCancelled()) {
				System.out.println("<" + player.getName() + "> " + rest);
			}
		} else {
			System.out.println("unknown line: " + String.join(" ", words));
		}
	}

	private void show(Player player) {
		Inventory inventory = player.getOpenInventory();
		if(inventory == null) {
			System.out.println(player.getName() + " has no inventory open");
			return;
		}
		System.out.println(player.getName() + " sees \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
		for(int slot = 0; slot < inventory.getSize(); slot++) {
			if(inventory.getItem(slot) != null) {
				System.out.println(slot + " " + inventory.getItem(slot));
			}
		}
	}

	private void click(Player player, int slot, ClickType click) {
		Inventory inventory = player.getOpenInventory();
		if(inventory == null || slot < 0 || slot >= inventory.getSize() + player.getInventory().getSize()) {
			System.out.println(player.getName() + " has no slot " + slot + " open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot, click);
		pluginManager.callEvent(event);
		// a click that nobody cancels takes the item out of the inventory
		if(!event.isCancelled() && event.getCurrentItem() != null) {
			System.out.println(player.getName() + " takes " + event.getCurrentItem());
			event.getClickedInventory().setItem(event.getSlot(), null);
		}
	}

	private Player getPlayer(String name) {
		for(Player player : players) {
			if(player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	/**
	 * Hands out the server's own list, unlike Bukkit, whose online-player collection is an
	 * unmodifiable view; players here never leave it.
	 */
	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	// a command of the plug-in runs, and give NAME MATERIAL puts the item into the first free slot of NAME's
	// own inventory; any other is printed, not carried out
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		Player player = words[0].equals("give") && words.length > 2 ? getPlayer(words[1]) : null;
		int slot = player == null ? -1 : player.getInventory().firstEmpty();
		for(Material material : Material.values()) {
			if(slot >= 0 && material.name().equalsIgnoreCase(words[2])) {
				player.getInventory().setItem(slot, new ItemStack(material));
				System.out.println(player.getName() + " gets " + material + " in slot " + slot);
				return true;
			}
		}
		if(command == null) {
			System.out.println(sender.getName() + " runs: " + commandLine);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Only sets the flag that ends main's read loop and the wait loop, and prints a line, unlike
	 * Bukkit, where shutdown disables the plug-ins and stops the server.
	 */
	public void shutdown() {
		stopped = true;
		System.out.println("the server stops");
	}
}
