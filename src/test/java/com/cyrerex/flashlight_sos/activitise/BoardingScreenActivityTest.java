/*
 * Steps through BoardingScreenActivity's pager with the next arrow and the skip dot and checks
 * which screen the last page leads to. NewProcess.start runs first so the app starts as in a fresh
 * process. The second test puts boardingToMainOrPremium into the activated remote-config cache
 * before building the screen.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.config.RemoteConfigManager;

import com.cyrerex.flashlight_sos.NewProcess;

import java.time.Duration;

import layouts.BoardingBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding: three pages, the next arrow, skip, then Premium or Main. */
@RunWith(RobolectricTestRunner.class)
public class BoardingScreenActivityTest {

    @Before
    public void newProcess() {
        NewProcess.start();
    }

    @Test
    public void theNextArrowStepsThroughTheThreePagesThenLeavesForPremium() {
        BoardingScreenActivity boarding = Robolectric.buildActivity(BoardingScreenActivity.class).setup().get();
        BoardingBinding binding = boarding.getBinding();
        assertEquals(3, binding.pager.getAdapter().getCount());
        // The arrow starts hidden and appears after a delay posted on the main looper; 500 ms of
        // looper time is enough for it to show.
        assertEquals(View.INVISIBLE, binding.imgNext.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, binding.imgNext.getVisibility());

        binding.imgNext.performClick();
        assertEquals(1, binding.pager.getCurrentItem());
        assertEquals("Use smooth disco strobe light modes to enhance your experience.", binding.description.getText().toString());
        binding.imgNext.performClick();
        assertEquals(2, binding.pager.getCurrentItem());
        // The skip dot is hidden on the last page.
        assertEquals(View.INVISIBLE, binding.imgDot.getVisibility());
        binding.imgNext.performClick();

        Intent next = shadowOf(boarding).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        // The extra tells PremiumActivity that it was reached from onboarding.
        assertTrue(next.getBooleanExtra("INTENT_IS_COME_FROM_BOARDING", false));
        assertTrue(boarding.isFinishing());
    }

    @Test
    public void skipJumpsToTheLastPageAndTheSwitchSendsTheOnboardingToMain() {
        // The text "true" for this key sends the end of onboarding to Main instead of Premium. It
        // is set before build, so the activity sees it.
        RemoteConfigManager.getInstance().activatedCache.put("boardingToMainOrPremium", "true");
        BoardingScreenActivity boarding = Robolectric.buildActivity(BoardingScreenActivity.class).setup().get();
        BoardingBinding binding = boarding.getBinding();

        // A skip tap moves one page at once, and a delayed step reaches the last page within 500
        // ms of looper time.
        binding.imgDot.performClick();
        assertEquals(1, binding.pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, binding.pager.getCurrentItem());
        binding.imgNext.performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(boarding).getNextStartedActivity().getComponent().getClassName());
    }
}
