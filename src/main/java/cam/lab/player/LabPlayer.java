/*
 * Wraps a Player, and getIgnore rechecks the lab.ignore permission on every call.
 */
package cam.lab.player;

import org.bukkit.entity.Player;

public class LabPlayer {
	private Player player;

	public LabPlayer(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean getIgnore() {
		return player.hasPermission("lab.ignore");
	}
}
