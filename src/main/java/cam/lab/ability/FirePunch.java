package cam.lab.ability;

import cam.lab.entity.Boss;

import org.bukkit.entity.LivingEntity;

public class FirePunch extends Ability {
	private int ticks;

	public FirePunch() {
		this.activationConditions.add(ActivationCondition.ONATTACK);
	}

	public void execute(LivingEntity target, final Boss boss) {
		// Gets the targets fire ticks
		int fireTicks = target.getFireTicks();

		// Ignites the target if not already
		// on fire.
		if (fireTicks < 0) {
			target.setFireTicks(ticks * 20);
		}

		// Adds to fire ticks
		else {
			// Repeated hits stack burn time.
			target.setFireTicks(fireTicks + ticks * 20);
		}

		// Checks ability cooldown
		checkCooldown(boss);
	}

	public void setTicks(int ticks) {
		// Stored one higher than given. So setTicks(2) adds 3 * 20 = 60 fire ticks per hit.
		this.ticks = ticks + 1;
	}

}
