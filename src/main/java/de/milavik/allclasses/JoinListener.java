package de.milavik.allclasses;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinListener implements Listener{

	private final Main pl;
	
	public JoinListener(Main pl) {
        this.pl = pl;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(null);
		ItemStack stickItem = new ItemStack(Material.STICK);
		ItemMeta stickMeta = stickItem.getItemMeta();
		stickMeta.setDisplayName(" §3Stick");
		// The true flag lets the enchantment ignore the item's normal level limits.
		stickMeta.addEnchant(Enchantment.KNOCKBACK, 1, true);
		stickItem.setItemMeta(stickMeta);
		
		
		
		ItemStack rodItem = new ItemStack(Material.FISHING_ROD);
		ItemMeta rodMeta = rodItem.getItemMeta();
		rodMeta.setDisplayName(" §3Angel");
		rodItem.setItemMeta(rodMeta);
		// setItem overwrites whatever sits in these slots, so rejoining players get fresh copies
		// instead of extra ones.
		p.getInventory().setItem(1, rodItem);
		p.getInventory().setItem(0, stickItem);
		
		
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
		
	}
	
}
