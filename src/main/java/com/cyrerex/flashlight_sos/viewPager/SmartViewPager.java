/*
 * A ViewPager whose pages are its own inflated child views and whose swiping can be turned off.
 * The constructors swap in a custom scroller through reflection and start with swiping enabled.
 * After inflation, onFinishInflate counts the children, keeps all of them attached offscreen and
 * installs an adapter sized to that count. While swiping is disabled, both touch handlers return
 * false without calling the ViewPager logic, so drags never change the page. The view stores a
 * page-title callback but never calls it itself.
 */
package com.cyrerex.flashlight_sos.viewPager;

import kotlin.jvm.functions.Function1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import pager.ChildPagerAdapter;
import pager.PagerScroller;

@Keep
public class SmartViewPager extends ViewPager {


    // Replaces ViewPager's private scroller with a custom one through reflection
    private void setMyScroller ( ) {
        try {
            Class<?> viewpager = ViewPager.class;
            // The field name must match ViewPager's private field. If the lookup or the set fails,
            // the exception is caught and the default scroller stays.
            Field scroller = viewpager.getDeclaredField ( "mScroller" );
            scroller.setAccessible ( true );
            PagerScroller scroller_ins = new PagerScroller ( getContext (), new DecelerateInterpolator () );
            scroller.set ( this, scroller_ins );
        } catch ( Exception e ) {
            e.printStackTrace ();
        }
    }

    public SmartViewPager ( Context context ) {
        // Code-created instances go through the same setup with no attributes.
        this ( context, null );
    }

    public SmartViewPager ( Context context, AttributeSet attrs ) {
        super ( context, attrs );
        setMyScroller ();
        swipeEnabled = true;
    }


    @Override
    public void onFinishInflate ( ) {
        super.onFinishInflate ();
        int count = getChildCount ();
        // A limit of one less than the child count keeps every page attached at once. For example,
        // three children give a limit of 2.
        this.setOffscreenPageLimit ( count - 1 );
        // This runs after inflation so the adapter gets the final child count.
        setAdapter ( new ChildPagerAdapter ( count ) );
    }


    public final void isUserIntercept ( boolean swipe ) {
        // Both touch handlers read this flag on each event, so a change applies from the next
        // touch.
        this.swipeEnabled = swipe;
    }


    @Override
    public boolean onInterceptTouchEvent ( MotionEvent ev ) {
        if ( swipeEnabled ) {
            return super.onInterceptTouchEvent ( ev );
        }
        // This is always false here, so the gesture is neither intercepted nor consumed.
        return swipeEnabled;
    }


    @Override
    @SuppressLint( "ClickableViewAccessibility" )
    public boolean onTouchEvent ( MotionEvent ev ) {
        if ( swipeEnabled ) {
            return super.onTouchEvent ( ev );
        }
        return swipeEnabled;
    }

    private boolean swipeEnabled;


    /**
     * Only stored and returned; nothing in this class calls it.
     */
    private Function1 pageTitleCallBack;


    public final Function1 getPageTitleCallBack ( ) {
        return pageTitleCallBack;
    }


    public final void setPageTitleCallBack ( Function1 pageTitleCallBack ) {
        this.pageTitleCallBack = pageTitleCallBack;
    }

}
