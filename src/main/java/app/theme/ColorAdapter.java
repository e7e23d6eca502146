/*
 * Shows a grid of colour swatches in a RecyclerView and reports the tapped colour.
 * onCreateViewHolder inflates one swatch row into a ColorViewHolder. onBindViewHolder paints the
 * swatch, decides from two saved preferences whether to draw a checkmark on it, and attaches an
 * ItemClickListener of kind 0. A tap passes the swatch's colour to listener and rebinds every row,
 * so each checkmark is worked out again from the preferences.
 */
package app.theme;

import com.cyrerex.flashlight_sos.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.callbacks.ValueForwarder;

import model.ColorItem;

import logging.DebugLog;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

import app.settings.ColorPresets;
import app.settings.PreferenceStore;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * True for the background-colour grid and false for the text-colour grid; it picks which saved
     * preference the checkmark is compared against.
     */
    public final boolean highlightSelected;
    /**
     * Holds ColorItem entries that getItemCount and onBindViewHolder index directly, so the list
     * must not change without notifying the adapter.
     */
    public final List colorList;
    /**
     * Receives the tapped colour, boxed as an Integer, from ItemClickListener kind 0.
     */
    public final Function1 listener;

    /**
     * Stores the given forwarder as the callback unchanged; only colorList is checked for null.
     */
    public ColorAdapter( boolean highlightSelected, List colorList, ValueForwarder listener )
    {
        Intrinsics.checkNotNullParameter( colorList, "colorList" );
        this.highlightSelected = highlightSelected;
        this.colorList = colorList;
        this.listener = listener;
    }

    /** For a Kotlin callback of the picked colour, which ValueForwarder kind 0 hands the Int. */
    public ColorAdapter( boolean highlightSelected, List colorList, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback )
    {
        Intrinsics.checkNotNullParameter( colorList, "colorList" );
        this.highlightSelected = highlightSelected;
        this.colorList = colorList;
        this.listener = new ValueForwarder( 0, callback );
    }

    @Override
    public final int getItemCount()
    {
        return this.colorList.size();
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i )
    {
        // Both casts need onCreateViewHolder to have produced a ColorViewHolder and colorList to
        // hold only ColorItem objects.
        ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
        ColorItem colorItem = (ColorItem) this.colorList.get( i );
        String TAG = "TAG";
        DebugLog.logValue( colorItem.color, "onBindViewHolder: ", TAG );
        ImageView imageView = colorViewHolder.colorView;
        // The swatch colour is the ImageView background, which leaves the image slot free for the
        // checkmark.
        imageView.setBackgroundColor( colorItem.color );

        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue( context, "holder.colorView.context" );

        List presets = ColorPresets.brightColors;
        SharedPreferences sharedPreferences = PreferenceStore.getInstance( context ).prefs;
        // Both preference reads fall back to 0 when the key has not been saved yet.
        int colorp = sharedPreferences.getInt( "last_font_text_color", 0 );

        Context context12 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue( context12, "holder.colorView.context" );
        SharedPreferences sharedPreferences3 = PreferenceStore.getInstance( context12 ).prefs;
        int LastColor = sharedPreferences3.getInt( "last_font_text_background", 0 );

        boolean okk = true;

        if( LastColor != colorItem.color )
            okk =  false;

        // highlightSelected picks the match: the background color in the background grid, the
        // text color in the other.
        boolean s0 = okk && highlightSelected;

        boolean s1 = !highlightSelected && colorp == colorItem.color;
        Log.d(TAG, "onBindViewHolder:zx "+highlightSelected+okk);

        // Setting null when neither match holds clears a checkmark left on a recycled holder.
        // Example: highlightSelected is false and the saved text colour equals this item's colour,
        // so s1 is true and the checkmark is drawn.
        imageView.setImageDrawable( s0 || s1 ? AppCompatResources.getDrawable( imageView.getContext(), R.drawable.ic_color_selected ) : null );

        // A new listener on each bind captures this row's ColorItem, so a recycled view never
        // reports the colour of the row it showed before.
        ItemClickListener ItemClickListener = new ItemClickListener( this, colorItem, 0 );
        imageView.setOnClickListener( ItemClickListener );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType )
    {
        Intrinsics.checkNotNullParameter( viewGroup, "parent" );

        Context context = viewGroup.getContext();

        LayoutInflater layoutInflaterFrom = LayoutInflater.from( context );

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflaterFrom.inflate( R.layout.item_color, viewGroup, false );
        Intrinsics.checkNotNullExpressionValue( view, "view" );

        ColorViewHolder colorViewHolder = new ColorViewHolder( view );
        return colorViewHolder;
    }
}
