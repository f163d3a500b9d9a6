// Stand-in for the game's BookScreen and its Contents.
package net.minecraft;

public class class_3872 {
	public interface class_3931 {
	}
}
