// Stand-in for the game's render system; there is no GPU here, so it sets no colour.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}
}
