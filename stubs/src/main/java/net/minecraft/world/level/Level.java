// Stand-in for Minecraft's Level: one plain world. It keeps block states per position, block
// entities, entities, day and game time, a biome per column, environment attributes and scheduled
// block ticks; advanceTime runs scheduled ticks and block-entity tickers. Sounds, particles and
// level events are no-ops.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.attribute.EnvironmentAttributeSystem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public class Level implements LevelAccessor {
    private static final Map<ResourceKey<Biome>, Holder<Biome>> BIOME_HOLDERS = new HashMap<>();
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final Map<Long, Holder<Biome>> biomes = new HashMap<>();
    private Holder<Biome> defaultBiome = biomeHolder(Biomes.PLAINS);
    private final EnvironmentAttributeSystem environmentAttributes = new EnvironmentAttributeSystem(this);
    private final Scoreboard scoreboard = new Scoreboard();
    private long dayTime;
    private long gameTime;

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    @Override
    public RegistryAccess registryAccess() {
        return RegistryAccess.INSTANCE;
    }

    // --- blocks ---

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /** Sets a state; flag 1 notifies neighbours, and unless flag 16 is set neighbours re-check their shape. */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Unlike Minecraft, there is no build-height check, so any y is stored, and the old state
        // gets no removal hook; only onPlace runs, and only on the server.
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        BlockEntity existing = blockEntities.get(pos);
        if (existing != null && (old.getBlock() != state.getBlock() || !state.hasBlockEntity())) {
            existing.setRemoved();
            blockEntities.remove(pos);
            existing = null;
        }
        if (state.hasBlockEntity()) {
            if (existing == null) {
                BlockEntity created = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
                if (created != null) {
                    created.setLevel(this);
                    blockEntities.put(pos, created);
                }
            } else {
                existing.setBlockState(state);
            }
        }
        if (!isClientSide) {
            state.onPlace(this, pos, old, false);
        }
        if ((flags & 1) != 0) {
            updateNeighborsAt(pos, state.getBlock());
        }
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                BlockState neighbor = getBlockState(neighborPos);
                BlockState updated = neighbor.updateShape(this, this, neighborPos, direction.getOpposite(), pos, state, random);
                if (updated != neighbor) {
                    setBlock(neighborPos, updated, flags & ~1);
                }
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    /**
     * This always leaves air and ignores movedByPiston, whereas Minecraft leaves the fluid's block
     * behind, such as water at a waterlogged spot.
     */
    public boolean removeBlock(BlockPos pos, boolean movedByPiston) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /**
     * dropBlock is ignored in this stub, so nothing drops, unlike Minecraft, which spawns the
     * block's loot when it is true.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return !getBlockState(pos).isAir() && setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** Tells the six neighbours that the block at pos changed. */
    public void updateNeighborsAt(BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.relative(direction);
            getBlockState(neighborPos).handleNeighborChanged(this, neighborPos, block, null, false);
        }
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    // --- redstone ---

    /** The signal the block at pos sends out towards the given side. */
    public int getSignal(BlockPos pos, Direction direction) {
        // Only the block's own signal is read here; Minecraft instead takes the strongest direct
        // signal into a redstone-conducting block, so power passed through solid blocks is missed.
        return getBlockState(pos).getSignal(this, pos, direction);
    }

    public int getBestNeighborSignal(BlockPos pos) {
        int best = 0;
        for (Direction direction : Direction.values()) {
            best = Math.max(best, getSignal(pos.relative(direction), direction));
        }
        return best;
    }

    // --- ticks ---

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        // Each call adds an entry, even for a pos and block already waiting, and due ticks run in
        // the order added; Minecraft drops such a duplicate and orders ticks by time and priority.
        scheduledTicks.add(new ScheduledTick(pos.immutable(), block, gameTime + delay));
    }

    /** Runs every scheduled tick that is due; a tick runs only if its block is still there. */
    public void runScheduledTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
            ScheduledTick tick = it.next();
            if (tick.time() <= gameTime) {
                due.add(tick);
                it.remove();
            }
        }
        if (this instanceof ServerLevel server) {
            for (ScheduledTick tick : due) {
                BlockState state = getBlockState(tick.pos());
                if (state.is(tick.block())) {
                    state.tick(server, tick.pos(), random);
                }
            }
        }
    }

    /** Runs the ticker of every block entity, as its block hands it out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickBlockEntities() {
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity.isRemoved()) {
                continue;
            }
            BlockState state = getBlockState(blockEntity.getBlockPos());
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.getTicker(this, state, (net.minecraft.world.level.block.entity.BlockEntityType) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
                }
            }
        }
    }

    /** Gives the block at pos one random tick, if it takes them. */
    public void randomTick(BlockPos pos) {
        BlockState state = getBlockState(pos);
        if (this instanceof ServerLevel server && state.isRandomlyTicking()) {
            state.randomTick(server, pos, random);
        }
    }

    /** Moves game and day time on by the given number of ticks, running due ticks and tickers each tick. */
    public void advanceTime(int ticks) {
        for (int i = 0; i < ticks; i++) {
            gameTime++;
            dayTime++;
            runScheduledTicks();
            tickBlockEntities();
        }
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    // --- biomes and environment ---

    public static Holder<Biome> biomeHolder(ResourceKey<Biome> key) {
        return BIOME_HOLDERS.computeIfAbsent(key, k -> new Holder.Reference<>(k, new Biome()));
    }

    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        return biomes.getOrDefault(columnKey(pos), defaultBiome);
    }

    /** Sets the biome of the column (x, z) that pos is in. */
    public void setBiome(BlockPos pos, ResourceKey<Biome> biome) {
        biomes.put(columnKey(pos), biomeHolder(biome));
    }

    public void setDefaultBiome(ResourceKey<Biome> biome) {
        this.defaultBiome = biomeHolder(biome);
    }

    /**
     * Packs x into the high 32 bits and z into the low 32 and ignores y, so a biome covers the
     * whole column, unlike Minecraft, where biomes can change with height; x=1, z=-1 gives
     * 0x1FFFFFFFF.
     */
    private static long columnKey(BlockPos pos) {
        return ((long) pos.getX() << 32) ^ (pos.getZ() & 0xffffffffL);
    }

    public EnvironmentAttributeSystem environmentAttributes() {
        return environmentAttributes;
    }

    /**
     * The difficulty is fixed in this stub, while Minecraft derives it from the world difficulty,
     * the time and the chunk.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance(2.0F);
    }

    // --- entities ---

    public boolean addFreshEntity(Entity entity) {
        if (!entities.contains(entity)) {
            entity.setLevel(this);
            entities.add(entity);
        }
        return true;
    }

    public List<Entity> getAllEntities() {
        entities.removeIf(Entity::isRemoved);
        return entities;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (clazz.isInstance(entity) && entity.getBoundingBox().intersects(box) && predicate.test(clazz.cast(entity))) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box) {
        return getEntitiesOfClass(clazz, box, e -> true);
    }

    public Entity getEntity(int id) {
        for (Entity entity : getAllEntities()) {
            if (entity.getId() == id) {
                return entity;
            }
        }
        return null;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    /** An explosion hurts the living entities within twice its radius; blocks are not broken. */
    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        if (!(this instanceof ServerLevel server)) {
            return;
        }
        // Unlike Minecraft, this applies no exposure factor, so blocks never shield, gives no
        // knockback and ignores interaction; with radius 4, an entity 4 away has impact 0.5 and
        // takes (0.25+0.5)/2*7*8+1 = 22.
        double reach = radius * 2.0;
        Vec3 center = new Vec3(x, y, z);
        for (LivingEntity entity : getEntitiesOfClass(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
            double impact = 1.0 - Math.sqrt(entity.distanceToSqr(center)) / reach;
            if (entity != source && impact > 0.0) {
                entity.hurtServer(server, entity.damageSources().explosion(source, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            }
        }
    }

    public enum ExplosionInteraction {
        NONE,
        BLOCK,
        MOB,
        TNT,
        TRIGGER
    }

    // --- rays ---

    /** Walks the ray in small steps and stops in the first block that is not air (every block counts as a full cube). */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 delta = context.getTo().subtract(from);
        double length = delta.length();
        // The fluid mode is ignored, and because the ray is sampled every 0.01 blocks, the hit
        // point can lie up to that far inside the block rather than on its face.
        int steps = Math.max(1, (int) Math.ceil(length / 0.01));
        BlockPos previous = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.add(delta.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(point);
            if (pos.equals(previous)) {
                continue;
            }
            BlockState state = getBlockState(pos);
            boolean hits = !state.isAir() && (context.block() != ClipContext.Block.COLLIDER || state.getBlock().properties().hasCollision());
            if (hits) {
                return new BlockHitResult(point, entryFace(previous, pos, delta), pos, previous == null);
            }
            previous = pos;
        }
        Vec3 to = context.getTo();
        return BlockHitResult.miss(to, entryFace(null, BlockPos.containing(to), delta), BlockPos.containing(to));
    }

    private static Direction entryFace(BlockPos previous, BlockPos pos, Vec3 delta) {
        if (previous != null) {
            if (pos.getX() != previous.getX()) return pos.getX() > previous.getX() ? Direction.WEST : Direction.EAST;
            if (pos.getY() != previous.getY()) return pos.getY() > previous.getY() ? Direction.DOWN : Direction.UP;
            if (pos.getZ() != previous.getZ()) return pos.getZ() > previous.getZ() ? Direction.NORTH : Direction.SOUTH;
        }
        double ax = Math.abs(delta.x), ay = Math.abs(delta.y), az = Math.abs(delta.z);
        if (ax >= ay && ax >= az) return delta.x > 0 ? Direction.WEST : Direction.EAST;
        if (ay >= az) return delta.y > 0 ? Direction.DOWN : Direction.UP;
        return delta.z > 0 ? Direction.NORTH : Direction.SOUTH;
    }

    // --- no-ops: sounds, particles, level and game events, block updates to clients ---

    public void playSound(Entity entity, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void playSound(Entity entity, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void playSound(Entity entity, Entity target, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void levelEvent(Entity entity, int type, BlockPos pos, int data) {
    }

    public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {
    }

    public void gameEvent(Entity entity, Holder<GameEvent> event, BlockPos pos) {
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public record ScheduledTick(BlockPos pos, Block block, long time) {
    }
}
