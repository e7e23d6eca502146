/*
 * A Kotlin one-argument function that applies a picker's choice to the TextAnimationActivity's
 * binding. The mode, fixed at construction, decides the argument type: mode 1 expects a Typeface,
 * and mode 0 and any other mode expect a Number colour. The colour modes also save the value as an
 * int preference: mode 0 stores the background under "last_font_text_background", and the rest
 * store the text colour under "last_font_text_color".
 */
package app.premium.listeners;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;
import databinding.TextAnimationBinding;

import app.callbacks.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextStyleApplier extends Lambda
        implements Function1 {

    public final int mode;
    public final TextAnimationActivity activity;

    public TextStyleApplier(TextAnimationActivity activity, int mode) {
        // Arity 1 matches Function1.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every branch returns Unit, as a Kotlin callback typed to return Unit expects.
        Unit ret = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // The colour int paints the whole root through a ColorDrawable, and the swatch
                // gets the same value as a tint so it shows the current choice.
                int p1Int = ((Number) p1).intValue();
                TextAnimationBinding binding = activity.getBinding();
                ColorDrawable drawable = new ColorDrawable(p1Int);
                ((ConstraintLayout) binding.root).setBackground(drawable);
                ((View) activity.getBinding().backgroundSwatch).setBackgroundTintList(ColorStateList.valueOf(p1Int));
                AppUtilsKt.saveIntPref(activity, p1Int, "last_font_text_background");
                return ret;
            }
            case 1: {
                // The typeface is applied but not saved, unlike the colours.
                Typeface p1Type = (Typeface) p1;
                ((TextView) activity.getBinding().ledText).setTypeface(p1Type);
                return ret;
            }
            default: {
                // Any mode other than 0 and 1 lands here, so the text colour is the default
                // target.
                int p1Int = ((Number) p1).intValue();
                ((TextView) activity.getBinding().ledText).setTextColor(p1Int);
                ((View) activity.getBinding().textColorSwatch).setBackgroundTintList(ColorStateList.valueOf(p1Int));
                AppUtilsKt.saveIntPref(activity, p1Int, "last_font_text_color");
                return ret;
            }
        }
    }

}
