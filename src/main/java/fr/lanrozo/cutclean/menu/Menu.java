/*
 * Bukkit listener that cancels item drops and inventory clicks while the player's open inventory
 * title contains either menu marker, keeping items in those menus in place.
 */
package fr.lanrozo.cutclean.menu;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class Menu implements Listener
{
	
	@EventHandler
	public void OnPlayerDrop(PlayerDropItemEvent e)
	{
		Player p = e.getPlayer();
		// The check uses contains, so any title holding "CutClean" anywhere also blocks the drop.
		if(p.getOpenInventory().getTitle().contains("CutClean") || p.getOpenInventory().getTitle().contains("... » Options »"))
		{
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e)
	{
		Player p = (Player)e.getWhoClicked();
		if(p.getOpenInventory().getTitle().contains("CutClean") || p.getOpenInventory().getTitle().contains("... » Options »"))
		{
			e.setCancelled(true);
		}
	}
	
	
}
