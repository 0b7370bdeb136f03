// Bukkit API stand-in
package org.bukkit.plugin.java

import org.bukkit.Server
import org.bukkit.command.Command
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.plugin.Plugin
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin : Plugin {
	lateinit var server: Server
	private val commands = mutableMapOf<String, Command>()
	val config by lazy { ConfigurationSection(Yaml().load(javaClass.getResourceAsStream("/config.yml"))) }

	open fun onEnable() {}
	/**
	 * Any name gets a command here, while Bukkit returns null for names not declared in
	 * plugin.yml.
	 */
	fun getCommand(name: String) = commands.getOrPut(name) { Command(name) }
	fun saveDefaultConfig() {} // the jar's config is used
}
