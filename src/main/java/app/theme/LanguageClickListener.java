/*
 * Handles a tap on a language row by making that row's language the selected one and clearing the
 * selection from every other row, then runs the adapter's source action. Only rows whose selected
 * flag changes are notified, so the other rows are not rebound.
 */
package app.theme;

import android.view.View;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;


import kotlin.jvm.internal.Intrinsics;

import app.settings.LanguageModel;

public final class LanguageClickListener implements View.OnClickListener
{
    public final OptionAdapter adapter;
    public final int position;

    public LanguageClickListener( OptionAdapter adapter, int position )
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick( View view )
    {
        OptionAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter( this$0, "this$0" );

        ArrayList languages = (ArrayList) this$0.items;

        int i = this.position;

        Object obj = languages.get( i );

        boolean selected = ((LanguageModel) obj).selected;

        LanguageModel model = (LanguageModel) ((ArrayList) this$0.items).get( i );
        // The loop that follows finds that the tapped row matches its own name, so the row ends up
        // selected whether this toggle set or cleared it.
        model.selected = !selected;

        // Select every language named like the tapped one and deselect the others
        Iterator iterator2 = ((ArrayList) this$0.items).iterator();
        // An index counted alongside the iterator, passed to notifyItemChanged.
        int m1 = 0;

        while( iterator2.hasNext() )
        {
            Object next2 = iterator2.next();

            LanguageModel model2 = (LanguageModel) next2;
            int ii = m1 + 1;

            // Guards against the counter wrapping to a negative value; it ends in an exception.
            if( m1 < 0 )
            {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ArrayList languages3 = (ArrayList) this$0.items;
            LanguageModel model3 = (LanguageModel) languages3.get( i );
            String str = model3.languageName;
            int index = m1;
            boolean z = Intrinsics.areEqual( str, model2.languageName );

            // Example: items English (selected) and French, tap French at 1. Index 0 differs and
            // was selected, so it is cleared and notified; index 1 matches, so it is set and
            // notified.
            if( z )
            {
                model2.selected = true;
                this$0.notifyItemChanged( index );
            }
            else if( model2.selected )
            {
                model2.selected = false;
                this$0.notifyItemChanged( index );
            }
            m1 = ii;
        }
        ((Function0) this$0.source).invoke();
    }
}
