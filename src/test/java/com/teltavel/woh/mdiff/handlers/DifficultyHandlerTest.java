/*
 * Loads the built mod once into a temporary game folder, then drives its handlers by posting Forge
 * events on MinecraftForge.EVENT_BUS and checking the amounts, flags, attributes and stored data
 * they leave behind. ConfigHandler.Mode is static state shared by every test, so each test sets
 * the mode itself before it posts. The normal and hard worlds differ only in difficulty, and
 * several expectations change with it. loadMod has to run before any test posts an event.
 */
package com.teltavel.woh.mdiff.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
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

public class DifficultyHandlerTest {
    /**
     * As a class rule the folder exists before loadMod runs, and anything written into it stays
     * for the later tests.
     */
    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();
    /**
     * JUnit builds a new test instance for each test, so these worlds are fresh every time.
     */
    private final World normal = new World(Difficulty.NORMAL);
    private final World hard = new World(Difficulty.HARD);

    @BeforeClass
    public static void loadMod() throws Exception {
        // The mod is read from the compiled classes, so they must be built first; the temporary
        // folder serves as the game folder that configs are read from.
        ModLoader.load(Paths.get("target/classes"), game.getRoot().toPath());
    }

    /**
     * Returns true when a handler cancelled the event, as Forge's EventBus.post does.
     */
    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    @Test
    public void configReadsTheModeFromItsFile() throws Exception {
        // Harder is expected here whatever an earlier test set, so the load must put Mode back to
        // the spec default while no file exists.
        ModLoader.loadConfigs(game.getRoot().toPath());
        assertEquals("Harder", ConfigHandler.Mode.get());
        // Forge names a config file from the mod id and the type, so this is the COMMON file that
        // MDiff registers.
        Path file = game.newFolder("config").toPath().resolve("mdiff-common.toml");
        // The quoted header names the section the test expects Mode to live under, with Difficulty
        // as its key.
        Files.write(file, "[\"Choose your difficulty mode\"]\nDifficulty = \"Easier\"\n".getBytes());
        ModLoader.loadConfigs(game.getRoot().toPath());
        assertEquals("Easier", ConfigHandler.Mode.get());
    }

    @Test
    public void attack() {
        // In Easier mode a field_70172_ad of 11 gets the attack cancelled while 10 lets it
        // through.
        ConfigHandler.Mode.set("Easier");
        PlayerEntity player = new PlayerEntity(normal);
        player.field_70172_ad = 11;
        assertTrue(post(new LivingAttackEvent(player, new DamageSource(new WitherSkeletonEntity(normal)), 2)));
        player.field_70172_ad = 10;
        assertFalse(post(new LivingAttackEvent(player, new DamageSource(new WitherSkeletonEntity(normal)), 2)));

        // In Harder mode a mob's source gets both flags on the hard world but only bypassesArmor
        // on the normal one.
        ConfigHandler.Mode.set("Harder");
        DamageSource source = new DamageSource(new WitherSkeletonEntity(normal));
        post(new LivingAttackEvent(new PlayerEntity(normal), source, 2));
        assertTrue(source.bypassesArmor);
        assertFalse(source.absolute);
        source = new DamageSource(new WitherSkeletonEntity(hard));
        post(new LivingAttackEvent(new PlayerEntity(hard), source, 2));
        assertTrue(source.bypassesArmor && source.absolute);
        // A source with no entity keeps its flags clear, even on the hard world.
        DamageSource fall = new DamageSource(null);
        post(new LivingAttackEvent(new PlayerEntity(hard), fall, 2));
        assertFalse(fall.bypassesArmor);
    }

    @Test
    public void hurt() {
        // Easier cuts a sourceless 10 down to 3.87 and stores 20 under hRTR in the player's
        // persistent data.
        ConfigHandler.Mode.set("Easier");
        PlayerEntity player = new PlayerEntity(normal);
        LivingHurtEvent event = new LivingHurtEvent(player, new DamageSource(null), 10);
        post(event);
        assertEquals(3.87f, event.getAmount(), 1e-4f);
        assertEquals(20, player.getPersistentData().func_74763_f("hRTR"));

        // Harder turns a mob's 4 into 5 × 1.618034 ≈ 8.09, but a sourceless 4 only into 5.
        ConfigHandler.Mode.set("Harder");
        event = new LivingHurtEvent(new PlayerEntity(normal), new DamageSource(new WitherSkeletonEntity(normal)), 4);
        post(event);
        assertEquals(5 * 1.618034f, event.getAmount(), 1e-4f);
        event = new LivingHurtEvent(new PlayerEntity(normal), new DamageSource(null), 4);
        post(event);
        assertEquals(5, event.getAmount(), 1e-4f);
        // When a player hits a mob, Harder scales 4 down to 4 × 0.70710678 ≈ 2.83 and sets the
        // mob's field_70172_ad to 30.
        WitherSkeletonEntity mob = new WitherSkeletonEntity(normal);
        event = new LivingHurtEvent(mob, new DamageSource(new PlayerEntity(normal)), 4);
        post(event);
        assertEquals(4 * 0.70710678f, event.getAmount(), 1e-4f);
        assertEquals(30, mob.field_70172_ad);

        ConfigHandler.Mode.set("Extreme");
        DamageSource lava = new DamageSource(null);
        post(new LivingHurtEvent(new PlayerEntity(hard), lava, 4));
        assertFalse(lava.bypassesArmor || lava.absolute || lava.allowedInCreative);

        // Hard mode has to leave the amount at exactly 4, with zero tolerance.
        ConfigHandler.Mode.set("Hard");
        event = new LivingHurtEvent(new PlayerEntity(hard), new DamageSource(new WitherSkeletonEntity(hard)), 4);
        post(event);
        assertEquals(4, event.getAmount(), 0);
    }

    @Test
    public void damage() {
        // Harder raises a mob's 4 on the hard world to 10; Extreme raises the same hit to 10 ×
        // 1.415 = 14.15.
        ConfigHandler.Mode.set("Harder");
        LivingDamageEvent event = new LivingDamageEvent(new PlayerEntity(hard), new DamageSource(new WitherSkeletonEntity(hard)), 4);
        post(event);
        assertEquals(10, event.getAmount(), 1e-4f);
        ConfigHandler.Mode.set("Extreme");
        event = new LivingDamageEvent(new PlayerEntity(hard), new DamageSource(new WitherSkeletonEntity(hard)), 4);
        post(event);
        assertEquals(10 * 1.415f, event.getAmount(), 1e-4f);
        DamageSource lava = new DamageSource(null);
        post(new LivingDamageEvent(new PlayerEntity(hard), lava, 4));
        assertFalse(lava.bypassesArmor || lava.absolute || lava.allowedInCreative);
    }

    @Test
    public void death() {
        // One shared source attacks player at 2 health and other at 1.5 before player drops to 0.
        ConfigHandler.Mode.set("Easier");
        PlayerEntity player = new PlayerEntity(normal);
        DamageSource source = new DamageSource(new WitherSkeletonEntity(normal));
        player.func_70606_j(2);
        post(new LivingAttackEvent(player, source, 5));
        PlayerEntity other = new PlayerEntity(normal);
        other.func_70606_j(1.5f);
        post(new LivingAttackEvent(other, source, 5));
        player.func_70606_j(0);
        // Easier cancels this death and sets health to 1, and this holds with other's attack at
        // 1.5 health posted in between.
        assertTrue(post(new LivingDeathEvent(player, source)));
        assertEquals(1, player.func_110143_aJ(), 0);
        // After a fresh attack at 1.5 health, the next death is no longer cancelled.
        player.func_70606_j(1.5f);
        post(new LivingAttackEvent(player, source, 5));
        player.func_70606_j(0);
        assertFalse(post(new LivingDeathEvent(player, source)));
    }

    /**
     * Handlers work on this list itself, so whatever they remove is gone from the list returned
     * here.
     */
    private List<ItemEntity> drops(PlayerEntity player) {
        List<ItemEntity> drops = new ArrayList<>();
        drops.add(new ItemEntity(player.func_130014_f_(), 0, 0, 0, new ItemStack(new Item(), 1)));
        post(new LivingDropsEvent(player, new DamageSource(null), drops));
        return drops;
    }

    @Test
    public void drops() {
        // On the hard world Harder and Extreme both empty the drops; on the normal world Harder
        // keeps the one item.
        for (String mode : new String[] {"Harder", "Extreme"}) {
            ConfigHandler.Mode.set(mode);
            assertTrue(drops(new PlayerEntity(hard)).isEmpty());
        }
        ConfigHandler.Mode.set("Harder");
        assertEquals(1, drops(new PlayerEntity(normal)).size());
    }

    private LivingFallEvent fall(LivingEntity entity) {
        // Each case starts from a distance of 10 and a multiplier of 1.
        LivingFallEvent event = new LivingFallEvent(entity, 10, 1);
        post(event);
        return event;
    }

    @Test
    public void fall() {
        // Easier scales both values by 0.62, so 10 becomes 6.2 and 1 becomes 0.62.
        ConfigHandler.Mode.set("Easier");
        LivingFallEvent event = fall(new PlayerEntity(normal));
        assertEquals(6.2f, event.getDistance(), 1e-4f);
        assertEquals(0.62f, event.getDamageMultiplier(), 1e-4f);

        // On the hard world Harder gives a player 10 × 1.2 × 1.35 = 16.2 and 1.5 × 1.2 × 1.24 ≈
        // 2.232, but a wither skeleton only 9 and 0.9.
        ConfigHandler.Mode.set("Harder");
        event = fall(new PlayerEntity(hard));
        assertEquals(10 * 1.2f * 1.35f, event.getDistance(), 1e-4f);
        assertEquals(1.5f * 1.2f * 1.24f, event.getDamageMultiplier(), 1e-4f);
        event = fall(new WitherSkeletonEntity(hard));
        assertEquals(9, event.getDistance(), 1e-4f);
        assertEquals(0.9f, event.getDamageMultiplier(), 1e-4f);
    }

    @Test
    public void livingTick() {
        // The player holds an item on cooldown, has hRTR at 20, is on fire and has one effect, so
        // a single update shows every change.
        ConfigHandler.Mode.set("Easier");
        PlayerEntity player = new PlayerEntity(normal);
        Item sword = new Item();
        player.mainHand = new ItemStack(sword, 1);
        player.func_184811_cZ().cooldowns.add(sword);
        player.getPersistentData().func_74772_a("hRTR", 20);
        player.func_70015_d(8);
        player.effects.add(Effects.field_76436_u);
        post(new LivingEvent.LivingUpdateEvent(player));
        // One Easier update moves field_233825_h_ from 4 to 4.4, field_233823_f_ from 1 to 2,
        // field_233827_j_ from 0 to 12 and field_233820_c_ from 0 to 0.3; hRTR counts down to 19,
        // and field_70172_ad rises from 0 to that same 19.
        assertEquals(4.4, player.func_110148_a(Attributes.field_233825_h_).func_111125_b(), 0);
        assertEquals(2, player.func_110148_a(Attributes.field_233823_f_).func_111125_b(), 0);
        assertEquals(12, player.func_110148_a(Attributes.field_233827_j_).func_111125_b(), 0);
        assertEquals(0.3, player.func_110148_a(Attributes.field_233820_c_).func_111125_b(), 0);
        assertEquals(19, player.getPersistentData().func_74763_f("hRTR"));
        assertEquals(19, player.field_70172_ad);
        assertEquals(0, player.fire);
        assertTrue(player.effects.isEmpty());
        assertTrue(player.func_184811_cZ().cooldowns.isEmpty());

        // In Extreme one update takes a fresh player from 300 air to 90 and field_233825_h_ from 4
        // to 3.4.
        ConfigHandler.Mode.set("Extreme");
        player = new PlayerEntity(normal);
        post(new LivingEvent.LivingUpdateEvent(player));
        assertEquals(90, player.func_70086_ai());
        assertEquals(3.4, player.func_110148_a(Attributes.field_233825_h_).func_111125_b(), 0);
    }

    @Test
    public void respawn() {
        // In Easier the clone made after a death keeps the original's field_71068_ca of 7 and gets
        // 20 health, 20 food despite starting at 3, and 8 absorption.
        ConfigHandler.Mode.set("Easier");
        PlayerEntity original = new PlayerEntity(normal);
        original.field_71068_ca = 7;
        original.func_70606_j(0);
        PlayerEntity player = new PlayerEntity(normal);
        player.func_71024_bL().func_75114_a(3);
        post(new PlayerEvent.Clone(player, original, true));
        assertEquals(7, player.field_71068_ca);
        assertEquals(20, player.func_110143_aJ(), 0);
        assertEquals(20, player.func_71024_bL().func_75116_a());
        assertEquals(8, player.absorption, 0);

        // In Extreme on the hard world the clone's food and saturation both end at 0.
        ConfigHandler.Mode.set("Extreme");
        player = new PlayerEntity(hard);
        post(new PlayerEvent.Clone(player, original, true));
        assertEquals(0, player.func_71024_bL().func_75116_a());
        assertEquals(0, player.func_71024_bL().func_75115_e(), 0);
    }
}
