// Stand-in for the game's LiteralText.
package net.minecraft;

public class class_2585 implements class_2561 {
	public static final class_2585 field_24366 = new class_2585("");
	private final String string;

	public class_2585(String string) {
		this.string = string;
	}

	/**
	 * Gives the bare string, unlike the game's LiteralText, whose toString also lists siblings and
	 * style.
	 */
	@Override
	public String toString() {
		return string;
	}
}
