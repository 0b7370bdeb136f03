// Example server: a server's part, on the Bukkit API stand-in.
import org.bukkit.*
import org.bukkit.attribute.Attribute
import org.bukkit.command.ConsoleCommandSender
import org.bukkit.entity.*
import org.bukkit.event.block.BlockIgniteEvent
import org.bukkit.event.entity.*
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

fun main() {
	val main = Yaml().load<Map<String, String>>(Server::class.java.getResourceAsStream("/plugin.yml"))["main"]
	val plugin = Class.forName(main).getConstructor().newInstance() as JavaPlugin
	val server = Server()
	// Bukkit gives JavaPlugin no server setter; the plugin loader supplies it.
	plugin.server = server
	plugin.onEnable()
	val events = server.pluginManager
	val world = World()
	val player = Player(Location(world, 0.0, 64.0, 0.0))
	val armor = player.getAttribute(Attribute.GENERIC_ARMOR)
	armor.baseValue = 20.0
	events.callEvent(PlayerJoinEvent(player))
	val zombie = LivingEntity(EntityType.ZOMBIE, Location(world, 5.0, 64.0, 0.0))
	events.callEvent(CreatureSpawnEvent(zombie))
	// Bukkit's scheduler has no tick call; the real server advances ticks itself.
	server.scheduler.tick(20)
	val ignite = BlockIgniteEvent(world.struck[0].block)
	events.callEvent(ignite)
	events.callEvent(EntityDamageByEntityEvent(zombie, player))
	println("player pulled: ${player.velocity}\nboss: ${zombie.activePotionEffects}\nlightning at ${world.struck[0].toVector()}, fire cancelled: ${ignite.isCancelled}\narmor on the hit: ${armor.value}")
	server.scheduler.tick(1)
	println("a tick later: ${armor.value}, fire ticks: ${player.fireTicks}")
	events.callEvent(EntityDeathEvent(zombie))
	plugin.getCommand("lab").execute(ConsoleCommandSender(), "clear")
}
