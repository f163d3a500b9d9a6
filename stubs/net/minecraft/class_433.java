// Stand-in for the game's GameMenuScreen; the mod's mixin adds its book button.
package net.minecraft;

public class class_433 extends class_437 {
	public class_433(boolean showMenu) {
		super(new class_2585("Game Menu"));
	}

	@Override
	protected void method_25426() {
	}
}
