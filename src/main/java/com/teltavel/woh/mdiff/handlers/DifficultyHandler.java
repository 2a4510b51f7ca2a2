/*
 * Changes attacks, damage, falls, deaths, drops, ticks and respawns of living entities according
 * to the configured mode string. Each subscriber in GlobalTrigger wraps its Forge event in a new
 * map under one key, and executeProcedure checks every key in turn, so each call from those
 * subscribers enters one block. Every block rereads ConfigHandler.Mode and compares it
 * case-sensitively with "Easier", "Harder" or "Extreme"; any other value changes nothing.
 * Per-entity persistent data carries state between events: attacks write "prevHealth", which the
 * death block reads, and hurts set "hRTR", which ticks count down and attacks check.
 */
package com.teltavel.woh.mdiff.handlers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no fields; all state it relies on lives in each entity's persistent data and in
 * ConfigHandler.Mode.
 */
public class DifficultyHandler {

    /**
     * The annotation gives no bus, so these handlers go on Forge's default game event bus rather
     * than the MOD bus that ConfigHandler names. Each handler passes a single-entry map, and the
     * key tells executeProcedure which event arrived.
     */
    @Mod.EventBusSubscriber
    private static class GlobalTrigger {
        @SubscribeEvent
        public static void onLivingAttack(LivingAttackEvent event) {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("eventAttack", event);
            DifficultyHandler.executeProcedure(dependencies);
        }

        @SubscribeEvent
        public static void onLivingDamage(LivingDamageEvent event) {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("eventDamage", event);
            DifficultyHandler.executeProcedure(dependencies);
        }

        @SubscribeEvent
        public static void onLivingHurt(LivingHurtEvent event) {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("eventHurt", event);
            DifficultyHandler.executeProcedure(dependencies);
        }

        @SubscribeEvent
        public static void onLivingDeath(LivingDeathEvent event) {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("eventDeath", event);
            DifficultyHandler.executeProcedure(dependencies);
        }

        /**
         * HIGH priority runs before NORMAL-priority listeners, so drops added or cleared here are
         * already in place when those later listeners see the list.
         */
        @SubscribeEvent(priority = EventPriority.HIGH)
        public static void onLivingDropLoots(LivingDropsEvent event) {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("eventDrops", event);
            DifficultyHandler.executeProcedure(dependencies);
        }

        @SubscribeEvent
        public static void onLivingFall(LivingFallEvent event) {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("eventFall", event);
            DifficultyHandler.executeProcedure(dependencies);
        }

        @SubscribeEvent
        public static void onLivingTick(LivingEvent.LivingUpdateEvent event) {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("eventTick", event);
            DifficultyHandler.executeProcedure(dependencies);
        }

        @SubscribeEvent
        public static void onPlayerRespawn(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("eventPlayerClone", event);
            DifficultyHandler.executeProcedure(dependencies);
        }
    }

    /**
     * Dispatches on which keys are present; a missing key makes get return null, and that block is
     * skipped. Each cast assumes its key maps to the matching event type, so a caller who stores
     * another object under a key gets a ClassCastException.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("eventAttack") != null) {
            LivingAttackEvent event = (LivingAttackEvent) dependencies.get("eventAttack");
            // In Easier, the player's func_110143_aJ() value is stored as "prevHealth" at attack
            // time, and the death block compares against it later.
            if (ConfigHandler.Mode.get().equals("Easier")) {
                if (event.getEntityLiving() instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity) event.getEntityLiving();
                    player.getPersistentData().func_74776_a("prevHealth", player.func_110143_aJ());

                    // Cancels the attack while either "hRTR" or field_70172_ad is above 10. For
                    // example, after a hurt sets "hRTR" to 20, attacks are cancelled until ticks
                    // bring it down to 10, because 11 - 10 = 1 > 0 but 10 - 10 = 0.
                    if (player.getPersistentData().func_74763_f("hRTR") - 10L > 0L || player.field_70172_ad - 10 > 0)
                        event.setCanceled(true);
                }
                if (event.getSource().func_76346_g() instanceof PlayerEntity && event.getSource().func_76346_g() != event.getEntityLiving())
                    event.getSource().func_76359_i().func_76348_h().func_151518_m();
            }
            // Harder and Extreme act here only on players hit by a source whose func_76346_g() is
            // non-null; the world's Difficulty then decides which calls on the source run.
            if ((ConfigHandler.Mode.get().equals("Harder") || ConfigHandler.Mode.get().equals("Extreme"))
                    && event.getEntityLiving() instanceof PlayerEntity && event.getSource().func_76346_g() != null) {
                if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.NORMAL ||
                        event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD)
                    event.getSource().func_76348_h();
                if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                    event.getSource().func_76348_h().func_151518_m().func_76359_i();
                }
            }
        }

        // For the same hit, the amount arriving here has already gone through the hurt block, so
        // the multipliers of both blocks compound.
        if (dependencies.get("eventDamage") != null) {
            LivingDamageEvent event = (LivingDamageEvent) dependencies.get("eventDamage");
            // In Easier, players receive 0.387 of the amount (10 becomes 3.87), and field_70172_ad
            // is set to 30.
            if (ConfigHandler.Mode.get().equals("Easier")) {
                if (event.getEntityLiving() instanceof PlayerEntity) {
                    event.setAmount(event.getAmount() * 0.387f);
                    event.getEntityLiving().field_70172_ad = 30;
                }
                // The check excludes a player hitting itself. The +1 comes after any scaling
                // above, so a player-on-player hit of 10 ends at 10 * 0.387 + 1 = 4.87.
                if (event.getSource().func_76346_g() instanceof PlayerEntity && event.getSource().func_76346_g() != event.getEntityLiving()) {
                    event.setAmount(event.getAmount() + 1);
                    event.getSource().func_76359_i().func_76348_h().func_151518_m();
                }
            }
            // In Harder and Extreme, non-players receive about 0.7071 of the amount (10 becomes
            // about 7.07), and field_70172_ad is set to 30.
            if (ConfigHandler.Mode.get().equals("Harder") || ConfigHandler.Mode.get().equals("Extreme")) {
                if (!(event.getEntityLiving() instanceof PlayerEntity)) {
                    event.setAmount(event.getAmount() * 0.70710678118654752440084436210485f);
                    event.getEntityLiving().field_70172_ad = 30;
                }
                // Players get +1 first. With a non-null func_76346_g() on HARD, that sum is then
                // doubled, so 4 becomes (4 + 1) * 2 = 10.
                if (event.getEntityLiving() instanceof PlayerEntity) {
                    event.setAmount(event.getAmount() + 1);

                    if (event.getSource().func_76346_g() != null) {
                        if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.NORMAL ||
                                event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD)
                            event.getSource().func_76348_h();
                        if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                            event.setAmount(event.getAmount() * 2.0f);
                            event.getSource().func_76348_h().func_151518_m().func_76359_i();
                        }
                    }
                }
            }

            // Extreme also matches the Harder/Extreme block above, so this 1.415 factor stacks on
            // top of it. On HARD, a player hit of 4 from a source with non-null func_76346_g()
            // ends at (4 + 1) * 2 * 1.415 = 14.15.
            if (ConfigHandler.Mode.get().equals("Extreme") && event.getEntityLiving() instanceof PlayerEntity) {
                event.setAmount(event.getAmount() * 1.415f);
                if (event.getSource().func_76346_g() != null)
                    event.getSource().func_76348_h().func_151518_m().func_76359_i();
            }
        }

        if (dependencies.get("eventHurt") != null) {
            LivingHurtEvent event = (LivingHurtEvent) dependencies.get("eventHurt");
            if (ConfigHandler.Mode.get().equals("Easier")) {
                // In Easier, each hurt caused by a player has a 15% roll. It succeeds only if that
                // player's func_110143_aJ() is at least 4, and then func_70691_i(1.0F) is called
                // plus up to two func_75122_a calls, each gated by its own value above 5 from
                // func_71024_bL().
                if (event.getSource().func_76346_g() instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
                    if (Math.random() < 0.15 && player.func_110143_aJ() >= 4f) {
                        player.func_70691_i(1.0F);
                        if (player.func_71024_bL().func_75116_a() > 5) {
                            player.func_71024_bL().func_75122_a(1, 0.0F);
                        }
                        if (player.func_71024_bL().func_75115_e() > 5.0F) {
                            player.func_71024_bL().func_75122_a(0, 1.0F);
                        }
                    }
                }
                // Players receive 0.387 of the amount at hurt time, for example 10 becomes 3.87,
                // before the damage block scales it again.
                if (event.getEntityLiving() instanceof PlayerEntity) {
                    event.setAmount(event.getAmount() * 0.387f);
                    // extra hurt-resistance ticks, counted down every living tick
                    event.getEntityLiving().getPersistentData().func_74772_a("hRTR", 20);
                    event.getEntityLiving().field_70172_ad = 30;
                }
                // When a player hurts someone else, the amount is raised to at least 1 and then
                // gets +1, so every such hit deals at least 2 here. For example, a player victim
                // hit for 2 drops to 0.774, is raised to 1, and ends at 2; a non-player hit for 3
                // ends at 4.
                if (event.getSource().func_76346_g() instanceof PlayerEntity && event.getSource().func_76346_g() != event.getEntityLiving()) {
                    if (event.getAmount() < 1.0F) {
                        event.setAmount(1.0F);
                    }
                    event.setAmount(event.getAmount() + 1);
                    event.getSource().func_76359_i().func_76348_h().func_151518_m();
                }
            }
            // Non-players receive about 0.7071 of the amount. Players get +1, and then, with a
            // non-null func_76346_g() on NORMAL or HARD, the sum is multiplied by about 1.618, so
            // 4 becomes (4 + 1) * 1.618 ≈ 8.09.
            if (ConfigHandler.Mode.get().equals("Harder") || ConfigHandler.Mode.get().equals("Extreme")) {
                if (!(event.getEntityLiving() instanceof PlayerEntity)) {
                    event.setAmount(event.getAmount() * 0.70710678118654752440084436210485f);
                    event.getEntityLiving().field_70172_ad = 30;
                }
                if (event.getEntityLiving() instanceof PlayerEntity) {
                    event.setAmount(event.getAmount() + 1);

                    if (event.getSource().func_76346_g() != null) {
                        if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.NORMAL ||
                                event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                            event.setAmount(event.getAmount() * 1.6180339887498948482045868343656f);
                            event.getSource().func_76348_h();
                        }
                        if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                            event.getSource().func_76348_h().func_151518_m().func_76359_i();
                        }
                    }
                }
            }

            // Extreme stacks 1.415 on top of the Harder/Extreme result, so the NORMAL example
            // above ends at about 8.09 * 1.415 ≈ 11.45.
            if (ConfigHandler.Mode.get().equals("Extreme") && event.getEntityLiving() instanceof PlayerEntity) {
                event.setAmount(event.getAmount() * 1.415f);
                if (event.getSource().func_76346_g() != null)
                    event.getSource().func_76348_h().func_151518_m().func_76359_i();
            }
        }

        // In Easier, if the "prevHealth" stored at the last attack was at least 2, the death is
        // cancelled and func_70606_j(1f) is called; a player with 1.5 at the last attack dies
        // normally. Only an attack writes "prevHealth", so the value from the most recent attack
        // counts.
        if (dependencies.get("eventDeath") != null) {
            LivingDeathEvent event = (LivingDeathEvent) dependencies.get("eventDeath");
            if (ConfigHandler.Mode.get().equals("Easier") && event.getEntityLiving() instanceof PlayerEntity) {
                PlayerEntity player = (PlayerEntity) event.getEntityLiving();
                if (player.getPersistentData().func_74760_g("prevHealth") >= 2f) {
                    event.setCanceled(true);
                    player.func_70606_j(1f);
                }
            }
        }

        if (dependencies.get("eventDrops") != null) {
            LivingDropsEvent event = (LivingDropsEvent) dependencies.get("eventDrops");

            if (ConfigHandler.Mode.get().equals("Easier")) {
                event.getEntityLiving().func_130014_f_().func_82736_K();

                // In Easier, a wither skeleton killed by a player, when
                // func_223586_b(GameRules.field_223602_e) returns true, has a 30% chance to drop
                // one extra stack of Items.field_196183_dw at its own coordinates.
                if (event.getEntityLiving() instanceof WitherSkeletonEntity && event.getSource().func_76346_g() instanceof PlayerEntity
                        && event.getEntityLiving().func_130014_f_().func_72912_H().func_82574_x().func_223586_b(GameRules.field_223602_e)) {
                    if (Math.random() < 0.3) {
                        event.getDrops().add(new ItemEntity(event.getEntityLiving().func_130014_f_(), event.getEntityLiving().func_226277_ct_(),
                                event.getEntityLiving().func_226278_cu_(), event.getEntityLiving().func_226281_cx_(), new ItemStack(Items.field_196183_dw, 1)));
                    }
                }
            }

            // Harder clears every drop of a player, but only when the world difficulty is HARD.
            if (ConfigHandler.Mode.get().equals("Harder") && event.getEntityLiving() instanceof PlayerEntity
                    && event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                event.getDrops().clear();
            }

            // Extreme clears a player's drops on HARD just as Harder does, and also thins the
            // drops of non-players.
            if (ConfigHandler.Mode.get().equals("Extreme")) {
                if (event.getEntityLiving() instanceof PlayerEntity && event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                    event.getDrops().clear();
                }
                // The chance of clearing a non-player's drops depends on difficulty: 10% on EASY
                // or PEACEFUL, 49% on NORMAL, 62% on HARD. The difficulty tests come before
                // Math.random and rule each other out, so one roll happens per drop event.
                if (!(event.getEntityLiving() instanceof PlayerEntity)) {
                    if ((event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.EASY || event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.PEACEFUL) &&  Math.random() < 0.1) {
                        event.getDrops().clear();
                    }
                    if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.NORMAL && Math.random() < 0.49) {
                        event.getDrops().clear();
                    }
                    if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD && Math.random() < 0.62) {
                        event.getDrops().clear();
                    }
                }
            }
        }

        if (dependencies.get("eventFall") != null) {
            LivingFallEvent event = (LivingFallEvent) dependencies.get("eventFall");
            // In Easier, players have both the damage multiplier and the fall distance scaled by
            // 0.62, so a 10-block fall counts as 6.2.
            if (ConfigHandler.Mode.get().equals("Easier") && event.getEntityLiving() instanceof PlayerEntity) {
                event.setDamageMultiplier(event.getDamageMultiplier() * 0.62f);
                event.setDistance(event.getDistance() * 0.62f);
            }
            // Extreme scales every entity, player or not, by 3.1 on distance and 2.236 on the
            // multiplier. This runs before the Harder/Extreme block below, which also applies,
            // because Extreme matches it.
            if (ConfigHandler.Mode.get().equals("Extreme")) {
                event.setDistance(event.getDistance() * 3.1f);
                event.setDamageMultiplier(event.getDamageMultiplier() * 2.236f);
            }
            // Player factors compound. On HARD the multiplier becomes m * 1.5 * 1.2 * 1.24 =
            // 2.232m and the distance d * 1.2 * 1.35 = 1.62d; under Extreme these are multiplied
            // again by 2.236 and 3.1.
            if (ConfigHandler.Mode.get().equals("Harder") || ConfigHandler.Mode.get().equals("Extreme")) {
                if (event.getEntityLiving() instanceof PlayerEntity) {
                    event.setDamageMultiplier(event.getDamageMultiplier() * 1.5f);

                    if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.NORMAL ||
                            event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                        event.setDamageMultiplier(event.getDamageMultiplier() * 1.2f);
                        event.setDistance(event.getDistance() * 1.2f);
                    }
                    if (event.getEntityLiving().func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                        event.setDamageMultiplier(event.getDamageMultiplier() * 1.24f);
                        event.setDistance(event.getDistance() * 1.35f);
                    }
                }
                // Non-players get 0.9 on both values, so under Extreme a mob's distance ends at
                // 3.1 * 0.9 = 2.79 times the original.
                if (!(event.getEntityLiving() instanceof PlayerEntity)) {
                    event.setDamageMultiplier(event.getDamageMultiplier() * 0.9f);
                    event.setDistance(event.getDistance() * 0.9f);
                }
            }
        }

        if (dependencies.get("eventTick") != null) {
            LivingEvent.LivingUpdateEvent event = (LivingEvent.LivingUpdateEvent) dependencies.get("eventTick");
            LivingEntity entity = event.getEntityLiving();

            // In Easier, a non-player's field_70172_ad is capped at 14 on each tick.
            if (!(entity instanceof PlayerEntity)) {
                if (ConfigHandler.Mode.get().equals("Easier")) {
                    if (entity.field_70172_ad > 14) {
                        entity.field_70172_ad = 14;
                    }
                }
            }

            if (entity instanceof PlayerEntity) {
                PlayerEntity player = (PlayerEntity) entity;

                if (ConfigHandler.Mode.get().equals("Easier")) {
                    if (!player.func_70090_H() && player.func_70086_ai() < 900) {
                        player.func_70050_g(900);
                    }
                    player.func_184811_cZ().func_185142_b(player.func_184614_ca().func_77973_b());
                    player.func_184811_cZ().func_185142_b(player.func_184592_cb().func_77973_b());

                    // The countdown comes first, then the clamp to 30, then the comparison. For
                    // example, an "hRTR" of 20 becomes 19; a field_70172_ad of 5 is below 19 - 10
                    // = 9, so it is raised to 19. A stored 35 becomes 34 and is then clamped to
                    // 30.
                    if (player.getPersistentData().func_74763_f("hRTR") > 0) {
                        player.getPersistentData().func_74772_a("hRTR", player.getPersistentData().func_74763_f("hRTR") - 1);
                    }
                    if (player.getPersistentData().func_74763_f("hRTR") > 30) {
                        player.getPersistentData().func_74772_a("hRTR", 30);
                    }
                    if (player.field_70172_ad < player.getPersistentData().func_74763_f("hRTR") - 10) {
                        player.field_70172_ad = (int) player.getPersistentData().func_74763_f("hRTR");
                    }

                    player.field_71090_bL = 0;
                    player.func_70015_d(0);
                    player.func_195063_d(Effects.field_76438_s);
                    player.func_195063_d(Effects.field_76436_u);
                    player.func_195063_d(Effects.field_82731_v);

                    // func_70691_i(1.0F) is called when field_70173_aa is a multiple of 200. Since
                    // 1200 is also a multiple of 200, ticks that are multiples of 1200 pass both
                    // checks and call it twice.
                    if (player.field_70173_aa % 200 == 0) {
                        player.func_70691_i(1.0F);
                    }
                    if (player.field_70173_aa % 1200 == 0) {
                        player.func_70691_i(1.0F);
                    }
                    // Each check reads a base value with func_111125_b and raises it to a floor
                    // with func_111128_a. Values already above the floor are left as they are, so
                    // these act as minimums rather than fixed values.
                    if (player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111125_b() < 1.0) {
                        player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111128_a(1.0);
                    }
                    if (player.func_110148_a(Attributes.field_233823_f_).func_111125_b() < 2.0) {
                        player.func_110148_a(Attributes.field_233823_f_).func_111128_a(2.0);
                    }
                    if (player.func_110148_a(Attributes.field_233818_a_).func_111125_b() < 20.0) {
                        player.func_110148_a(Attributes.field_233818_a_).func_111128_a(20.0);
                    }
                    if (player.func_110148_a(Attributes.field_233827_j_).func_111125_b() < 12.0) {
                        player.func_110148_a(Attributes.field_233827_j_).func_111128_a(12.0);
                    }
                    if (player.func_110148_a(Attributes.field_233825_h_).func_111125_b() < 4.4) {
                        player.func_110148_a(Attributes.field_233825_h_).func_111128_a(4.4);
                    }
                    if (player.func_110148_a(Attributes.field_233820_c_).func_111125_b() < 0.3) {
                        player.func_110148_a(Attributes.field_233820_c_).func_111128_a(0.3);
                    }
                }

                // In Harder, field_70172_ad is capped at 12 on every difficulty, lowered further
                // to 11 on NORMAL, and set to 0 on HARD.
                if (ConfigHandler.Mode.get().equals("Harder")) {
                    if (player.field_70172_ad > 12) {
                        player.field_70172_ad = 12;
                    }
                    // On EASY or PEACEFUL, the field_233825_h_ base is set to 4 outright on every
                    // tick. NORMAL and HARD only lower it, to caps of 3.8 and 3.6.
                    if (player.func_130014_f_().func_175659_aa() == Difficulty.EASY ||
                            player.func_130014_f_().func_175659_aa() == Difficulty.PEACEFUL) {
                        player.func_110148_a(Attributes.field_233825_h_).func_111128_a(4);
                    }

                    // func_70086_ai() is capped at 225 on NORMAL and at 186 on HARD; values
                    // already below these stay unchanged.
                    if (player.func_130014_f_().func_175659_aa() == Difficulty.NORMAL) {
                        if (player.func_70086_ai() > 225) player.func_70050_g(225);
                        if (player.func_110148_a(Attributes.field_233825_h_).func_111125_b() > 3.8) {
                            player.func_110148_a(Attributes.field_233825_h_).func_111128_a(3.8);
                        }

                        if (player.field_70172_ad > 11) {
                            player.field_70172_ad = 11;
                        }
                    }

                    if (player.func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                        if (player.func_70086_ai() > 186) player.func_70050_g(186);
                        if (player.func_110148_a(Attributes.field_233825_h_).func_111125_b() > 3.6) {
                            player.func_110148_a(Attributes.field_233825_h_).func_111128_a(3.6);
                        }
                        player.field_70172_ad = 0;
                    }
                }

                // Extreme uses the tightest caps whatever the world difficulty: 90 on
                // func_70086_ai(), 3.4 on the field_233825_h_ base, and field_70172_ad set to 0 on
                // every tick.
                if (ConfigHandler.Mode.get().equals("Extreme")) {
                    if (player.func_70086_ai() > 90) player.func_70050_g(90);
                    if (player.func_110148_a(Attributes.field_233825_h_).func_111125_b() > 3.4) {
                        player.func_110148_a(Attributes.field_233825_h_).func_111128_a(3.4);
                    }
                    player.field_70172_ad = 0;
                }
            }
        }

        if (dependencies.get("eventPlayerClone") != null) {
            net.minecraftforge.event.entity.player.PlayerEvent.Clone event = (net.minecraftforge.event.entity.player.PlayerEvent.Clone) dependencies.get("eventPlayerClone");

            // In Easier, the new player first gets func_70606_j with the original's
            // func_110143_aJ(), on every clone.
            if (ConfigHandler.Mode.get().equals("Easier")) {
                event.getPlayer().func_70606_j(event.getOriginal().func_110143_aJ());

                // After a death, the original's field_71068_ca is copied and food values are set
                // through func_71024_bL(). The later func_70606_j call with func_110138_aP()
                // replaces the value set just above.
                if (event.isWasDeath()) {
                    event.getPlayer().field_71068_ca = event.getOriginal().field_71068_ca;
                    event.getPlayer().func_71024_bL().func_75114_a(20);
                    event.getPlayer().func_71024_bL().func_75119_b(20);
                    event.getPlayer().func_71020_j(-20F);
                    event.getPlayer().func_70606_j(event.getPlayer().func_110138_aP());
                    event.getPlayer().func_110149_m(8);
                }
            }

            // In Harder, after a death, func_75114_a and func_75119_b on func_71024_bL() receive
            // 16 and 5 on EASY, or 10 and 2.5 on NORMAL; other difficulties get neither here.
            if (ConfigHandler.Mode.get().equals("Harder")) {
                if (event.isWasDeath()) {
                    if (event.getPlayer().func_130014_f_().func_175659_aa() == Difficulty.EASY) {
                        event.getPlayer().func_71024_bL().func_75114_a(16);
                        event.getPlayer().func_71024_bL().func_75119_b(5);
                    }
                    if (event.getPlayer().func_130014_f_().func_175659_aa() == Difficulty.NORMAL) {
                        event.getPlayer().func_71024_bL().func_75114_a(10);
                        event.getPlayer().func_71024_bL().func_75119_b(2.5F);
                    }
                }
                // On HARD this runs for every clone, death or not: a func_75116_a() above 4 is
                // lowered to 4, and func_75119_b(0) is always called.
                if (event.getPlayer().func_130014_f_().func_175659_aa() == Difficulty.HARD) {
                    if (event.getPlayer().func_71024_bL().func_75116_a() > 4) {
                        event.getPlayer().func_71024_bL().func_75114_a(4);
                    }
                    event.getPlayer().func_71024_bL().func_75119_b(0);
                }
            }

            // Extreme calls func_75119_b(0) and func_75114_a(0) on every clone, whatever the
            // difficulty and whether or not a death caused it.
            if (ConfigHandler.Mode.get().equals("Extreme")) {
                event.getPlayer().func_71024_bL().func_75119_b(0);
                event.getPlayer().func_71024_bL().func_75114_a(0);
            }
        }
    }
}
