// Stand-in for FML's mixin service, over the system class path.
package net.neoforged.fml.loading;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinAgentService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
  static final Map<IPropertyKey, Object> PROPS = new HashMap<>();
  record Key(String name) implements IPropertyKey {}

  IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

  public String getName() { return "MixinAgent"; }
  public boolean isValid() { return true; }
  public IClassProvider getClassProvider() { return this; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }

  public URL[] getClassPath() { return new URL[0]; }
  public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
  /**
   * Always the system loader, where FML's service looks classes up through its transforming class
   * loader.
   */
  public Class<?> findClass(String n, boolean init) throws ClassNotFoundException { return Class.forName(n, init, ClassLoader.getSystemClassLoader()); }
  public Class<?> findAgentClass(String n, boolean init) throws ClassNotFoundException { return findClass(n, init); }

  public ClassNode getClassNode(String n) throws ClassNotFoundException, IOException { return getClassNode(n, true, ClassReader.EXPAND_FRAMES); }
  public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException, IOException { return getClassNode(n, t, ClassReader.EXPAND_FRAMES); }
  public ClassNode getClassNode(String n, boolean t, int flags) throws ClassNotFoundException, IOException {
    try (InputStream in = getResourceAsStream(n.replace('.', '/') + ".class")) {
      if (in == null) throw new ClassNotFoundException(n);
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, flags);
      return node;
    }
  }

  public IPropertyKey resolveKey(String n) { return new Key(n); }
  public <T> T getProperty(IPropertyKey k) { return (T) PROPS.get(k); }
  public void setProperty(IPropertyKey k, Object v) { PROPS.put(k, v); }
  public <T> T getProperty(IPropertyKey k, T d) { return (T) PROPS.getOrDefault(k, d); }
  public String getPropertyString(IPropertyKey k, String d) { Object v = PROPS.get(k); return v == null ? d : v.toString(); }
}
