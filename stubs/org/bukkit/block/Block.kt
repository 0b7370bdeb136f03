// Bukkit API stand-in
package org.bukkit.block

import org.bukkit.Location

data class Block(val location: Location) {
	val world get() = location.world
}
