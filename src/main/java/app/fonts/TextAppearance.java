/*
 * Reads text styling from a style resource and applies it to a TextPaint. The typeface is resolved
 * either at once or through an asynchronous font request. font and fontResolved are shared by
 * loadFont, requestFont and the callbacks; once fontResolved is set, loads return the cached font.
 * When the font cannot be loaded synchronously, a fallback is applied first and the paint is
 * updated again when the requested font arrives.
 */
package app.fonts;

import K.o_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {

    public float textSize;
    public final ColorStateList textColor;

    public final int textStyle;

    public final int typefaceIndex;

    public final String fontFamily;

    public final ColorStateList shadowColor;

    public final float shadowDx;

    public final float shadowDy;
    public final float shadowRadius;

    public final float letterSpacing;

    public final boolean hasLetterSpacing;

    public final int fontFamilyResourceId;

    public Typeface font;

    public boolean fontResolved = false;

    /**
     * Reads two styleable arrays, and the indices are positions within those arrays. A missing
     * size or style reads as 0, and a missing typeface index reads as 1. Both arrays are recycled
     * as soon as they have been read.
     */
    public TextAppearance(Context context, int styleId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleId, M3.a_2.C);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = s1.a_2.d(context, obtainStyledAttributes, 3);
        s1.a_2.d(context, obtainStyledAttributes, 4);
        s1.a_2.d(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // Index 12 is used when the style sets it, otherwise 10. The resource id and the family
        // string both come from the chosen index. An id of 0 means there is no font resource to
        // request.
        int fontFamilyIndex = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontFamilyResourceId = obtainStyledAttributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontFamilyIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = s1.a_2.d(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(styleId, M3.a_2.s);
        // When the style sets no spacing, applyTypefaceToPaint leaves the paint's existing letter
        // spacing unchanged.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills font only while it is null. It tries the family name first, then typefaceIndex: 1, 2
     * and 3 pick sans-serif, serif and monospace, and any other value picks the default. For
     * example, index 2 with style 1 gives Typeface.create(SERIF, 1).
     */
    public final void createFallbackFont() {
        String family;
        Typeface typeface = this.font;
        int style = this.textStyle;
        if (typeface == null && (family = this.fontFamily) != null) {
            this.font = Typeface.create(family, style);
        }
        if (this.font == null) {
            int index = this.typefaceIndex;
            this.font = index != 1 ? index != 2 ? index != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF : Typeface.SANS_SERIF;
            this.font = Typeface.create(this.font, style);
        }
    }

    /**
     * If the font is not yet resolved, tries the resource font unless the context is restricted,
     * then fills any gap with the fallback. It marks the font resolved either way, so a failed
     * load is never retried.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                Typeface font = o_2.b(context, this.fontFamilyResourceId);
                this.font = font;
                if (font != null) {
                    this.font = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
                // The fallback font below is used instead.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        createFallbackFont();
        this.fontResolved = true;
        return this.font;
    }

    /**
     * Reports through fontCallback: n with true when the font is final now, the
     * AppearanceFontCallback later, or m with a code when the request throws. A fallback is set
     * first, so font already holds a typeface while the request is pending.
     */
    public final void requestFont(Context context, u3.a_2 fontCallback) {
        if (canLoadFontSync(context)) {
            loadFont(context);
        } else {
            createFallbackFont();
        }
        int resourceId = this.fontFamilyResourceId;
        // With no font resource there is nothing to request, so the current font is delivered as
        // final.
        if (resourceId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            fontCallback.n(this.font, true);
            return;
        }
        try {
            AppearanceFontCallback appearanceFontCallback = new AppearanceFontCallback(this, fontCallback);
            ThreadLocal threadLocal = o_2.a;
            if (context.isRestricted()) {
                appearanceFontCallback.a(-4);
            } else {
                o_2.c(context, resourceId, new TypedValue(), 0, appearanceFontCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // Both catch paths mark the font resolved so it is not requested again. A missing
            // resource reports 1, and any other error reports -3.
            this.fontResolved = true;
            fontCallback.m(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            fontCallback.m(-3);
        }
    }

    /**
     * Probes with a null callback and the last flag true, and returns true only when the probe
     * yields a typeface. A zero resource id or a restricted context gives false.
     */
    public final boolean canLoadFontSync(Context context) {
        int resourceId = this.fontFamilyResourceId;
        Typeface typeface = null;
        if (resourceId != 0) {
            ThreadLocal threadLocal = o_2.a;
            if (!context.isRestricted()) {
                typeface = o_2.c(context, resourceId, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, u3.a_2 fontCallback) {
        applyMeasureState(context, textPaint, fontCallback);
        ColorStateList colorStateList = this.textColor;
        // Without a colour list the text is opaque black. With one, the colour for the paint's
        // drawable state is used, falling back to the list's default.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(radius, dx, dy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * A font that can load synchronously is applied once. Otherwise the fallback is applied now,
     * and a PaintFontCallback reapplies the requested font to the same paint when it arrives.
     */
    public final void applyMeasureState(Context context, TextPaint textPaint, u3.a_2 fontCallback) {
        if (canLoadFontSync(context)) {
            applyTypefaceToPaint(context, textPaint, loadFont(context));
            return;
        }
        createFallbackFont();
        applyTypefaceToPaint(context, textPaint, this.font);
        requestFont(context, new PaintFontCallback(this, context, textPaint, fontCallback));
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface adjustedTypeface = M5.l_2.m(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Only style bits the typeface lacks are faked. For example, textStyle 3 on a typeface of
        // style 1 gives ~1 & 3 = 2, so there is no fake bold and a skew of -0.25 for italic.
        int style = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
