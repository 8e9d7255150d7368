// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit.event;

public interface Listener {
}
