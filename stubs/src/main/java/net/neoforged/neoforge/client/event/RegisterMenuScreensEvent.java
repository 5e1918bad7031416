// Stand-in for NeoForge's RegisterMenuScreensEvent (the mod's handler registers nothing).
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterMenuScreensEvent extends Event implements IModBusEvent {
}
