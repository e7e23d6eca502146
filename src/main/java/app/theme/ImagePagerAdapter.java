/*
 * Supplies three fixed onboarding pages to a ViewPager. instantiateItem inflates a page, loads the
 * image for its position with Glide, adds the page to the container and returns the page view as
 * its key. isViewFromObject matches keys by identity, destroyItem removes the view through a, and
 * setPrimaryItem records the page being shown in currentView through e.
 */
package app.theme;

import com.cyrerex.flashlight_sos.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import com.bumptech.glide.util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ImagePagerAdapter extends PagerAdapter
{
    /**
     * The page the pager last reported as primary; it is null until setPrimaryItem first runs.
     */
    public View currentView;

    public final void a( ViewGroup viewGroup, Object obj )
    {
        Intrinsics.checkNotNullParameter( viewGroup, "container" );
        Intrinsics.checkNotNullParameter( obj, "object" );
        // The key object is the page layout itself, so removing it detaches the page.
        viewGroup.removeView( (ConstraintLayout) obj );
    }

    @Override
    public final void destroyItem( ViewGroup container, int position, Object object )
    {
        a( container, object );
    }

    @Override
    public final void setPrimaryItem( ViewGroup container, int position, Object object )
    {
        e( container, object );
    }

    @Override
    public final int getCount()
    {
        // Fixed page count, so positions 0 to 2 are instantiated.
        return 3;
    }

    @Override
    public final Object instantiateItem( ViewGroup viewGroup, int i )
    {
        Intrinsics.checkNotNullParameter( viewGroup, "container" );
        LayoutInflater layoutInflaterFrom = LayoutInflater.from( viewGroup.getContext() );
        View view = layoutInflaterFrom.inflate( R.layout.item_boarding_page, viewGroup, false );

        ImageView ivForInfoDialog = (ImageView) ViewBindings.findChildViewById( view, R.id.ivForInfoDialog );

        // A layout without the image view fails at once with a NullPointerException naming the
        // resource.
        if( ivForInfoDialog == null )
        {
            String resourceName = view.getResources().getResourceName( R.id.ivForInfoDialog );


            throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int drawable;
        switch( i )
        {
            case 0:
                drawable = R.drawable.boarding_page_1;
                break;
            case 1:
                drawable = R.drawable.boarding_page_2;
                break;
            // Any position other than 0 or 1 gets the third image; with getCount at 3, that is
            // position 2.
            default:
                drawable = R.drawable.boarding_page_3;
                break;
        }

        Context context = constraintLayout.getContext();

        // This is Glide's own check: a null context stops the load with an exception carrying this
        // message.
        Preconditions.checkNotNull( context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)." );

        Glide.with( context ).load( drawable ).into( ivForInfoDialog );

        // The pager expects instantiateItem to add the view to the container itself.
        viewGroup.addView( constraintLayout );
        Integer num = i;
        // The position is kept on the page as its tag.
        constraintLayout.setTag( num );
        return constraintLayout;
    }

    @Override
    public final boolean isViewFromObject( View view, Object obj )
    {
        Intrinsics.checkNotNullParameter( view, "view" );
        Intrinsics.checkNotNullParameter( obj, "object" );
        // Comparing by identity works because the returned key is the very view that was added.
        return view == (ConstraintLayout) obj;
    }

    public final void e( ViewGroup viewGroup, Object obj )
    {
        Intrinsics.checkNotNullParameter( viewGroup, "container" );
        Intrinsics.checkNotNullParameter( obj, "object" );
        this.currentView = (View) obj;
    }
}
