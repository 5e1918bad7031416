// Stand-in for NeoForge's FMLCommonSetupEvent; work given to enqueueWork runs after the event.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
