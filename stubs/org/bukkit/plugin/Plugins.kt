// Bukkit API stand-in
package org.bukkit.plugin

import org.bukkit.event.Event
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener

interface Plugin

class PluginManager {
	private val listeners = mutableListOf<Listener>()

	fun registerEvents(listener: Listener, plugin: Plugin) = listeners.add(listener)

	fun callEvent(event: Event) {
		// There are no priorities here, whereas Bukkit runs handlers in EventPriority order.
		for (listener in listeners) for (method in listener.javaClass.methods) {
			if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0].isInstance(event)) method.invoke(listener, event)
		}
	}
}
