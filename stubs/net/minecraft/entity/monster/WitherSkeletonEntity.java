// Stands in for Minecraft's WitherSkeletonEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class WitherSkeletonEntity extends LivingEntity {
    public WitherSkeletonEntity(World world) {
        super(world);
    }
}
