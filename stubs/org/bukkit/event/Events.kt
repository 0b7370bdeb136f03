// Bukkit API stand-in
package org.bukkit.event

abstract class Event

interface Listener

annotation class EventHandler
