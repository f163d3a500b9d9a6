/*
 * Prints a fixed load message to standard output when the client side of the mod starts.
 */
package com.ixvolia;

import net.fabricmc.api.ClientModInitializer;

import org.apache.logging.log4j.LogManager;

public class Ixvolia implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		LogManager.getLogger();
		System.out.println("ORCY v1 HAS LOADED");
	}
}
