/*
 * Serves two different lists through one adapter, chosen by mode at construction. In disco mode,
 * source is the list of DiscoLightMode rows and items is the callback that a tap invokes through
 * ItemClickListener. In language mode, items is the list of LanguageModel rows and source is the
 * action LanguageClickListener runs after changing the selection. getItemCount, onBindViewHolder
 * and onCreateViewHolder each switch on mode, so each cast holds only when the fields were set by
 * the matching constructor.
 */
package app.theme;

import com.cyrerex.flashlight_sos.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import app.premium.listeners.DiscoLightLambda;
import app.premium.listeners.DiscoLightMode;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.util.Preconditions;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

import app.settings.LanguageModel;

import app.flashlight.ui.ActionLambda;

public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    // 0: disco light list, otherwise language list
    public final int mode;
    /**
     * Disco mode: a List of DiscoLightMode. Language mode: the ActionLambda run after a selection
     * change.
     */
    public final Object source;
    /**
     * Disco mode: the DiscoLightLambda callback. Language mode: an ArrayList of LanguageModel that
     * starts empty; the field is public and not final, so what it holds decides how many rows
     * appear.
     */
    public Object items;

    /**
     * Language mode; no rows show until entries are put into items.
     */
    public OptionAdapter( ActionLambda actionLambda )
    {
        this.mode = 1;
        this.source = actionLambda;
        this.items = new ArrayList();
    }

    /**
     * Disco mode; only the list is null-checked.
     */
    public OptionAdapter( List list, DiscoLightLambda discoLightShower )
    {
        this.mode = 0;
        Intrinsics.checkNotNullParameter( list, "list" );
        this.source = list;
        this.items = discoLightShower;
    }

    @Override
    public final int getItemCount()
    {
        switch (this.mode)
        {
            case 0:
                return ((List) this.source).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i2 )
    {
        switch (this.mode)
        {
            case 0:
                LightViewHolder holder = (LightViewHolder) viewHolder;
                // The row label is name() and its text colour comes from colorHex;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                DiscoLightMode discoLight = (DiscoLightMode) ((List) this.source).get( i2 );
                Intrinsics.checkNotNullParameter( discoLight, "discoLight" );

                String string = discoLight.name();

                TextView nameView = holder.nameView;
                
                nameView.setText( string );

                nameView.setTextColor( Color.parseColor( discoLight.colorHex ) );

                // Kind 1 makes a tap invoke items with this DiscoLightMode.
                ItemClickListener listener = new ItemClickListener( holder.adapter, discoLight, 1 );
                holder.itemView.setOnClickListener( listener );
                break;
            default:
                LanguageViewHolder holder1 = (LanguageViewHolder) viewHolder;
                Object obj = ((ArrayList) this.items).get( i2 );
                Intrinsics.checkNotNullExpressionValue( obj, "arrayList[position]" );
                LanguageModel model = (LanguageModel) obj;
                TextView langMobel = holder1.titleView;
                langMobel.setText( model.languageName );

                View view = holder1.itemView;

                Context context1  = view.getContext();

                Preconditions.checkNotNull( context1, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)." );

                ImageView imageView = holder1.flagView;
                // Glide loads the flag image into the row's ImageView.
                Glide.with( context1 ).load( model.flag ).into( imageView );

                boolean selected = model.selected;

                ConstraintLayout constraintLayout = holder1.rootLayout;

                Drawable colorDrawable;
                // Both branches set a background, so a recycled row never keeps the highlight of a
                // language selected earlier.
                if( selected )
                {

                    Context view1Context = view.getContext();
                    int id = R.drawable.bg_language_selected;

                    Drawable drawable = AppCompatResources.getDrawable( view1Context, id );

                    colorDrawable = drawable;
                }
                else
                {
                    colorDrawable = new ColorDrawable( Color.TRANSPARENT );
                }
                constraintLayout.setBackground( colorDrawable );

                // Captures the bound position, which the click handler uses to find the tapped
                // language.
                constraintLayout.setOnClickListener( new LanguageClickListener( holder1.adapter, i2 ) );
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType )
    {
        LayoutInflater layoutInflaterFrom;
        switch (this.mode)
        {
            case 0:
                Intrinsics.checkNotNullParameter( viewGroup, "parent" );

                Context context = viewGroup.getContext();

                layoutInflaterFrom = LayoutInflater.from( context );

                // The two modes inflate different row layouts and holders, matching the casts in
                // onBindViewHolder.
                View view = layoutInflaterFrom.inflate( R.layout.item_disco_light, viewGroup, false );
                Intrinsics.checkNotNullExpressionValue( view, "view" );
                return new LightViewHolder( this, view );
            default:
                Intrinsics.checkNotNullParameter( viewGroup, "parent" );
                Context context2 = viewGroup.getContext();
                LayoutInflater layoutInflater = LayoutInflater.from( context2 );
                int layoutId = R.layout.item_language;

                View view1 = layoutInflater.inflate( layoutId, viewGroup, false );
                Intrinsics.checkNotNullExpressionValue( view1, "view" );

                LanguageViewHolder languageViewHolder = new LanguageViewHolder( this, view1 );
                return languageViewHolder;
        }
    }
}
