// Bukkit API stand-in
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.attribute.*
import org.bukkit.command.CommandSender
import org.bukkit.potion.PotionEffect
import org.bukkit.util.Vector

enum class EntityType { PLAYER, SKELETON, ZOMBIE }

open class LivingEntity(val type: EntityType, val location: Location) {
	var fireTicks = -20
	val activePotionEffects = mutableListOf<PotionEffect>()
	private val attributes = mutableMapOf<Attribute, AttributeInstance>()

	fun getAttribute(attribute: Attribute) = attributes.getOrPut(attribute) { AttributeInstance(0.0) }

	fun addPotionEffect(effect: PotionEffect, force: Boolean) = activePotionEffects.run { removeIf { it.type == effect.type }; add(effect) }
}

class Player(location: Location, vararg val permissions: String) : LivingEntity(EntityType.PLAYER, location), CommandSender {
	var velocity = Vector(0.0, 0.0, 0.0)
	override val messages = mutableListOf<String>()

	/**
	 * Only the names given at construction count here, while in Bukkit permission defaults and
	 * operator status also grant permissions.
	 */
	override fun hasPermission(name: String) = name in permissions
}
