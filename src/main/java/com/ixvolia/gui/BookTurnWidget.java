/*
 * A 23x13 page-turn button whose face is cut from the TOC_BLOCKS texture. The region is chosen by
 * whether it is the next button and by method_25367.
 */
package com.ixvolia.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public class BookTurnWidget extends class_4185 {
    private final boolean isNextPageButton;
    private final boolean playPageTurnSound;

    public BookTurnWidget(int x, int y, boolean isNextPageButton, class_4185.class_4241 onPress, boolean playPageTurnSound) {
        super(x, y, 23, 13, class_2585.field_24366, onPress);
        this.isNextPageButton = isNextPageButton;
        this.playPageTurnSound = playPageTurnSound;
    }
    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        class_310.method_1551().method_1531().method_22813(BookGui.TOC_BLOCKS);
        // The region starts at row 192. It moves right 23 when method_25367 is true and down 13
        // for the previous button. For example, a previous button with method_25367 true draws
        // from (23, 205).
        int u = 0;
        int v = 192;
        if (this.method_25367()) {
            u += 23;
        }

        if (!this.isNextPageButton) {
            v += 13;
        }

        // Draws a 23x13 region at the widget's own field_22760, field_22761 position.
        this.method_25302(matrices, this.field_22760, this.field_22761, u, v, 23, 13);
    }
}
