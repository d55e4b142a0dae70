// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The stand-in's mod loader: finds the mod beside its neoforge.mods.toml, builds the mod bus,
 * constructs the @Mod class, routes each @EventBusSubscriber method to the bus its event belongs
 * to, and fires the host's start events in order. A JVM loads the mod once; the client part is
 * added when a client is first started.
 */
public final class ModLoader {
	private static final List<ResourceKey<? extends net.minecraft.core.Registry<?>>> REGISTRY_ORDER = List.of(Registries.SOUND_EVENT, Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.ATTACHMENT_TYPES);
	private static IEventBus modBus;
	private static Object mod;
	private static List<Class<?>> modClasses;
	private static boolean clientLoaded;

	public static synchronized IEventBus load() {
		if (modBus != null)
			return modBus;
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		modClasses = findModClasses();
		for (Class<?> type : modClasses) {
			Mod annotation = type.getAnnotation(Mod.class);
			if (annotation != null) {
				try {
					// Needs a public constructor taking just the mod bus, whereas NeoForge also
					// accepts constructors taking the mod container or the side, or none.
					mod = type.getConstructor(IEventBus.class).newInstance(modBus);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot construct mod " + annotation.value(), e);
				}
			}
		}
		if (mod == null)
			throw new IllegalStateException("No @Mod class found");
		subscribe(Dist.DEDICATED_SERVER);
		// Only these nine registries get a RegisterEvent here, in this order, whereas NeoForge
		// posts one for every registry.
		for (ResourceKey<? extends net.minecraft.core.Registry<?>> key : REGISTRY_ORDER)
			modBus.post(new RegisterEvent(key));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		return modBus;
	}

	/** Adds the client side: its subscribers, then the client registration events. */
	public static synchronized void loadClient() {
		load();
		if (clientLoaded)
			return;
		clientLoaded = true;
		subscribe(Dist.CLIENT);
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterRenderStateModifiersEvent());
		modBus.post(new RegisterClientExtensionsEvent());
	}

	public static Object getMod() {
		return mod;
	}

	public static IEventBus getModBus() {
		return modBus;
	}

	/** Common subscribers (no side named) on load; those for the client alone when a client starts. */
	private static void subscribe(Dist dist) {
		for (Class<?> type : modClasses) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			// A subscriber that names only DEDICATED_SERVER is still registered on load here, so
			// it runs with a client too, while NeoForge skips subscribers whose sides leave out
			// the running one.
			if (subscriber == null || List.of(subscriber.value()).contains(Dist.DEDICATED_SERVER) != (dist == Dist.DEDICATED_SERVER))
				continue;
			for (Method method : type.getDeclaredMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1)
					addListener(method);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Event> void addListener(Method method) {
		Class<T> eventType = (Class<T>) method.getParameterTypes()[0];
		method.setAccessible(true);
		IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
		bus.addListener(eventType, event -> {
			try {
				method.invoke(null, event);
			} catch (java.lang.reflect.InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException runtime)
					throw runtime;
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	/** Every class that lies beside the mod's META-INF/neoforge.mods.toml, the host's own packages left out. */
	private static List<Class<?>> findModClasses() {
		try {
			// Only the first neoforge.mods.toml the class loader finds is used, so just that one
			// folder's classes are scanned, while NeoForge loads every mod it discovers.
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
			Path root = Path.of(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
					if (!name.startsWith("net.minecraft.") && !name.startsWith("net.neoforged.") && !name.startsWith("com.mojang."))
						classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
				}
			}
			return classes;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
