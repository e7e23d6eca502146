/*
 * Passes a font outcome to the holder's b object unless cancelled is set. On success the delivered
 * typeface is given to j. On failure the fallback typeface from the constructor is given to j
 * instead. In both cases h(false) runs only when j returns true.
 */
package app.fonts;

import android.graphics.Typeface;

public final class FontRequestCallback extends u3.a_2 {
    /**
     * Once this is true, m and n both return at once without touching the holder.
     */
    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final Z.j holder;

    public FontRequestCallback(Z.j holder, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.holder = holder;
    }

    @Override
    public final void m(int reason) {
        if (this.cancelled) {
            return;
        }
        Z.j holder = this.holder;
        if (((c4.b_2) holder.b).j(this.fallbackTypeface)) {
            ((c4.b_2) holder.b).h(false);
        }
    }

    @Override
    public final void n(Typeface typeface, boolean isSynchronous) {
        if (this.cancelled) {
            return;
        }
        Z.j holder = this.holder;
        if (((c4.b_2) holder.b).j(typeface)) {
            ((c4.b_2) holder.b).h(false);
        }
    }
}
