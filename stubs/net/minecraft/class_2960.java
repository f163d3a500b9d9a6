// Stand-in for the game's Identifier.
package net.minecraft;

public class class_2960 {
	final String namespace;
	final String path;

	/**
	 * Accepts any strings, unlike the game's Identifier, which rejects invalid characters.
	 */
	public class_2960(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
