// Stand-in for ICondition.
package net.neoforged.neoforge.common.conditions;

public interface ICondition {}
