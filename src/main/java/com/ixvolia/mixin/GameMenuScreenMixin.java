package com.ixvolia.mixin;

import com.ixvolia.gui.BookGui;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_344;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds a button to the game menu that opens the book.
 */
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Shadow
    protected abstract void method_25426();

    /**
     * Runs at RETURN, after the menu's own init has added its buttons.
     */
    @Inject(at = @At("RETURN"), method = "method_25426()V")
    private void init(CallbackInfo info) {
        class_2960 bookWidgetIdentifier = new class_2960("ixvolia", "book_widget.png");
        // This is a 20x20 button placed 126 pixels left of centre. Each press opens a new BookGui,
        // given this menu's field_22785 as its title and the menu as its parentScreen, so the book
        // always starts at page 0 and Done returns to this menu.
        this.method_25411(new class_344(this.field_22789 / 2 - 126, this.field_22790 / 4 + 72 - 16, 20, 20, 0, 0, 20, bookWidgetIdentifier, 20, 40, (button) -> {
            BookGui book = new BookGui(this.field_22785);
            book.parentScreen = this;
            this.field_22787.method_1507(book);
        }));

    }
}
