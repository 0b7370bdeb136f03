// Bukkit API stand-in
package org.bukkit.scheduler

import org.bukkit.plugin.Plugin

class BukkitScheduler {
	private class Task(val runnable: Runnable, var due: Long, val period: Long)

	private var now = 0L
	private val tasks = mutableListOf<Task>()

	fun runTask(plugin: Plugin, runnable: Runnable) = runTaskLater(plugin, runnable, 1)
	fun runTaskLater(plugin: Plugin, runnable: Runnable, delay: Long) = runTaskTimer(plugin, runnable, delay, 0)
	/**
	 * This stub returns no task handle, unlike Bukkit, which returns a BukkitTask that can be
	 * cancelled.
	 */
	fun runTaskTimer(plugin: Plugin, runnable: Runnable, delay: Long, period: Long) = tasks.add(Task(runnable, now + maxOf(delay, 1), period))

	/** Moves time on, running what falls due. */
	fun tick(ticks: Int) = repeat(ticks) {
		now++
		for (task in tasks.filter { it.due <= now }) {
			task.runnable.run()
			if (task.period > 0) task.due += task.period else tasks.remove(task)
		}
	}
}
