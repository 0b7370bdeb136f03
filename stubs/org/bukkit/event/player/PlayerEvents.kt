// Bukkit API stand-in
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.event.Event

/**
 * Bukkit's version also carries a join message.
 */
class PlayerJoinEvent(val player: Player) : Event()

class PlayerQuitEvent(val player: Player) : Event()
