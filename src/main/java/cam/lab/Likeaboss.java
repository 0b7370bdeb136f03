/*
 * Turns mobs of configured types into bosses and drives their abilities. On enable it builds
 * ability objects for each entity type from the Bosses config section, registers its listeners and
 * the lab command, and starts a one-second timer. Spawning a configured type adds the entity to
 * the bosses map. Its hits and the timer then call Boss.useAbilities with ONATTACK or ONPROXIMITY,
 * and its death removes it and counts the kill.
 */
package cam.lab;

import cam.lab.ability.Ability;
import cam.lab.ability.LightningAura;
import cam.lab.command.CommandHandler;
import cam.lab.entity.Boss;
import cam.lab.player.LabPlayer;
import cam.lab.player.LabPlayerManager;
import cam.lab.stats.StatsManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Likeaboss extends JavaPlugin implements Listener {
	/**
	 * Both are set in onEnable, and Ability.checkCooldown schedules through them, so they are null
	 * until the plugin is enabled.
	 */
	public static Likeaboss instance;
	public static BukkitScheduler scheduler;
	/**
	 * Each type maps to one list of ability objects shared by every boss of that type, so state
	 * for a single boss belongs in Boss, as its cooldown list does.
	 */
	private Map<EntityType, List<Ability>> bossTypes = new HashMap<EntityType, List<Ability>>();
	private Map<LivingEntity, Boss> bosses = new HashMap<LivingEntity, Boss>();

	@Override
	public void onEnable() {
		instance = this;
		scheduler = getServer().getScheduler();
		saveDefaultConfig();
		loadBossTypes(getConfig().getConfigurationSection("Bosses"));
		getServer().getPluginManager().registerEvents(this, this);
		getCommand("lab").setExecutor(new CommandHandler());

		// once a second, every boss uses its proximity abilities.
		scheduler.runTaskTimer(this, new Runnable() {
			@Override
			public void run() {
				for(Boss boss : bosses.values()) {
					// Proximity has no victim, so the boss's own entity is passed as the target.
					boss.useAbilities(Ability.ActivationCondition.ONPROXIMITY, boss.getLivingEntity());
				}
			}
		}, 20L, 20L);
	}

	private void loadBossTypes(ConfigurationSection config) {
		for(String type : config.getKeys(false)) {
			List<Ability> abilities = new ArrayList<Ability>();
			ConfigurationSection bossConfig = config.getConfigurationSection(type);
			for(String name : bossConfig.getKeys(false)) {
				ConfigurationSection settings = bossConfig.getConfigurationSection(name);
				try {
					Ability ability = (Ability) Class.forName("cam.lab.ability." + name).getConstructor().newInstance();
					// Each setting key X calls every public method named setX with the raw value,
					// so Cooldown: 40 calls setCooldown(40). A key with no such method is ignored,
					// and a value of the wrong type makes invoke throw.
					for(String setting : settings.getKeys(false)) {
						for(Method method : ability.getClass().getMethods()) {
							if(method.getName().equals("set" + setting)) {
								method.invoke(ability, settings.get(setting));
							}
						}
					}
					abilities.add(ability);
				} catch(Exception e) {
					// Any failure, including a null settings section or an unknown class, aborts
					// loading with the ability name as the message.
					throw new IllegalArgumentException(name, e);
				}
			}
			bossTypes.put(EntityType.valueOf(type), abilities);
		}
	}

	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent event) {
		List<Ability> abilities = bossTypes.get(event.getEntity().getType());
		// A configured type with no abilities still yields a Boss, because its list is empty
		// rather than null.
		if(abilities != null) {
			bosses.put(event.getEntity(), new Boss(event.getEntity(), abilities));
		}
	}

	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		Boss boss = bosses.get(event.getDamager());
		if(boss != null && event.getEntity() instanceof LivingEntity) {
			boss.useAbilities(Ability.ActivationCondition.ONATTACK, (LivingEntity) event.getEntity());
		}
	}

	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
		if(bosses.remove(event.getEntity()) != null) {
			StatsManager.addBossKilled(event.getEntity().getType());
		}
	}

	@EventHandler
	public void onBlockIgnite(BlockIgniteEvent event) {
		if(LightningAura.getLightningStrikes().contains(event.getBlock())) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		LabPlayerManager.getLabPlayers().add(new LabPlayer(event.getPlayer()));
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		LabPlayerManager.removeLabPlayer(event.getPlayer());
	}
}
