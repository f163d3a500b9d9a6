// Stand-in for the game's TexturedButtonWidget.
package net.minecraft;

public class class_344 extends class_4185 {
	private final int u;
	private final int v;
	private final int hoveredVOffset;
	private final class_2960 texture;

	/**
	 * textureWidth and textureHeight are dropped here, while the game's widget keeps them to scale
	 * texture coordinates.
	 */
	public class_344(int x, int y, int width, int height, int u, int v, int hoveredVOffset, class_2960 texture, int textureWidth, int textureHeight, class_4185.class_4241 onPress) {
		super(x, y, width, height, class_2585.field_24366, onPress);
		this.u = u;
		this.v = v;
		this.hoveredVOffset = hoveredVOffset;
		this.texture = texture;
	}

	@Override
	public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
		class_310.method_1551().method_1531().method_22813(texture);
		method_25302(matrices, field_22760, field_22761, u, method_25367() ? v + hoveredVOffset : v, width, height);
	}
}
