// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(Map.entry(method, listener));
			}
		}
	}

	/** Calls each handler of the event's type. */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Map.Entry<Method, Listener> handler : handlers) {
			// Runs in registration order; Bukkit orders handlers by EventPriority.
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}
}
