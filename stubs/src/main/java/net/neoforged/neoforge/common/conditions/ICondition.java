// Stand-in for NeoForge's load condition.
package net.neoforged.neoforge.common.conditions;

public interface ICondition {}
