/*
 * Finds and orders the mod's elements. The constructor walks the mod-file scan for classes
 * carrying the Tag annotation and builds those that directly extend ModElement through their
 * one-argument constructor. It then sorts them by sortid and calls initElements on each, which is
 * where elements fill the three supplier lists that FlintlockModMod reads.
 */
package net.mcreator.flintlockmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class FlintlockModModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	/** Builds every class tagged @ModElement.Tag that the mod-file scan lists, in sortid order. */
	public FlintlockModModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses pass, so a tagged class two levels below
						// ModElement is skipped.
						if (clazz.getSuperclass() == FlintlockModModElements.ModElement.class)
							elements.add((FlintlockModModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			// A failure ends the whole scan but is only printed; elements built before it are
			// still sorted and initialised.
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(FlintlockModModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final FlintlockModModElements elements;
		protected final int sortid;

		public ModElement(FlintlockModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction sorts ascending, e.g. sortid 29 before 44; Collections.sort is stable,
			// so equal sortids keep scan order.
			return this.sortid - other.sortid;
		}
	}
}
