/*
 * Pulls nearby players toward the boss when it is triggered by proximity. Each execute walks the
 * lab players, skips ignored ones and those outside the min-max range, and adds a push of length
 * strength toward the boss to each remaining player's velocity. The cooldown is checked once
 * afterwards, and only if at least one player was pulled.
 */
package cam.lab.ability;

import cam.lab.Utility;
import cam.lab.entity.Boss;
import cam.lab.player.LabPlayer;
import cam.lab.player.LabPlayerManager;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Magnet extends Ability {
    private double strength;
    private int minRange;
    private int maxRange;

    public Magnet() {
        activationConditions.add(ActivationCondition.ONPROXIMITY);
    }

    public void execute(LivingEntity owner, final Boss boss) {
        // Records whether any player was pulled, so the cooldown is not spent when nobody is in
        // range.
        boolean used = false;
        for(LabPlayer labPlayer : LabPlayerManager.getLabPlayers()) {
            if(labPlayer.getIgnore()) {
                continue;
            }

            Player player = labPlayer.getPlayer();
            Location playerLocation = player.getLocation();
            Location bossLocation = boss.getLivingEntity().getLocation();

            if(!Utility.isNear(playerLocation, bossLocation, this.minRange, this.maxRange)) {
                continue;
            }

            used = true;

			/*
			 * pullDirection is the normalized direction from the player towards the boss,
			 * scaled by strength so that the pull is configurable.
			 */
            Vector pullDirection = bossLocation.toVector().subtract(playerLocation.toVector()).normalize().multiply(this.strength);

			/*
			 * add the pull to the player's current velocity instead of overriding it.
			 */
            Vector previousVelocity = player.getVelocity();
            // Example: with strength 0.5, a player with zero velocity standing 10 blocks east of
            // the boss ends up with velocity (-0.5, 0, 0), since normalizing drops the distance.
            player.setVelocity(previousVelocity.add(pullDirection));
        }
        if(used) {
            this.checkCooldown(boss);
        }
    }

    public void setStrength(double strength) {
        this.strength = strength;
    }

    public void setMinRange(int minRange) {
        this.minRange = minRange;
    }

    public void setMaxRange(int maxRange) {
        this.maxRange = maxRange;
    }
}
