// Stand-in for Forge 36 (not the real loader): the side this game runs as; the host sets it before loading.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static Dist dist = Dist.CLIENT;
}
