// Bukkit API stand-in
package org.bukkit.util

data class Vector(val x: Double, val y: Double, val z: Double) {
	/**
	 * These return copies, whereas Bukkit's Vector methods change the vector itself.
	 */
	fun add(v: Vector) = Vector(x + v.x, y + v.y, z + v.z)
	fun subtract(v: Vector) = Vector(x - v.x, y - v.y, z - v.z)
	fun multiply(m: Double) = Vector(x * m, y * m, z * m)
	fun length() = Math.sqrt(x * x + y * y + z * z)
	fun normalize() = multiply(1 / length())
}
