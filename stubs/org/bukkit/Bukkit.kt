// Bukkit API stand-in
package org.bukkit

import org.bukkit.block.Block
import org.bukkit.plugin.PluginManager
import org.bukkit.scheduler.BukkitScheduler
import org.bukkit.util.Vector

enum class ChatColor(val code: Char) {
	GOLD('6'), GRAY('7'), WHITE('f');

	override fun toString() = "\u00a7$code"
}

class Server {
	val scheduler = BukkitScheduler()
	val pluginManager = PluginManager()
}

class World {
	val struck = mutableListOf<Location>()

	/**
	 * This stub only records the location, unlike Bukkit, which spawns a lightning strike entity
	 * and returns it.
	 */
	fun strikeLightning(location: Location) = struck.add(location)
}

data class Location(val world: World, val x: Double, val y: Double, val z: Double) {
	val block get() = Block(Location(world, Math.floor(x), Math.floor(y), Math.floor(z)))

	fun add(x: Double, y: Double, z: Double) = Location(world, this.x + x, this.y + y, this.z + z)
	fun clone() = copy()
	fun distance(other: Location) = toVector().subtract(other.toVector()).length()
	fun toVector() = Vector(x, y, z)
}
