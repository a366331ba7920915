// Stand-in for Minecraft 1.20.1's BlockState: only the block's name.
package net.minecraft;

public record class_2680(String name) {
}
