// Bukkit API stand-in
package org.bukkit.configuration

class ConfigurationSection(private val map: Map<String, Any?>) {
	/**
	 * This stub ignores deep, whereas Bukkit's getKeys(true) also returns nested keys.
	 */
	fun getKeys(deep: Boolean) = map.keys
	fun get(path: String) = map[path]
	fun getConfigurationSection(path: String) = (map[path] as? Map<String, Any?>)?.let { ConfigurationSection(it) }
}
