// Stand-in for Minecraft 1.16.5 (not the real game): an entity with a world, a position and a facing.
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double posX, posY, posZ;
	public float rotationYaw, rotationPitch;
	private final EntityType<?> type;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	/** getLookVec: the unit vector of the entity's yaw and pitch (yaw 0 looks south, +z). */
	public Vector3d func_70040_Z() {
		double pitch = Math.toRadians(rotationPitch), yaw = Math.toRadians(-rotationYaw);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** Called once a server tick by the host. */
	public void tick() {
	}
}
