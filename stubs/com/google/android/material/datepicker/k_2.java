package com.google.android.material.datepicker;

/**
 * Stand-in for an R8-named Material date-picker fragment, used only by a library-only kind of
 * app.callbacks.ClickDispatcher that no app code creates.
 */
public final class k_2 {
    public void U() {
        throw new UnsupportedOperationException("library internal");
    }
}
