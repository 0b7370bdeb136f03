/*
 * Gives the boss a Speed potion effect when a non-ignored player is within its min-max range. The
 * loop stops at the first such player, so each execute applies one effect and checks the cooldown
 * once. With no player in range, nothing happens and the cooldown is not checked.
 */
package cam.lab.ability;

import cam.lab.Utility;
import cam.lab.entity.Boss;
import cam.lab.player.LabPlayer;
import cam.lab.player.LabPlayerManager;

import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

///Boss will sprint when a player is in range.

public class Sprint extends Ability {
	private int amplifier;
	private int minRange;
	private int maxRange;
	private int duration;

	public Sprint() {
		this.activationConditions.add(ActivationCondition.ONPROXIMITY);
	}

	public void execute(LivingEntity owner, final Boss boss) {
		for(LabPlayer labPlayer : LabPlayerManager.getLabPlayers()) {
			if(labPlayer.getIgnore()) {
				continue;
			}

			LivingEntity livingEntity = boss.getLivingEntity();

			if(Utility.isNear(labPlayer.getPlayer().getLocation(), livingEntity.getLocation(), this.minRange, this.maxRange)) {

				// creates the potion effect
				PotionEffect sprint = new PotionEffect(PotionEffectType.SPEED, this.duration, this.amplifier);
				// Duration is counted in ticks, and the true flag makes this effect replace any
				// Speed effect the boss already has.
				livingEntity.addPotionEffect(sprint, true);

				// checks for cooldown
				checkCooldown(boss);
				
				return;
			}
		}
	}

	public void setAmplifier(int amplifier) {
		this.amplifier = amplifier;
	}

	public void setMinRange(int minRange) {
		this.minRange = minRange;
	}

	public void setMaxRange(int maxRange) {
		this.maxRange = maxRange;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

}
