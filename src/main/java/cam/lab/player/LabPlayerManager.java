/*
 * Static list of wrappers for joined players, which Likeaboss adds on join and removes on quit.
 */
package cam.lab.player;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public final class LabPlayerManager {
	private static List<LabPlayer> labPlayers = new ArrayList<LabPlayer>();

	public static List<LabPlayer> getLabPlayers() {
		return labPlayers;
	}

	public static void removeLabPlayer(Player player) {
		for(LabPlayer labPlayer : labPlayers) {
			if(labPlayer.getPlayer() == player) {
				// Only the first match by reference is removed, and returning at once avoids a
				// ConcurrentModificationException from the loop's iterator.
				labPlayers.remove(labPlayer);
				return;
			}
		}
	}
}
