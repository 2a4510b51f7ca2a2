// Stands in for Minecraft's start: loads the mod and plays one short round.
package net.minecraft.client.main;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.teltavel.woh.mdiff.handlers.ConfigHandler;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /**
     * Reads args[0] as a Difficulty constant name and an optional args[1] as the game folder,
     * unlike Minecraft's Main, which parses launcher options and starts the client.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Paths.get("target/classes"), Paths.get(args.length > 1 ? args[1] : "."));
        System.out.println("mode " + ConfigHandler.Mode.get());
        World world = new World(Difficulty.valueOf(args[0]));
        PlayerEntity player = new PlayerEntity(world);
        WitherSkeletonEntity mob = new WitherSkeletonEntity(world);
        hit("mob hits player", player, new DamageSource(mob), 1);
        hit("player hits mob", mob, new DamageSource(player), 4);
        LivingFallEvent fall = new LivingFallEvent(player, 5, 1);
        System.out.println("player falls: cancelled " + post(fall) + ", distance " + fall.getDistance()
                + ", multiplier " + fall.getDamageMultiplier());
        for (int i = 0; i < 40; i++) {
            tick(player);
            tick(mob);
        }
        System.out.println("40 ticks: player " + state(player) + "; mob " + state(mob));
        DamageSource kill = new DamageSource(player);
        if (hit("player kills wither skeleton", mob, kill, 100)) {
            List<ItemEntity> drops = new ArrayList<>();
            drops.add(new ItemEntity(world, 0, 0, 0, new ItemStack(new Item(), 1)));
            boolean cancelled = post(new LivingDropsEvent(mob, kill, drops));
            System.out.println("wither skeleton drops: cancelled " + cancelled + ", drops " + drops.size());
        }
        if (hit("mob kills player", player, new DamageSource(mob), 1000)) {
            PlayerEntity respawned = new PlayerEntity(world);
            post(new PlayerEvent.Clone(respawned, player, true));
            System.out.println("player respawns: " + state(respawned) + ", absorption " + respawned.absorption);
        }
    }

    /**
     * Posts the attack, hurt, damage and death events in Forge's order and stops at the first
     * cancel, but lowers nothing between hurt and damage, where the game applies armor, potion and
     * absorption reduction.
     */
    private static boolean hit(String step, LivingEntity target, DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(target, source, amount);
        boolean landed = !post(new LivingAttackEvent(target, source, amount)) && !post(hurt);
        LivingDamageEvent damage = new LivingDamageEvent(target, source, hurt.getAmount());
        landed = landed && !post(damage);
        boolean dead = false;
        if (landed) {
            target.func_70606_j(target.func_110143_aJ() - damage.getAmount());
            dead = target.func_110143_aJ() <= 0 && !post(new LivingDeathEvent(target, source));
        }
        System.out.println(step + ": amount " + amount + (landed ? ", hurt " + hurt.getAmount() + ", damage " + damage.getAmount() : ", cancelled")
                + ", bypasses armor " + source.bypassesArmor + ", absolute " + source.absolute + ", in creative " + source.allowedInCreative
                + ", health " + target.func_110143_aJ() + ", dead " + dead);
        return dead;
    }

    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    private static void tick(LivingEntity entity) {
        if (entity.field_70172_ad > 0) {
            entity.field_70172_ad--;
        }
        entity.field_70173_aa++;
        post(new LivingEvent.LivingUpdateEvent(entity));
    }

    private static String state(LivingEntity entity) {
        String state = "health " + entity.func_110143_aJ() + ", air " + entity.func_70086_ai() + ", hurt resistance "
                + entity.field_70172_ad + ", attack speed " + entity.func_110148_a(Attributes.field_233825_h_).func_111125_b()
                + ", attack damage " + entity.func_110148_a(Attributes.field_233823_f_).func_111125_b();
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            state += ", food " + player.func_71024_bL().func_75116_a() + ", saturation " + player.func_71024_bL().func_75115_e();
        }
        return state;
    }
}
