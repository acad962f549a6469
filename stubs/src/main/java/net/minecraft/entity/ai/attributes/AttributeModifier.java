// Stand-in for Minecraft 1.16.5 (not the real game): a change to an attribute's value.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	public enum Operation {
		ADDITION
	}

	private final double amount;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.amount = amount;
	}

	/** getAmount */
	public double func_111164_d() {
		return amount;
	}
}
