// Bukkit API stand-in
package org.bukkit.command

interface CommandSender {
	val messages: MutableList<String>

	fun hasPermission(name: String): Boolean
	fun sendMessage(message: String) {
		// This stub strips colour codes, unlike Bukkit, which delivers the message with its
		// colours.
		messages.add(message.replace(Regex("\u00a7."), ""))
		println(messages.last())
	}
}

class ConsoleCommandSender : CommandSender {
	override val messages = mutableListOf<String>()

	override fun hasPermission(name: String) = true
}

interface CommandExecutor {
	fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

class Command(val name: String) {
	lateinit var executor: CommandExecutor

	fun execute(sender: CommandSender, vararg args: String) = executor.onCommand(sender, this, name, arrayOf(*args))
}
