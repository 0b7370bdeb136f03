/*
 * Holds a shared Random and isNear, which is true only when both locations share one world object
 * and their distance lies within [minRange, maxRange], inclusive.
 */
package cam.lab;

import java.util.Random;

import org.bukkit.Location;

public final class Utility {
	public static final Random random = new Random();

	public static boolean isNear(Location location, Location center, int minRange, int maxRange) {
		if(location.getWorld() != center.getWorld()) {
			return false;
		}
		double distance = location.distance(center);
		return distance >= minRange && distance <= maxRange;
	}
}
