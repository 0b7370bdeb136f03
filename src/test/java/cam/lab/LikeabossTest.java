/*
 * Drives the plugin by feeding events to a Server object and advancing its scheduler by hand, so
 * tick(20) runs the one-second timer once. JUnit 4 builds a fresh instance for each test, giving
 * new fields with a player at x 0 and a zombie at x 4. enable first empties the static player list
 * and kill counts, which would otherwise carry over between tests, then enables the plugin and
 * spawns the zombie.
 */
package cam.lab;

import static org.junit.Assert.*;

import cam.lab.player.LabPlayerManager;
import cam.lab.stats.StatsManager;

import org.bukkit.*;
import org.bukkit.attribute.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.util.Vector;
import org.junit.*;

public class LikeabossTest {
	private Likeaboss plugin = new Likeaboss();
	private World world = new World();
	private Player player = new Player(new Location(world, 0, 64, 0));
	private LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, new Location(world, 4, 64, 0));

	@Before
	public void enable() {
		LabPlayerManager.getLabPlayers().clear();
		StatsManager.clear();
		plugin.setServer(new Server());
		plugin.onEnable();
		call(new CreatureSpawnEvent(zombie));
	}

	private void call(Event event) {
		plugin.getServer().getPluginManager().callEvent(event);
	}

	@Test
	public void hitPiercesArmorAndSetsFireUntilCooldown() {
		Event hit = new EntityDamageByEntityEvent(zombie, player);
		AttributeInstance armor = player.getAttribute(Attribute.GENERIC_ARMOR);
		armor.setBaseValue(20);
		// Both hits are sent in one tick, before any scheduled task runs, and one tick later the
		// armor is back to 20.
		call(hit);
		call(hit);
		assertEquals(11.25, armor.getValue(), 0);
		Likeaboss.scheduler.tick(1);
		assertEquals(20, armor.getValue(), 0);
		call(hit);
		assertEquals(60, player.getFireTicks());
		Likeaboss.scheduler.tick(39);
		call(hit);
		assertEquals(120, player.getFireTicks());
	}

	@Test
	public void proximityPullsSpeedsAndStrikes() {
		// This player stands at the same spot but holds lab.ignore, so its velocity must stay zero
		// after the timer runs.
		Player ignored = new Player(player.getLocation(), "lab.ignore");
		call(new PlayerJoinEvent(ignored));
		call(new PlayerJoinEvent(player));
		Likeaboss.scheduler.tick(20);
		// The player at x 0 is pushed in +x, toward the zombie at x 4.
		assertEquals(new Vector(0.5, 0, 0), player.getVelocity());
		assertEquals(new Vector(0, 0, 0), ignored.getVelocity());
		assertEquals(1, zombie.getActivePotionEffects().size());
		BlockIgniteEvent ignite = new BlockIgniteEvent(player.getLocation().getBlock());
		call(ignite);
		assertEquals(player.getLocation(), world.getStruck().get(0));
		assertTrue(ignite.isCancelled());
	}

	@Test
	public void skeletonStrikesWithinRange() {
		LivingEntity skeleton = new LivingEntity(EntityType.SKELETON, zombie.getLocation());
		// Killing the zombie first leaves the skeleton as the only boss.
		call(new EntityDeathEvent(zombie));
		call(new CreatureSpawnEvent(skeleton));
		call(new PlayerJoinEvent(player));
		Likeaboss.scheduler.tick(20);
		call(new PlayerQuitEvent(player));
		Likeaboss.scheduler.tick(20);
		assertEquals(3, world.getStruck().size());
		for(Location location : world.getStruck()) {
			// A delta of 2 accepts distances from 2 to 6.
			assertEquals(4, location.distance(skeleton.getLocation()), 2);
		}
	}

	@Test
	public void bossDeathIsCountedAndCleared() {
		Command lab = plugin.getCommand("lab");
		ConsoleCommandSender console = new ConsoleCommandSender();
		call(new EntityDeathEvent(zombie));
		// The player has no permissions, so clear is refused and the count stays.
		lab.execute(player, "clear");
		assertEquals("{ZOMBIE=1}", StatsManager.getBossesKilled().toString());
		lab.execute(console);
		lab.execute(console, "clear");
		assertTrue(StatsManager.getBossesKilled().isEmpty());
		// sendMessage strips colour codes, so the messages compare as plain text.
		assertEquals("[[LAB] You may not use this command]", player.getMessages().toString());
		assertEquals("[/lab clear: Clears the boss statistics, [LAB] Cleared]", console.getMessages().toString());
	}
}
