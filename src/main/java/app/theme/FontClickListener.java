/*
 * Handles a tap on a font row. It hands the row's Typeface to the adapter's listener if one is
 * set, stores the row's file name as the "last_font" preference, then rebinds the whole list.
 * Saving before notifyDataSetChanged matters, because rebinding reads that preference to decide
 * which row shows the indicator.
 */
package app.theme;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import app.callbacks.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.settings.ColorPresets;

public final class FontClickListener implements View.OnClickListener
{
    public final FontAdapter adapter;

    /**
     * The adapter position captured at bind time, used to index fonts.
     */
    public final int position;

    public final Typeface typeface;
    public final FontViewHolder holder;

    public FontClickListener( FontAdapter adapter, int position, Typeface typeface, FontViewHolder holder )
    {
        this.adapter = adapter;
        this.position = position;
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onClick( View view )
    {
        FontAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter( this$0, "this$0" );
        FontViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter( holder, "$holder" );
        Function1 booleanCallback = this$0.listener;
        if( booleanCallback != null )
        {
            Typeface typeface = this.typeface;
            Intrinsics.checkNotNullExpressionValue( typeface, "typeface" );
            booleanCallback.invoke( typeface );
        }
        RelativeLayout root = holder.binding.root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue( context, "holder.binding.root.context" );

        List presets = ColorPresets.brightColors;

        // The full file name, extension included, is saved, because FontAdapter compares the
        // preference with the raw list entry.
        String fontName = ((String) this$0.fonts.get( this.position )).toString();
        AppUtilsKt.saveStringPref( context, "last_font", fontName );

        this$0.notifyDataSetChanged();
    }
}
