// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit;

public enum Material {
	STICK, FISHING_ROD
}
