// Stand-in for Minecraft 1.16.5 with Forge 36 (not the real game): an entity type, built by its Builder.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	private EntityType() {
	}

	/** The stand-in spawns nothing on its own, so the factory and classification are not kept. */
	public static class Builder<T extends Entity> {
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>();
		}

		/** build */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>();
		}
	}
}
