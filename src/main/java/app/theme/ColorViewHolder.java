package app.theme;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ColorViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView colorView;

    /**
     * The color view is looked up once per holder, so a layout without that id fails here rather
     * than at bind time.
     */
    public ColorViewHolder( View view )
    {
        super( view );
        View findViewById = view.findViewById( 2131296478 );
        Intrinsics.checkNotNullExpressionValue( findViewById, "itemView.findViewById(R.id.colorView)" );
        this.colorView = (ImageView) findViewById;
    }
}
