/*
 * Caches the name label of one disco-light row and the owning adapter, which OptionAdapter passes
 * to ItemClickListener as the adapter whose callback a tap invokes.
 */
package app.theme;

import com.cyrerex.flashlight_sos.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LightViewHolder extends RecyclerView.ViewHolder
{
    public final OptionAdapter adapter;

    public final TextView nameView;

    public LightViewHolder( OptionAdapter adapter, View view )
    {
        super( view );
        this.adapter = adapter;

        // Throws at creation if the layout lacks the name view.
        View findViewById = view.findViewById( R.id.tv_disco_light_name );
        Intrinsics.checkNotNullExpressionValue( findViewById, "itemView.findViewById(R.id.tv_disco_light_name)" );
        this.nameView = (TextView) findViewById;

    }
}
