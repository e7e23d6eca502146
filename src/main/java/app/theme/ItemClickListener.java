/*
 * Shared click handler for colour swatches and disco-light rows. i decides which adapter type and
 * payload type the stored objects are cast to, so a mismatched kind fails with ClassCastException
 * when the row is tapped.
 */
package app.theme;

import android.view.View;

import model.ColorItem;

import app.premium.listeners.DiscoLightMode;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener
{
    // 0: color item click, otherwise disco light click
    public final int i;
    /**
     * A ColorItem for kind 0, and a DiscoLightMode otherwise.
     */
    public final Object payload;
    public final RecyclerView.Adapter owner;

    public ItemClickListener( RecyclerView.Adapter owner, Object payload, int i )
    {
        this.i = i;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick( View view )
    {
        switch (i)
        {
            case 0:
                ColorAdapter this$0 = (ColorAdapter) owner;
                ColorItem colorItem = (ColorItem) payload;
                Intrinsics.checkNotNullParameter( this$0, "this$0" );
                Intrinsics.checkNotNullParameter( colorItem, "$colorItem" );

                Integer i = colorItem.color;
                this$0.listener.invoke( i );
                // Rebinding lets every swatch work out its checkmark again from the saved
                // preferences.
                this$0.notifyDataSetChanged();
                break;
            default:
                // In disco mode the adapter's items field holds the callback rather than a list;
                // the callback gets the mode, and the list is not refreshed.
                OptionAdapter this$02 = (OptionAdapter) owner;
                DiscoLightMode discoLight = (DiscoLightMode) payload;
                Intrinsics.checkNotNullParameter( this$02, "this$0" );
                Intrinsics.checkNotNullParameter( discoLight, "$discoLight" );

                ((Function1) this$02.items).invoke( discoLight );
                break;
        }
    }
}
