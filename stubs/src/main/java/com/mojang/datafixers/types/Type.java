// Stand-in for datafixerupper's Type.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
