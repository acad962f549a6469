// Stand-in for Minecraft 1.16.5 (not the real game): a result type with the stack it concerns.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}

	public ActionResultType getType() {
		return type;
	}

	/** getResult */
	public T func_188398_b() {
		return result;
	}
}
