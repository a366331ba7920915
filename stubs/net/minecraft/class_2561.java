// Stand-in for Minecraft 1.20.1's Text: a plain string.
package net.minecraft;

public interface class_2561 {
	String string();

	static class_2561 method_30163(String string) {
		return new Literal(string);
	}

	record Literal(String string) implements class_2561 {
	}
}
