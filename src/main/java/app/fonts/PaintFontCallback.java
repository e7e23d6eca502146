/*
 * Wraps another font callback so that a font arriving later is also applied to one TextPaint. On
 * success, n calls applyTypefaceToPaint with the stored context and paint, then forwards the
 * typeface and its synchronous flag. On failure, m only forwards the reason.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends u3.a_2 {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final u3.a_2 callback;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, u3.a_2 callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void m(int reason) {
        this.callback.m(reason);
    }

    @Override
    public final void n(Typeface typeface, boolean isSynchronous) {
        TextAppearance textAppearance = this.appearance;
        // The paint is updated before the wrapped callback runs, so that callback already sees the
        // new typeface, size and spacing on the paint.
        textAppearance.applyTypefaceToPaint(this.context, this.paint, typeface);
        this.callback.n(typeface, isSynchronous);
    }
}
