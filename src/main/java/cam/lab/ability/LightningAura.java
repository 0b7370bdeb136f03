package cam.lab.ability;

import cam.lab.Likeaboss;
import cam.lab.Utility;
import cam.lab.entity.Boss;
import cam.lab.player.LabPlayer;
import cam.lab.player.LabPlayerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

public class LightningAura extends Ability{
	private int minRange;
	private int maxRange;
	private int count;
	private boolean onPlayers;
	private boolean createFire;
	/**
	 * Shared by all instances. It holds blocks struck without fire, each for 40 ticks. A block
	 * struck twice appears twice.
	 */
	private static List<Block> lightningStrikes = new ArrayList<Block>();

	public LightningAura() {
		activationConditions.add(ActivationCondition.ONPROXIMITY);
	}

	@Override
	public void execute(final LivingEntity livingEntity, final Boss boss) {
		if(onPlayers) {
			applyOnPlayer(livingEntity, boss);
		} else {
			applyAround(livingEntity, boss);
		}
	}

	private void applyOnPlayer(final LivingEntity livingEntity, final Boss boss) {
		// Copied so the shuffle leaves the manager's list in its order.
		List<LabPlayer> players = new ArrayList<LabPlayer>(LabPlayerManager.getLabPlayers());
		int strikes = 0;

		// shuffle the players to pick random players.
		Collections.shuffle(players);

		// loop through each player
		for(LabPlayer labPlayer : players) {        
			// if we have executed all strikes, stop
			if(strikes == this.count) {
				break;
			}

			if(labPlayer.getIgnore()) {
				continue;
			}

			Location playerLocation = labPlayer.getPlayer().getLocation();

			// if the player is near enough to the boss
			if(Utility.isNear(playerLocation, boss.getLivingEntity().getLocation(), this.minRange, this.maxRange)) {
				strikes++;
				strike(playerLocation);
			}
		}
		// Cooldown starts only if something was struck.
		if(strikes > 0) {
			checkCooldown(boss);
		}
	}

	/**
	 * The first qualifying player only triggers the attack. The bolts land on random blocks around
	 * the boss, not on the player, and the same block may be hit twice.
	 */
	private void applyAround(final LivingEntity livingEntity, final Boss boss) {
		Location center = boss.getLivingEntity().getLocation();
		for(LabPlayer labPlayer : LabPlayerManager.getLabPlayers()) { 
			if(labPlayer.getIgnore()) {
				continue;
			}
			if(!Utility.isNear(labPlayer.getPlayer().getLocation(), center, this.minRange, this.maxRange)){
				continue;
			}
			
			//This is where we strike
			List<Block> possibleBlocks = findValidBlocks(center, this.minRange, this.maxRange);

			// Nothing valid to strike, so no cooldown.
			if(possibleBlocks.isEmpty()) {
				return;
			}

			for(int i = 0; i < count; i++) {
				// get a random block within the radius of the location to 
				// to strike the block.
				Block block = possibleBlocks.get(Utility.random.nextInt(possibleBlocks.size()));

				strike(block.getLocation());
			}
			checkCooldown(boss);
			return;
		}
	}

	private void strike(final Location location) {
		Block block = location.getBlock();
		// strike the block with lightning.
		block.getWorld().strikeLightning(location);

		// if we aren't setting the block to fire,
		// register the block in list.
		if(!createFire) {
			lightningStrikes.add(block);

			// clear the block 40 ticks from now.
			Likeaboss.scheduler.runTaskLater(Likeaboss.instance, this.new LightningStrikeRemover(block), 40L);
		}
	}

	public void setMinRange(int minRange) {
		this.minRange = minRange;
	}

	public void setMaxRange(int maxRange) {
		this.maxRange = maxRange;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setOnPlayers(boolean onPlayers) {
		this.onPlayers = onPlayers;
	}

	public void setCreateFire(boolean createFire) {
		this.createFire = createFire;
	}

	public static List<Block> getLightningStrikes() {
		return lightningStrikes;
	}

	private class LightningStrikeRemover implements Runnable {
		private Block block;

		public LightningStrikeRemover(Block block) {
			this.block = block;
		}

		@Override
		public void run() {
			// Removes one occurrence, so a block struck twice stays listed until both removers
			// have run.
			lightningStrikes.remove(this.block);
		}
	}
}
