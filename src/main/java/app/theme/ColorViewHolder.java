/*
 * Holds the swatch ImageView of one colour row, looked up once when the row is created so that
 * binding needs no repeated search.
 */
package app.theme;

import com.cyrerex.flashlight_sos.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ColorViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView colorView;

    public ColorViewHolder( View view )
    {
        super( view );
        // Throws at creation if the row layout has no colorView.
        View findViewById = view.findViewById( R.id.colorView );
        Intrinsics.checkNotNullExpressionValue( findViewById, "itemView.findViewById(R.id.colorView)" );
        this.colorView = (ImageView) findViewById;
    }
}
