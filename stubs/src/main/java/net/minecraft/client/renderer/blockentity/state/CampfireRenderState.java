// Stand-in for Minecraft's CampfireRenderState: the items on a campfire and its facing.
package net.minecraft.client.renderer.blockentity.state;

import java.util.List;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.Direction;

public class CampfireRenderState extends BlockEntityRenderState {
    public List<ItemStackRenderState> items = List.of();
    public Direction facing = Direction.NORTH;
}
