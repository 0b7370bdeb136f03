// Bukkit API stand-in
package org.bukkit.potion

/**
 * Bukkit defines many more effect types.
 */
enum class PotionEffectType { SPEED }

data class PotionEffect(val type: PotionEffectType, val duration: Int, val amplifier: Int)
