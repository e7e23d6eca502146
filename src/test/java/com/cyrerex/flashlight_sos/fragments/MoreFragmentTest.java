/*
 * Hosts the More fragment in a bare AppCompatActivity and checks three things: its tool list shows
 * five entries in a fixed order with their titles, clicking each entry starts the matching
 * activity, and the first view holds an AdView banner. The titles and screen classes are paired by
 * index, and each click's intent is checked right after that click.
 */
package com.cyrerex.flashlight_sos.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.CallDemo;
import com.cyrerex.flashlight_sos.activitise.CompassActivity;
import com.cyrerex.flashlight_sos.activitise.DiscoLightsActivity;
import com.cyrerex.flashlight_sos.activitise.MorseLightActivity;
import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The More tab, hosted as the app hosts it: in one of its AppCompatActivities. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Test
    public void eachToolOpensItsScreenAndTheBannerLoads() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoreFragment fragment = new MoreFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs posted work so the list lays out its items and the banner is added before they are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tools = (RecyclerView) fragment.getBinding().secondView;
        String[] titles = {"Call", "LED", "Disco", "Compass", "Morse Code"};
        Class<?>[] screens = {CallDemo.class, TextAnimationActivity.class, DiscoLightsActivity.class, CompassActivity.class,
                MorseLightActivity.class};

        // All five items are laid out at once, so findViewByPosition returns a view for every
        // index in the loop.
        assertEquals(titles.length, tools.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View tool = tools.getLayoutManager().findViewByPosition(i);
            assertEquals(titles[i], ((TextView) tool.findViewById(R.id.tool_title)).getText().toString());
            tool.performClick();
            // Removes the intent recorded by this click, so a wrong pairing fails at that index.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // The banner is expected as the first child of the frame.
        assertTrue(((FrameLayout) fragment.getBinding().firstView).getChildAt(0) instanceof AdView);
    }
}
