/*
 * Defines a boss built on the timed-attack base, with two synced counters (a stage and a heart
 * count) and four attack goals. Each attack may start only when the stage is 0 and the base goal's
 * checks pass. All four share a 100-tick casting time, a 340-tick cooldown, the evoker summon
 * prepare sound and the SUMMON_VEX id used for particle colour. The attacks summon zombies, turn
 * nearby magma blocks into pale pumpkins, place thorn bushes above solid ground, or throw a
 * snowball at the target. Each tick, the boss moves from stage 0 to 1 once the heart count reaches
 * 0, which stops every attack from starting.
 */
package com.drarivex.creaking_expanded.entity;

import com.drarivex.creaking_expanded.registry.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.scores.PlayerTeam;

public class PaleGardenBossEntity extends GenericAttackPickerEntity {

    /**
     * Synced so server and client read the same stage and heart count through the getters below.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_STAGE = SynchedEntityData.defineId(PaleGardenBossEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> DATA_ID_HEART_COUNT = SynchedEntityData.defineId(PaleGardenBossEntity.class, EntityDataSerializers.INT);

    protected PaleGardenBossEntity(EntityType<? extends GenericAttackPickerEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Starts in stage 0 with one heart, so the attacks run until the heart count reaches 0.
        builder.define(DATA_ID_STAGE, 0);
        builder.define(DATA_ID_HEART_COUNT, 1);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // The four attacks share priority 1 and also exclude one another through the base canUse
        // check on isAttacking.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PaleGardenBossEntity.SummonPuppetsGoal());
        this.goalSelector.addGoal(1, new PaleGardenBossEntity.ShockwaveGoal());
        this.goalSelector.addGoal(1, new PaleGardenBossEntity.ThornAttack());
        this.goalSelector.addGoal(1, new PaleGardenBossEntity.RangedAttack());
        this.goalSelector.addGoal(8, new RandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        // Targets the nearest player and keeps that target for 300 ticks after losing sight of it.
        this.targetSelector.addGoal(1, (new NearestAttackableTargetGoal<>(this, Player.class, true)).setUnseenMemoryTicks(300));
    }

    @Override
    public void tick() {
        // This runs before super.tick, so the new stage is already set for this tick's AI. The
        // stage is only raised from 0, so later ticks at zero hearts leave it unchanged.
        if (this.GetHeartCount() == 0 && this.GetStage() == 0) {
            this.SetStage(1);
        }

        super.tick();
    }

    public int GetStage() {
        return this.entityData.get(DATA_ID_STAGE);
    }

    public void SetStage(int stage) {
        this.entityData.set(DATA_ID_STAGE, stage);
    }

    public int GetHeartCount() {
        return this.entityData.get(DATA_ID_HEART_COUNT);
    }

    public void SetHeartCount(int heartCount) {
        this.entityData.set(DATA_ID_HEART_COUNT, heartCount);
    }

    /**
     * Decrements with no floor, so calling it at 0 gives -1, and the stage change in tick only
     * triggers at exactly 0.
     */
    public void RemoveHeart() {
        this.entityData.set(DATA_ID_HEART_COUNT, this.GetHeartCount() - 1);
    }

    /**
     * Raises the stage by one; any stage other than 0 stops all four attacks from starting.
     */
    public void AddStage() {
        this.entityData.set(DATA_ID_STAGE, this.GetStage() + 1);
    }

    class SummonPuppetsGoal extends GenericAttackPickerEntity.SpellcasterUseSpellGoal {
        private final TargetingConditions puppetConditions;

        SummonPuppetsGoal() {
            super();
            // Counts zombies within 16 blocks whether or not they are seen or invisible.
            this.puppetConditions = TargetingConditions.forNonCombat().range(16.0).ignoreLineOfSight().ignoreInvisibilityTesting();
        }

        @Override
        public boolean canUse() {
            if (!super.canUse()) {
                return false;
            } else {
                int nearbyZombies = getServerLevel(PaleGardenBossEntity.this.level()).getNearbyEntities(Zombie.class, this.puppetConditions, PaleGardenBossEntity.this, PaleGardenBossEntity.this.getBoundingBox().inflate(16.0)).size();
                // The roll is 1 to 8 and must exceed the nearby zombie count. With 0 nearby it always
                // passes, with 3 it passes 5 times in 8, and with 8 or more it never passes.
                return PaleGardenBossEntity.this.GetStage() == 0 && PaleGardenBossEntity.this.random.nextInt(8) + 1 > nearbyZombies;
            }
        }

        @Override
        protected void performSpellCasting() {
            ServerLevel serverLevel = (ServerLevel)PaleGardenBossEntity.this.level();
            PlayerTeam team = PaleGardenBossEntity.this.getTeam();

            for (int i = 0; i < 3; ++i) {
                // Each zombie lands one block up at a random x and z offset from -2 to 2 around
                // the boss, since nextInt(5) gives 0 to 4.
                BlockPos spawnPos = PaleGardenBossEntity.this.blockPosition().offset(-2 + PaleGardenBossEntity.this.random.nextInt(5), 1, -2 + PaleGardenBossEntity.this.random.nextInt(5));
                Zombie zombie = EntityType.ZOMBIE.create(PaleGardenBossEntity.this.level(), EntitySpawnReason.MOB_SUMMONED);

                // A failed create skips that zombie, so fewer than three may appear.
                if (zombie == null) {
                    continue;
                }

                zombie.snapTo(spawnPos, 0.0F, 0.0F);
                // Spawn setup uses the difficulty at the zombie's own position and happens before
                // the zombie is added to the world.
                zombie.finalizeSpawn(serverLevel, PaleGardenBossEntity.this.level().getCurrentDifficultyAt(spawnPos), EntitySpawnReason.MOB_SUMMONED, null);
                // Zombies join the boss's team only when the boss has one.
                if (team != null) {
                    serverLevel.getScoreboard().addPlayerToTeam(zombie.getScoreboardName(), team);
                }

                serverLevel.addFreshEntityWithPassengers(zombie);
                serverLevel.gameEvent(GameEvent.ENTITY_PLACE, spawnPos, GameEvent.Context.of(PaleGardenBossEntity.this));
            }

        }

        @Override
        protected int getCastingTime() {
            // The countdown blocks every other attack for 100 ticks from the start of this cast,
            // well after the effect at the end of the warm-up.
            return 100;
        }

        @Override
        protected int getCastingInterval() {
            // With a 340-tick cooldown and a 100-tick countdown, this goal cannot start again
            // until 240 ticks after its countdown ends.
            return 340;
        }

        protected SoundEvent getSpellPrepareSound() {
            return SoundEvents.EVOKER_PREPARE_SUMMON;
        }

        protected GenericAttackPickerEntity.Attack getSpell() {
            // This id gives clients the particle colour 0.7, 0.7, 0.8.
            return GenericAttackPickerEntity.Attack.SUMMON_VEX;
        }
    }

    class ShockwaveGoal extends GenericAttackPickerEntity.SpellcasterUseSpellGoal {
        ShockwaveGoal() {
            super();
        }

        @Override
        public boolean canUse() {
            if (!super.canUse()) {
                return false;
            } else {
                return PaleGardenBossEntity.this.GetStage() == 0;
            }
        }

        @Override
        protected void performSpellCasting() {
            BlockPos bossPos = PaleGardenBossEntity.this.blockPosition();
            // Scans a 33 by 5 by 33 box centred on the boss (5445 positions) on the single tick
            // the effect fires.
            BlockPos.betweenClosed(bossPos.offset(-16, -2, -16), bossPos.offset(16, 2, 16)).forEach((position) -> {
                BlockState blockState = PaleGardenBossEntity.this.level().getBlockState(position);
                // Only magma blocks are replaced; every other block in the box is left as it is.
                if (blockState.is(Blocks.MAGMA_BLOCK)) {
                    // UPDATE_ALL notifies neighbours and sends the change to clients.
                    PaleGardenBossEntity.this.level().setBlock(position, BlockRegistry.PALE_PUMPKIN.get().defaultBlockState(), Block.UPDATE_ALL);
                    // The tick is scheduled for the pale pumpkin now in place.
                    PaleGardenBossEntity.this.level().scheduleTick(position, BlockRegistry.PALE_PUMPKIN.get(), 3);
                }
            });
        }

        @Override
        protected int getCastingTime() {
            // Same timings as the summon attack, so either one blocks the other for the full
            // countdown.
            return 100;
        }

        @Override
        protected int getCastingInterval() {
            return 340;
        }

        protected SoundEvent getSpellPrepareSound() {
            return SoundEvents.EVOKER_PREPARE_SUMMON;
        }

        protected GenericAttackPickerEntity.Attack getSpell() {
            // Shares SUMMON_VEX with the other attacks, so their particles have the same colour.
            return GenericAttackPickerEntity.Attack.SUMMON_VEX;
        }
    }

    class ThornAttack extends GenericAttackPickerEntity.SpellcasterUseSpellGoal {
        ThornAttack() {
            super();
        }

        @Override
        public boolean canUse() {
            if (!super.canUse()) {
                return false;
            } else {
                return PaleGardenBossEntity.this.GetStage() == 0;
            }
        }

        @Override
        protected void performSpellCasting() {
            BlockPos bossPos = PaleGardenBossEntity.this.blockPosition();
            // Same box as the shockwave, but this tests the block below each position, so every
            // spot above solid ground gets a thorn bush, even one already holding a block.
            BlockPos.betweenClosed(bossPos.offset(-16, -2, -16), bossPos.offset(16, 2, 16)).forEach((position) -> {
                BlockState blockState = PaleGardenBossEntity.this.level().getBlockState(position.below());
                if (blockState.isSolid()) {
                    PaleGardenBossEntity.this.level().setBlock(position, BlockRegistry.THORN_BUSH.get().defaultBlockState(), Block.UPDATE_ALL);
                    // Schedules a tick for the new bush 3 ticks from now.
                    PaleGardenBossEntity.this.level().scheduleTick(position, BlockRegistry.THORN_BUSH.get(), 3);
                }
            });
        }

        @Override
        protected int getCastingTime() {
            return 100;
        }

        @Override
        protected int getCastingInterval() {
            return 340;
        }

        protected SoundEvent getSpellPrepareSound() {
            return SoundEvents.EVOKER_PREPARE_SUMMON;
        }

        protected GenericAttackPickerEntity.Attack getSpell() {
            return GenericAttackPickerEntity.Attack.SUMMON_VEX;
        }
    }

    class RangedAttack extends GenericAttackPickerEntity.SpellcasterUseSpellGoal {

        RangedAttack() {
            super();
        }

        @Override
        public boolean canUse() {
            if (!super.canUse()) {
                return false;
            } else {
                // As with the other attacks, only stage 0 qualifies. The base check also requires
                // a living target, which is the one performSpellCasting aims at.
                return PaleGardenBossEntity.this.GetStage() == 0;
            }
        }

        @Override
        protected void performSpellCasting() {
            LivingEntity target = PaleGardenBossEntity.this.getTarget();
            // The aim point is the target's horizontal offset and a height 1.1 below its eyes.
            double dx = target.getX() - PaleGardenBossEntity.this.getX();
            double targetY = target.getEyeY() - 1.1F;
            double dz = target.getZ() - PaleGardenBossEntity.this.getZ();
            // Adds 0.2 of height per block of horizontal distance to arc the throw; at 10 blocks
            // away, it aims 2 blocks higher.
            double aimLift = Math.sqrt(dx * dx + dz * dz) * 0.2F;
            // Only a server level spawns the snowball; the sound below plays in either case.
            if (PaleGardenBossEntity.this.level() instanceof ServerLevel serverLevel) {
                ItemStack itemStack = new ItemStack(Items.SNOWBALL);
                Projectile.spawnProjectile(new Snowball(serverLevel, PaleGardenBossEntity.this, itemStack), serverLevel, itemStack, (projectile) -> {
                    // The vertical aim is measured from the snowball's own spawn height, with
                    // speed 1.6 and spread 12.
                    projectile.shoot(dx, targetY + aimLift - projectile.getY(), dz, 1.6F, 12.0F);
                });
            }

            // Pitch is 0.4 divided by a random value from 0.8 to 1.2, which gives about 0.33 to
            // 0.5.
            PaleGardenBossEntity.this.playSound(SoundEvents.SNOW_GOLEM_SHOOT, 1.0F, 0.4F / (PaleGardenBossEntity.this.getRandom().nextFloat() * 0.4F + 0.8F));
        }

        @Override
        protected int getCastingTime() {
            // The 100-tick countdown blocks the other attacks while this one is casting.
            return 100;
        }

        @Override
        protected int getCastingInterval() {
            return 340;
        }

        protected SoundEvent getSpellPrepareSound() {
            return SoundEvents.EVOKER_PREPARE_SUMMON;
        }

        protected GenericAttackPickerEntity.Attack getSpell() {
            // Same id as the other attacks, so clients show the same 0.7, 0.7, 0.8 colour.
            return GenericAttackPickerEntity.Attack.SUMMON_VEX;
        }
    }
}
