// Stand-in for FML's mixin launch: applies the mixin configs that neoforge.mods.toml names.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinAgent {
  public static void premain(String args, Instrumentation inst) throws Exception {
    MixinBootstrap.init();
    for (URL u : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml")))
      for (Config m : new TomlParser().parse(u).<List<Config>>getOrElse("mixins", List.of()))
        Mixins.addConfiguration(m.get("config"));
    Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    go.setAccessible(true);
    go.invoke(null, MixinEnvironment.Phase.DEFAULT);
    // The side is CLIENT even for server runs, where FML sets SERVER.
    MixinEnvironment env = MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    IMixinTransformer t = ((MixinAgentService) MixinService.getService()).createTransformer();
    t.couldTransformClass(env, "-"); // selects and prepares the configs now, outside any class load
    inst.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain d, byte[] b) {
        try {
          if (l == null || name == null) return null;
          String n = name.replace('/', '.');
          return t.couldTransformClass(env, n) ? t.transformClassBytes(n, n, b) : null;
        } catch (Throwable e) { // the JVM would swallow it and load the class unpatched
          e.printStackTrace();
          Runtime.getRuntime().halt(1);
          return null;
        }
      }
    });
  }
}
