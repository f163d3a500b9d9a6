// Stand-in for the game's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 extends class_332 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	private final List<class_4185> buttons = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		buttons.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_4185> T method_25411(T button) {
		buttons.add(button);
		return button;
	}

	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		for (class_4185 button : buttons) {
			button.render(matrices, mouseX, mouseY, delta);
		}
	}

	/**
	 * Prints the title and size where the game's Screen paints a background.
	 */
	public void method_25420(class_4587 matrices) {
		System.out.println("screen \"" + field_22785 + "\" " + field_22789 + "x" + field_22790);
	}

	void click(int x, int y) {
		for (class_4185 button : buttons) {
			if (button.isMouseOver(x, y)) {
				button.onPress.onPress(button);
				return;
			}
		}
	}
}
