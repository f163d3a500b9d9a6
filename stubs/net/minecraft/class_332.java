// Stand-in for the game's DrawableHelper: prints what it would draw.
package net.minecraft;

public class class_332 {
	public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
		System.out.println("draw " + class_310.method_1551().method_1531().bound + " at " + x + "," + y + " from " + u + "," + v + " " + width + "x" + height);
	}
}
