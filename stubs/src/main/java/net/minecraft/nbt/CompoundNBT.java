// Stand-in for Minecraft 1.16.5 (not the real game): a tag that keeps what is put; absent keys read 0 / false.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT {
	private final Map<String, Object> values = new TreeMap<>();

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return values.get(key) instanceof Double ? (Double) values.get(key) : 0;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
