// Bukkit API stand-in
package org.bukkit.event.entity

import org.bukkit.entity.LivingEntity
import org.bukkit.event.Event

class CreatureSpawnEvent(val entity: LivingEntity) : Event()

/**
 * Bukkit types both as Entity, so either may be non-living, such as an arrow.
 */
class EntityDamageByEntityEvent(val damager: LivingEntity, val entity: LivingEntity) : Event()

class EntityDeathEvent(val entity: LivingEntity) : Event()
