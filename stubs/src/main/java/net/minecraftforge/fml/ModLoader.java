// Stand-in for Forge 36's mod loading (not the real loader): the host's part of starting a mod.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.nio.file.Path;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	/**
	 * As Forge loads a mod: scans the classes in the mod class's package, constructs the mod with
	 * its context active, posts RegistryEvent.Register for each registry on its bus, then fills
	 * every @ObjectHolder("ns:name") static field with the registered object.
	 */
	public static <T> T load(Class<T> modClass) throws Exception {
		Path classes = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		ModFileScanData scan = ModFileScanData.scan(classes.resolve(modClass.getPackageName().replace('.', '/')));
		ModList.get().scanData.add(scan);
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value());
		ModList.get().mods.add(context);
		FMLJavaModLoadingContext.setActive(context);
		try {
			T mod = modClass.getConstructor().newInstance();
			for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
				context.getModEventBus().post(new RegistryEvent.Register<>(registry));
			for (ModFileScanData.AnnotationData holder : scan.getAnnotations())
				if (holder.targetType() == ElementType.FIELD && holder.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
					fill(Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.memberName()));
			return mod;
		} finally {
			FMLJavaModLoadingContext.setActive(null);
		}
	}

	private static void fill(Field field) throws ReflectiveOperationException {
		ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
		Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Unsafe unsafe = (Unsafe) unsafeField.get(null);
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			if (field.getType().isAssignableFrom(registry.getRegistrySuperType()) && registry.getValue(name) != null)
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(name));
	}

	/** Posts an event on every loaded mod's bus, such as the client's ModelRegistryEvent. */
	public static void postModEvent(Event event) {
		for (FMLJavaModLoadingContext context : ModList.get().mods) {
			FMLJavaModLoadingContext.setActive(context);
			context.getModEventBus().post(event);
		}
		FMLJavaModLoadingContext.setActive(null);
	}
}
