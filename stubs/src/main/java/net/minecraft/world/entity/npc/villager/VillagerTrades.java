// Stand-in for Minecraft's VillagerTrades: the shape of one trade offer factory.
package net.minecraft.world.entity.npc.villager;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    public interface ItemListing {
        @Nullable
        MerchantOffer getOffer(ServerLevel level, Entity trader, RandomSource random);
    }
}
