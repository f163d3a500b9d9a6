// Stand-in for the game's TextureManager: binds a texture found on the class path.
package net.minecraft;

public class class_1060 {
	class_2960 bound;

	public void method_22813(class_2960 id) {
		if (getClass().getResource("/assets/" + id.namespace + "/" + id.path) == null) {
			throw new IllegalArgumentException("no texture " + id);
		}
		bound = id;
	}
}
