/*
 * Shows a 14-page picture book as a screen, with a cover and a page image for each page from 1 to
 * 13. method_25426 adds two BookTurnWidget buttons and a close button. The page buttons call
 * goToNextPage and goToPreviousPage, which move pageIndex and then call updatePageButtons.
 * method_25394 draws the cover, then the texture picked by pageIndex at the same spot, and then
 * calls the superclass last. The close button hands parentScreen to method_1507, so whoever opens
 * the book must set parentScreen first.
 */
package com.ixvolia.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3872;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public class BookGui extends class_437 {
	public class_437 parentScreen;

	public static final class_2960 COVER = new class_2960("ixvolia", "textures/gui/cover.png");
	public static final class_2960 TOC_BLOCKS = new class_2960("ixvolia", "textures/gui/toc_blocks.png");

	public static final class_2960 LIMESTONE = new class_2960("ixvolia", "textures/gui/limestone.png");
	public static final class_2960 MUD = new class_2960("ixvolia", "textures/gui/mud.png");
	public static final class_2960 PAINTERS_TABLE = new class_2960("ixvolia", "textures/gui/painters_table.png");
	public static final class_2960 BALLOON_CRATE = new class_2960("ixvolia", "textures/gui/balloon_crate.png");
	public static final class_2960 PLANTER_BOX = new class_2960("ixvolia", "textures/gui/planters_box.png");

	public static final class_2960 SPAWNER = new class_2960("ixvolia", "textures/gui/spawner.png");

	public static final class_2960 RUBY_ORE = new class_2960("ixvolia", "textures/gui/ruby_ore.png");
	public static final class_2960 PLATINUM_ORE = new class_2960("ixvolia", "textures/gui/platinum_ore.png");
	public static final class_2960 TERRACOTTA_SHINGLES = new class_2960("ixvolia", "textures/gui/terracotta_shingles.png");

	public static final class_2960 MUSHROOM_STEM = new class_2960("ixvolia", "textures/gui/mushroom_stem.png");

	public static final class_2960 TRANSIT_BLOCK = new class_2960("ixvolia", "textures/gui/transit_blocks.png");

	public static final class_2960 SPIKE_TRAP = new class_2960("ixvolia", "textures/gui/spike_trap.png");


	protected boolean hovered;
	protected boolean focused;
	private class_3872.class_3931 contents;
	/**
	 * Zero-based current page, kept in 0..13 by the two page methods; page 0 shows only the cover.
	 */
	private int pageIndex;
	private List<class_5481> cachedPage;
	private int cachedPageIndex;
	private class_2561 pageIndexText;
	private BookTurnWidget nextPageButton;
	private BookTurnWidget previousPageButton;
	/**
	 * Read by addPageButtons when it builds the buttons, so each BookTurnWidget keeps the value
	 * this field has at that moment.
	 */
	private boolean pageTurnSound;
	private boolean isNextPageButton;




	public int KeyStartX = 80;
	public int KeyStartY = 85;
	public BookGui(class_2561 title) {
		super(title);
	}
	@Override
	protected void method_25426() {
		this.addPageButtons();
		this.addCloseButton();

	}
	/**
	 * Pages 1 to 13 match the switch cases in method_25394, and page 0 is the cover alone.
	 */
	private int getPageCount() {
		return 14;
	}
	protected void goToPreviousPage() {
		if (this.pageIndex > 0) {
			--this.pageIndex;
		}

		this.updatePageButtons();
	}
	protected void goToNextPage() {
		// On page 13 the index stays at 13, and updatePageButtons still sets the next button's
		// field_22764 to false.
		if (this.pageIndex < this.getPageCount() - 1) {
			++this.pageIndex;
		}

		this.updatePageButtons();
	}
	/**
	 * Reads both button fields, so it must not run before addPageButtons has assigned them. For
	 * example, page 0 gives next true and previous false.
	 */
	private void updatePageButtons() {
		this.nextPageButton.field_22764 = this.pageIndex < this.getPageCount() - 1;
		this.previousPageButton.field_22764 = this.pageIndex > 0;
	}
	protected void addCloseButton() {
		// A 200-wide button at width/2 - 100, so a width of 400 puts it at x = 100, which centres
		// it.
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, 196, 200, 20, class_5244.field_24334, (buttonWidget) -> {
			this.field_22787.method_1507(parentScreen);
		}));
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		int x;
		method_25420(matrices);

		// Resets the draw colour to opaque white so that each texture is drawn with its own
		// colours.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_22787.method_1531().method_22813(COVER);
		// Centres the 192-pixel cover horizontally; for example, a width of 400 gives x = 104.
		x = (this.field_22789 - 192) / 2;
		// Draws a 192x192 region from the texture's top-left corner at y = 2.
		this.method_25302(matrices, x, 2, 0, 0, 192, 192);

		// Each page draws its own texture over the cover
		switch(pageIndex) {
			// Each case passes a different texture but draws it at the same x, y and size as the
			// cover. A pageIndex of 0 matches no case and falls through.
			case 13:
				this.field_22787.method_1531().method_22813(SPIKE_TRAP);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 12:
				this.field_22787.method_1531().method_22813(TRANSIT_BLOCK);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 11:
				this.field_22787.method_1531().method_22813(MUSHROOM_STEM);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 10:
				this.field_22787.method_1531().method_22813(TERRACOTTA_SHINGLES);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 9:
				this.field_22787.method_1531().method_22813(PLATINUM_ORE);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 8:
				this.field_22787.method_1531().method_22813(RUBY_ORE);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 7:
				this.field_22787.method_1531().method_22813(SPAWNER);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 6:
				this.field_22787.method_1531().method_22813(PLANTER_BOX);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 5:
				this.field_22787.method_1531().method_22813(BALLOON_CRATE);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 4:
				this.field_22787.method_1531().method_22813(PAINTERS_TABLE);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 3:
				this.field_22787.method_1531().method_22813(MUD);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 2:
				this.field_22787.method_1531().method_22813(LIMESTONE);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;
			case 1:
				this.field_22787.method_1531().method_22813(TOC_BLOCKS);
				this.method_25302(matrices, x, 2, 0, 0, 192, 192);
				break;

		}


		// Called after the textures, so whatever the superclass draws comes after the pages.
		super.method_25394(  matrices, mouseX, mouseY, delta);
	}
	protected void addPageButtons() {
		// Uses the same x as method_25394 so the buttons line up with the cover. For example, a
		// width of 400 gives x = 104, so next sits at 220 and previous at 147, both at y = 159.
		int x = (this.field_22789 - 192) / 2;
		this.nextPageButton = this.method_25411(new BookTurnWidget(x + 116, 159, true, (buttonWidget) -> {
			this.goToNextPage();
		}, this.pageTurnSound));
		this.previousPageButton = this.method_25411(new BookTurnWidget(x + 43, 159, false, (buttonWidget) -> {
			this.goToPreviousPage();
		}, this.pageTurnSound));
		// Sets each button's field_22764 for the current page as soon as both buttons exist.
		this.updatePageButtons();
	}

}
