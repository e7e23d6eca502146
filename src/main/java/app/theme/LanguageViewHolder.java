/*
 * Caches the title, flag and root views of one language row, and keeps the owning adapter so the
 * bind step can give the row a LanguageClickListener.
 */
package app.theme;

import com.cyrerex.flashlight_sos.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView flagView;
    public final OptionAdapter adapter;

    public final TextView titleView;

    /**
     * Receives the selected or transparent background and the click listener during binding.
     */
    public final ConstraintLayout rootLayout;

    public LanguageViewHolder( OptionAdapter adapter, View view )
    {
        super( view );
        this.adapter = adapter;

        // Each lookup throws if the row layout lacks the view, so a layout missing any of the
        // three IDs fails when the holder is created rather than during binding.
        View findViewById = view.findViewById( R.id.languageTitleTV );
        Intrinsics.checkNotNullExpressionValue( findViewById, "itemView.findViewById(R.id.languageTitleTV)" );
        this.titleView = (TextView) findViewById;

        View findViewById2 = view.findViewById( R.id.languageIV );
        Intrinsics.checkNotNullExpressionValue( findViewById2, "itemView.findViewById(R.id.languageIV)" );

        this.flagView = (ImageView) findViewById2;

        View findViewById3 = view.findViewById( R.id.parentCL );
        Intrinsics.checkNotNullExpressionValue( findViewById3, "itemView.findViewById(R.id.parentCL)" );

        this.rootLayout = (ConstraintLayout) findViewById3;


    }
}
