/*
 * Base for boss abilities: subclasses fill activationConditions and implement execute.
 * Boss.useAbilities runs an ability only when it lists the condition and is not in that boss's
 * cooldown list.
 */
package cam.lab.ability;

import cam.lab.Likeaboss;
import cam.lab.Utility;
import cam.lab.entity.Boss;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

public abstract class Ability {
	public enum ActivationCondition { ONATTACK, ONPROXIMITY }

	protected List<ActivationCondition> activationConditions = new ArrayList<ActivationCondition>();
	private int cooldown;

	public abstract void execute(LivingEntity livingEntity, Boss boss);

	public List<ActivationCondition> getActivationConditions() {
		return activationConditions;
	}

	public void setCooldown(int cooldown) {
		this.cooldown = cooldown;
	}

	/**
	 * Cooldown is in ticks, and 0 or less disables it. Otherwise the ability stays on this boss's
	 * list until a task removes it, with one entry added per call.
	 */
	protected void checkCooldown(final Boss boss) {
		if(cooldown <= 0) {
			return;
		}
		boss.getCooldowns().add(this);
		Likeaboss.scheduler.runTaskLater(Likeaboss.instance, new Runnable() {
			@Override
			public void run() {
				boss.getCooldowns().remove(Ability.this);
			}
		}, cooldown);
	}

	protected List<Block> findValidBlocks(Location center, int minRange, int maxRange) {
		List<Block> blocks = new ArrayList<Block>();
		// Checks a cube of side 2*maxRange+1, which is 729 blocks for a range of 4, by the
		// distance of each block's corner from center.
		for(int x = -maxRange; x <= maxRange; x++) {
			for(int y = -maxRange; y <= maxRange; y++) {
				for(int z = -maxRange; z <= maxRange; z++) {
					Block block = center.clone().add(x, y, z).getBlock();
					if(Utility.isNear(block.getLocation(), center, minRange, maxRange)) {
						blocks.add(block);
					}
				}
			}
		}
		return blocks;
	}
}
