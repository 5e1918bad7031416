// Stand-in for NeoForge's IConditionBuilder; the mod uses none of its helpers.
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
