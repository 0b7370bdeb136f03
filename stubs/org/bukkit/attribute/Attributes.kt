// Bukkit API stand-in
package org.bukkit.attribute

enum class Attribute { GENERIC_ARMOR }

class AttributeModifier(val name: String, val amount: Double, val operation: Operation) {
	enum class Operation { ADD_NUMBER }
}

class AttributeInstance(var baseValue: Double) {
	private val modifiers = mutableListOf<AttributeModifier>()
	/**
	 * This is an unclamped sum, whereas Bukkit keeps the value within the attribute's allowed
	 * range.
	 */
	val value get() = baseValue + modifiers.sumOf { it.amount }

	fun addModifier(modifier: AttributeModifier) = modifiers.add(modifier)
	fun removeModifier(modifier: AttributeModifier) = modifiers.remove(modifier)
}
