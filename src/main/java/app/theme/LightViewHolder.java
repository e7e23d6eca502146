package app.theme;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LightViewHolder extends RecyclerViewHolder
{
    public final OptionAdapter adapter;

    public final TextView nameView;

    public LightViewHolder( OptionAdapter adapter, View view )
    {
        super( view );
        this.adapter = adapter;

        View findViewById = view.findViewById( 2131297098 );
        Intrinsics.checkNotNullExpressionValue( findViewById, "itemView.findViewById(R.id.tv_disco_light_name)" );
        this.nameView = (TextView) findViewById;

    }
}
