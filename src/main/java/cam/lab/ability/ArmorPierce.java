package cam.lab.ability;

import cam.lab.Likeaboss;
import cam.lab.entity.Boss;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.entity.LivingEntity;

/**
 * Each hit lowers the target's armor by a percentage of its current armor for one tick only. The
 * reduction never accumulates because the modifier is removed right away.
 */
public class ArmorPierce extends Ability {
	private double value;
	
	public ArmorPierce() {
        this.activationConditions.add(ActivationCondition.ONATTACK);
	}
	
    public void execute(LivingEntity target, final Boss boss) {
    	// determine the amount of armor the target entity has, and reduce it.
        double armor = target.getAttribute(Attribute.GENERIC_ARMOR).getValue();
        
        // create the armor pierce modifier and apply it to the target's armor
        AttributeModifier armorPierceModifier = new AttributeModifier("LabArmorPierce", -(armor * this.value / 100D), AttributeModifier.Operation.ADD_NUMBER);
        // Worked example: 20 armor with value 25 gives a modifier of -5, leaving 15 armor for this
        // hit.
        target.getAttribute(Attribute.GENERIC_ARMOR).addModifier(armorPierceModifier);

        // remove the modifier on the next tick.
        Likeaboss.scheduler.runTask(Likeaboss.instance, this.new RemoveArmorModifier(target, armorPierceModifier));
        
        this.checkCooldown(boss);
    }
    
    public void setValue(double value) {
    	// Clamped to 0..100, so the modifier never raises armor and never removes more than the
    	// target has.
    	if(value > 100) {
    		value = 100;
    	} else if(value < 0) {
    		value = 0;
    	}
    	
    	this.value = value;
    }
    
    /**
     * Removes the exact modifier instance that was added.
     */
    private class RemoveArmorModifier implements Runnable {
    	private LivingEntity livingEntity;
    	AttributeModifier attributeModifier;
    	
    	public RemoveArmorModifier(LivingEntity livingEntity, AttributeModifier attributeModifier) {
    		this.livingEntity = livingEntity;
    		this.attributeModifier = attributeModifier;
		}
    	
		@Override
		public void run() {
			// remove the armor modifier.
            livingEntity.getAttribute(Attribute.GENERIC_ARMOR).removeModifier(attributeModifier);
		}
    }
}
