// Stand-in for NeoForge's ExistingFileHelper; nothing is checked here.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {}
