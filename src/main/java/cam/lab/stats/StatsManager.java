/*
 * Static kill count for each entity type, raised by Likeaboss when a tracked boss dies and emptied
 * by clear.
 */
package cam.lab.stats;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.EntityType;

public final class StatsManager {
	private static Map<EntityType, Integer> bossesKilled = new HashMap<EntityType, Integer>();

	public static void addBossKilled(EntityType entityType) {
		Integer count = bossesKilled.get(entityType);
		// A type not yet in the map counts as 0, so the first kill stores 1.
		bossesKilled.put(entityType, count == null ? 1 : count + 1);
	}

	public static Map<EntityType, Integer> getBossesKilled() {
		return bossesKilled;
	}

	public static void clear() {
		bossesKilled.clear();
	}
}
