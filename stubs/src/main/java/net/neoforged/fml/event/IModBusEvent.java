// Stand-in for FML's mod-bus event marker.
package net.neoforged.fml.event;

public interface IModBusEvent {}
