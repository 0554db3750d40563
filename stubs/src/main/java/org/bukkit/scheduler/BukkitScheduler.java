// Stand-in for the Bukkit server: runs the plug-in's tasks by ticks (20 a second).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private static class Task {
		Runnable runnable;
		long due, period;
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long tick;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.due = tick + delay;
		task.period = period;
		tasks.add(task);
		// Unlike Bukkit's task ids, this list size can repeat once tasks end.
		return tasks.size();
	}

	public void runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		scheduleSyncRepeatingTask(plugin, runnable, delay, 0);
	}

	// the server runs one tick: the tasks that are due run, a repeating one comes again after its period
	public void tick() {
		tick++;
		for(Task task : new ArrayList<Task>(tasks)) {
			if(task.due <= tick) {
				task.runnable.run();
				task.due += task.period;
				if(task.period <= 0) {
					tasks.remove(task);
				}
			}
		}
	}
}
