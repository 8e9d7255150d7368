// Bukkit API stand-in, from the plug-in's own calls.
package org.bukkit.inventory;

public class PlayerInventory {

	private final ItemStack[] items = new ItemStack[36];

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
