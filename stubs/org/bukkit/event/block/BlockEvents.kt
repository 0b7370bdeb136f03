// Bukkit API stand-in
package org.bukkit.event.block

import org.bukkit.block.Block
import org.bukkit.event.Event

/**
 * Bukkit's version also carries an ignite cause.
 */
class BlockIgniteEvent(val block: Block) : Event() {
	var isCancelled = false
}
