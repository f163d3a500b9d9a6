package com.ixvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import net.fabricmc.loader.Knot;

import org.junit.Test;

public class IxvoliaTest {
	private static final String BOOK_PAGE_0 = "screen \"Game Menu\" 400x240\n"
			+ "draw ixvolia:textures/gui/cover.png at 104,2 from 0,0 192x192\n"
			+ "draw ixvolia:textures/gui/toc_blocks.png at 220,159 from 0,192 23x13\n"
			+ "button \"Done\" at 100,196 200x20\n";

	private static String[] frames(String... clicks) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The finally block restores the console even when launching throws, so later tests still
		// print normally.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Knot.main(clicks);
		} finally {
			System.setOut(out);
		}
		String[] frames = printed.toString("UTF-8").split("click ");
		for (int i = 1; i < frames.length; i++) {
			// Cuts off the rest of the echoed click line, so "74,116\nscreen ..." becomes "screen
			// ...".
			frames[i] = frames[i].substring(frames[i].indexOf('\n') + 1);
		}
		return frames;
	}

	@Test
	public void loadsTheClientEntrypoint() throws Exception {
		assertTrue(frames()[0].startsWith("ORCY v1 HAS LOADED\n"));
	}

	@Test
	public void bookButtonOpensTheBookAtTheCover() throws Exception {
		String[] frames = frames("74,116");
		assertTrue(frames[0].endsWith("draw ixvolia:book_widget.png at 74,116 from 0,0 20x20\n"));
		assertEquals(BOOK_PAGE_0, frames[1]);
	}

	@Test
	public void arrowsTurnPagesAndHideAtTheEnds() throws Exception {
		String[] clicks = new String[17];
		clicks[0] = "74,116";
		clicks[1] = "147,159";
		// The click at 147,159 hits nothing on the cover, so frame 2 is still the cover. The 15
		// forward clicks then give pages 1 to 13 in frames 3 to 15, and two more clicks past the
		// end.
		Arrays.fill(clicks, 2, 17, "220,159");
		String[] frames = frames(clicks);
		assertEquals(BOOK_PAGE_0, frames[2]);
		String[] pages = {"toc_blocks", "limestone", "mud", "painters_table", "balloon_crate", "planters_box", "spawner",
				"ruby_ore", "platinum_ore", "terracotta_shingles", "mushroom_stem", "transit_blocks", "spike_trap"};
		for (int page = 1; page <= 13; page++) {
			String frame = frames[2 + page];
			assertTrue(frame.contains("\ndraw ixvolia:textures/gui/" + pages[page - 1] + ".png at 104,2 from 0,0 192x192\n"));
			assertEquals(page < 13, frame.contains("at 220,159 from 23,192 23x13\n"));
			assertTrue(frame.contains("at 147,159 from 0,205 23x13\n"));
		}
		assertEquals(frames[15], frames[16]);
		assertFalse(frames[16].contains("at 220,159"));
	}

	@Test
	public void doneReturnsToTheGameMenu() throws Exception {
		// Done leaves the book after one page is turned, and reopening the book starts at the
		// cover again.
		String[] frames = frames("74,116", "220,159", "100,196", "74,116");
		assertEquals("draw ixvolia:book_widget.png at 74,116 from 0,0 20x20\n", frames[3]);
		assertEquals(BOOK_PAGE_0, frames[4]);
	}
}
