/*
 * Lists font files from the app's assets, and each row shows the font's name without its
 * extension, drawn in that font. onBindViewHolder loads the Typeface from the fonts folder, shows
 * the indicator only on the row whose file name equals the saved "last_font" preference, and gives
 * the row a FontClickListener. That listener saves the tapped name and rebinds all rows, which is
 * how the indicator moves; listener, when set from outside, also receives the chosen Typeface.
 */
package app.theme;

import com.cyrerex.flashlight_sos.R;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.AppUtilsKt;

import databinding.ItemBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.settings.ColorPresets;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    /**
     * File names relative to the fonts asset folder, such as "Roboto.ttf"; each entry is also the
     * value stored as the chosen font.
     */
    public final List fonts;

    /**
     * Optional; while it is null, a tap only saves the preference and refreshes the list.
     */
    public Function1 listener;

    public FontAdapter( Context context, List fonts )
    {
        Intrinsics.checkNotNullParameter( context, "context" );
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public final int getItemCount()
    {
        return this.fonts.size();
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i )
    {
        FontViewHolder holder = (FontViewHolder) viewHolder;
        String s_z = (String) this.fonts.get( i );

        AssetManager assets = this.context.getAssets();

        // A Typeface is created from the asset on every bind, including the rebinds after each
        // tap.
        Typeface createFromAsset = Typeface.createFromAsset( assets, "fonts/" + s_z );

        // Each replace is case-sensitive and removes every occurrence, so "Roboto.ttf" becomes
        // "Roboto" and "Arial.TTF" becomes "Arial".
        String replaceul = StringsKt.replace( s_z, ".ttf", "", false );

        String replaceUL = StringsKt.replace( replaceul, ".TTF", "", false );

        String replaceuL = StringsKt.replace( replaceUL, ".OTF", "", false );

        TextView fontNameText = holder.binding.textView;
        fontNameText.setText( replaceuL );
        fontNameText.setTypeface( createFromAsset );

        View view = holder.binding.indicatorView;
        RelativeLayout root = holder.binding.root;
        Context context = root.getContext();



        Intrinsics.checkNotNullExpressionValue( context, "holder.binding.root.context" );

        List presets = ColorPresets.brightColors;

        String fontName = AppUtilsKt.getStringPref( context, "last_font" );

        String stringfonts = (String) this.fonts.get( i );
        // 0 is View.VISIBLE and 8 is View.GONE, so only the saved font's row shows its indicator
        // and the other rows give it no space.
        int equls = fontName.equals( stringfonts ) ? 0 : 8;

        view.setVisibility( equls );

        RelativeLayout fontSelector = holder.binding.root;
        // The listener captures the position and the Typeface already built, so a tap need not
        // load the asset again.
        FontClickListener fontClickListener = new FontClickListener( this, i, createFromAsset, holder );
        fontSelector.setOnClickListener( fontClickListener );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType )
    {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from( this.context );

        View view = layoutInflaterFrom.inflate( R.layout.item_font, viewGroup, false );
        int id = R.id.fontName;
        // The binding is built by hand: both child views must exist, or a NullPointerException
        // naming the missing resource is thrown.
        TextView viewById = (TextView) ViewBindings.findChildViewById( view, id );

        if( viewById != null )
        {
            int id2 = R.id.fontSelected;
            View viewById2 = ViewBindings.findChildViewById( view, id2 );
            if( viewById2 != null )
            {
                ItemBinding binding = new ItemBinding( (RelativeLayout) view, viewById, viewById2, 1 );

                FontViewHolder holder = new FontViewHolder( binding );
                return holder;
            }
            throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( id2 ) ) );
        }
        throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( id ) ) );
    }
}
