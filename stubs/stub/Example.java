// Stand-in for Forge's mod loading, then a server run for a few ticks.
package stub;
import com.l.ahalo.AHalo;
import java.nio.file.*;
import net.minecraft.server.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Example {
  private static boolean booted;

  // Forge's part: construct the @Mod class, register the annotated subscribers, post the loading events.
  public static synchronized void boot() throws Exception {
    if (booted) return;
    booted = true;
    IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    new AHalo();
    Path root = Path.of(AHalo.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    for (Path p : Files.walk(root.resolve("com/l/ahalo")).filter(f -> f.toString().endsWith(".class")).toList()) {
      Class<?> c = Class.forName(root.relativize(p).toString().replace(".class", "").replace('/', '.'), false, Example.class.getClassLoader());
      Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
      if (s != null) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
    }
    // Only items and recipe serializers get a RegisterEvent here, and entity types get none, while
    // Forge fires one for every registry.
    modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
    modBus.post(new RegisterEvent(ForgeRegistries.RECIPE_SERIALIZERS));
    modBus.post(new RegisterCapabilitiesEvent());
    // Posted once with no config attached, while Forge posts a Loading event for each registered
    // config.
    modBus.post(new ModConfigEvent.Loading());
  }

  public static void main(String[] args) throws Exception {
    boot();
    System.out.println("Loaded " + ForgeRegistries.ITEMS.getKeys().size() + " items: " + ForgeRegistries.ITEMS.getKeys());
    ModLoadingContext.get().configs.forEach(c -> System.out.println("Loaded config: a_halo-" + c.type().name().toLowerCase() + ".toml"));
    ServerLevel level = new ServerLevel();
    ServerPlayer player = new ServerPlayer(level);
    level.m_7967_(player);
    for (int i = 0; i < 20; i++) level.m_8793_(() -> true);
    System.out.println("Ran a server with one player for " + player.f_19797_ + " ticks");
  }
}
