// Stand-in for Forge's mixin loading, with the real Mixin library.
package stub;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinHost extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

  public String getName() { return "a_halo"; }
  public boolean isValid() { return true; }
  public Phase getInitialPhase() { return Phase.DEFAULT; }
  /**
   * The class provider, transformer provider, class tracker and audit trail are all null here,
   * where Forge's Mixin service supplies working ones.
   */
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return MixinHost.class.getClassLoader().getResourceAsStream(name); }
  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
  /**
   * The transform flag is ignored, so raw classpath bytes are read, whereas Forge's service can
   * run them through its transformers first.
   */
  public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
    ClassNode node = new ClassNode();
    try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) { new ClassReader(in).accept(node, flags); }
    return node;
  }
  public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; } // Mixin resolves each key once
  public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
  public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }

  // Copies args[0] to args[1], passing each class outside the mixin package through Mixin.
  public static void main(String[] args) throws IOException {
    MixinBootstrap.init();
    Mixins.addConfiguration("a_halo.mixins.json");
    IMixinTransformer mixer = ((MixinHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    Path in = Path.of(args[0]);
    for (Path p : Files.walk(in).filter(Files::isRegularFile).toList()) {
      String rel = in.relativize(p).toString(), name = rel.replace(".class", "").replace('/', '.');
      byte[] bytes = Files.readAllBytes(p);
      // Mixins are applied once, ahead of time, to a copied class tree, where Forge applies them
      // as each class loads.
      if (rel.endsWith(".class") && !rel.startsWith("com/l/ahalo/mixin/")) bytes = mixer.transformClassBytes(name, name, bytes);
      Path out = Path.of(args[1], rel);
      Files.createDirectories(out.getParent());
      Files.write(out, bytes);
    }
  }
}
