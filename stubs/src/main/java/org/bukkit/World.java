// Stand-in for the Bukkit server: a world with its time, weather and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {

	private final String name;
	private final List<Entity> entities = new ArrayList<Entity>();
	private long time;
	private boolean storm, thundering;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	/**
	 * Stores the value as given, unlike Bukkit, where a time below the current time of day carries
	 * the clock on to the next day.
	 */
	public void setTime(long time) {
		this.time = time;
		System.out.println(name + " time " + time);
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		System.out.println(name + " storm " + storm);
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
		System.out.println(name + " thunder " + thundering);
	}

	// the host's side: an entity appears or goes
	public void add(Entity entity) {
		entities.add(entity);
		System.out.println("appears: " + entity);
	}

	public void remove(Entity entity) {
		entities.remove(entity);
		System.out.println("removed: " + entity);
	}

	@Override
	public String toString() {
		return name + " time " + time + " storm " + storm + " thunder " + thundering + " entities " + entities;
	}
}
