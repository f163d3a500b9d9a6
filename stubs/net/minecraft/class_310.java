// Stand-in for the game's MinecraftClient: a 400x240 window that opens the game menu and clicks where it is told.
package net.minecraft;

public class class_310 {
	private static final class_310 instance = new class_310();
	private final class_1060 textureManager = new class_1060();
	public class_437 field_1755;

	public static class_310 method_1551() {
		return instance;
	}

	public class_1060 method_1531() {
		return textureManager;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// Every screen is sized 400x240 here, where the game uses the window's scaled size. A null
		// screen is only cleared here, while the game opens its title screen when no world is
		// loaded.
		if (screen != null) {
			screen.init(this, 400, 240);
		}
	}

	public static void run(String[] clicks) {
		instance.method_1507(new class_433(true));
		instance.draw(0, 0);
		for (String click : clicks) {
			System.out.println("click " + click);
			String[] xy = click.split(",");
			int x = Integer.parseInt(xy[0]);
			int y = Integer.parseInt(xy[1]);
			if (instance.field_1755 != null) {
				instance.field_1755.click(x, y);
			}
			instance.draw(x, y);
		}
	}

	private void draw(int mouseX, int mouseY) {
		if (field_1755 != null) {
			field_1755.method_25394(new class_4587(), mouseX, mouseY, 0);
		}
	}
}
