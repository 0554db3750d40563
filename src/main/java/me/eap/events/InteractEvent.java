/*
 * Registers no handlers, because the listener class body is empty.
 */
package me.eap.events;

import org.bukkit.event.Listener;

public class InteractEvent implements Listener{
}
