/*
 * Feeds both outcomes of a font request back into a TextAppearance. On failure, j marks the font
 * resolved and passes the reason to the wrapped callback's m. On success, k applies the
 * appearance's text style to the typeface, stores it, marks it resolved and passes it to n as not
 * synchronous.
 */
package app.fonts;

import android.graphics.Typeface;

public final class AppearanceFontCallback extends K.b_2 {
    public final TextAppearance appearance;
    public final u3.a_2 callback;

    public AppearanceFontCallback(TextAppearance appearance, u3.a_2 callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void j(int reason) {
        this.appearance.fontResolved = true;
        this.callback.m(reason);
    }

    @Override
    public final void k(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        this.callback.n(textAppearance.font, false);
    }
}
