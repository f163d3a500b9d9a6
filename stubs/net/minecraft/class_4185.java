// Stand-in for the game's ButtonWidget: drawn and clicked only while visible.
package net.minecraft;

public class class_4185 extends class_332 {
	public int field_22760;
	public int field_22761;
	public boolean field_22764 = true;
	protected final int width;
	protected final int height;
	private final class_2561 message;
	final class_4241 onPress;
	private boolean hovered;

	public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
		this.field_22760 = x;
		this.field_22761 = y;
		this.width = width;
		this.height = height;
		this.message = message;
		this.onPress = onPress;
	}

	/**
	 * There is no active flag, so any visible button takes clicks, unlike the game's widget, which
	 * also requires active.
	 */
	boolean isMouseOver(int mouseX, int mouseY) {
		return field_22764 && mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + width && mouseY < field_22761 + height;
	}

	void render(class_4587 matrices, int mouseX, int mouseY, float delta) {
		hovered = isMouseOver(mouseX, mouseY);
		if (field_22764) {
			method_25359(matrices, mouseX, mouseY, delta);
		}
	}

	public boolean method_25367() {
		return hovered;
	}

	public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
		System.out.println("button \"" + message + "\" at " + field_22760 + "," + field_22761 + " " + width + "x" + height);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}
}
