// Stand-in for Minecraft's ClientboundBlockEntityDataPacket, which carries a block entity's update
// tag to clients; the stand-in has no network, so the packet is empty.
package net.minecraft.network.protocol.game;

import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket {
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        return new ClientboundBlockEntityDataPacket();
    }
}
