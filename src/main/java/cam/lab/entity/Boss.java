/*
 * Pairs a boss entity with its type's ability list, which other bosses of that type share, and
 * with its own cooldown list, which Ability.checkCooldown fills. useAbilities runs, in list order,
 * each ability that lists the given condition and is not cooling down, passing it the target and
 * this boss.
 */
package cam.lab.entity;

import cam.lab.ability.Ability;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.LivingEntity;

public class Boss {
	private LivingEntity livingEntity;
	private List<Ability> abilities;
	private List<Ability> cooldowns = new ArrayList<Ability>();

	public Boss(LivingEntity livingEntity, List<Ability> abilities) {
		this.livingEntity = livingEntity;
		this.abilities = abilities;
	}

	public void useAbilities(Ability.ActivationCondition activationCondition, LivingEntity target) {
		for(Ability ability : abilities) {
			if(ability.getActivationConditions().contains(activationCondition) && !cooldowns.contains(ability)) {
				ability.execute(target, this);
			}
		}
	}

	public LivingEntity getLivingEntity() {
		return livingEntity;
	}

	public List<Ability> getCooldowns() {
		return cooldowns;
	}
}
