/*
 * Exercises MainActivity through Robolectric. open() builds the activity and idles it, and each
 * test then drives the bottom bar, the top icons, the options menu or Back. Results are read from
 * the NavController, started intents, requested permissions or WorkManager. Config flags are put
 * into the remote-config activated cache before open(), so the activity reads them during setup.
 * The notification permission decides whether the daily reminder is queued as unique work under
 * "flashLighter".
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkManager;

import app.config.RemoteConfigManager;

import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.SettingsScreen;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Main: the bottom bar and its four tabs, the settings and premium icons, the daily reminder, and
 * Back. The tabs' own jobs are tested with their own screens; here the tabs show.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void newProcess() {
        NewProcess.start();
    }

    @Test
    public void theBottomBarSwitchesBetweenTheFourTabs() {
        MainActivity main = open();
        // The nav host sits in fragment_container; its controller and child fragment manager
        // report the current tab and the fragment showing it.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        NavController tabs = host.getNavController();
        BottomNavigationView bar = (BottomNavigationView) main.binding.navView;
        assertEquals(R.id.homeFragment, tabs.getCurrentDestination().getId());
        List<String> tabsShown = new ArrayList<>();
        // The home fragment is recorded first, so tabsShown ends in bar order: home, then the
        // three tabs selected below.
        tabsShown.add(host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());

        for (int tab : new int[]{R.id.flashLightFragment, R.id.edgeLightFragment, R.id.moreFragment}) {
            bar.setSelectedItemId(tab);
            // Idling lets the navigation transaction commit before the destination and the primary
            // fragment are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, tabs.getCurrentDestination().getId());
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // isShown is true only if the view and all its ancestors are visible, so it also
            // catches a tab left hidden.
            assertTrue(shown.getView().isShown());
            tabsShown.add(shown.getClass().getName());
        }

        // After the last selection, the pending label is the More tab's.
        assertEquals("More", main.getPendingLabel());
        String fragments = "com.cyrerex.flashlight_sos.fragments.";
        assertEquals(List.of(fragments + "HomeFragment", fragments + "FlashLightFragment", fragments + "EdgeLightFragment",
                fragments + "MoreFragment"), tabsShown);
    }

    @Test
    public void theIconsOpenSettingsAndPremiumWhichShowsOnlyWhenAllowed() {
        // Before the flag is set, the premium icon stays hidden; the second open sees premiumAllow
        // as true.
        assertEquals(View.GONE, ((View) open().binding.ivpremium).getVisibility());
        RemoteConfigManager.getInstance().activatedCache.put("premiumAllow", "true");
        MainActivity main = open();
        // The PopupMenu is used only as a source of an empty Menu, so onCreateOptionsMenu can be
        // called directly and its items read.
        Menu menu = new PopupMenu(main, null).getMenu();
        main.onCreateOptionsMenu(menu);
        assertEquals("WhatsApp enabled", menu.findItem(R.id.action_upgrade).getTitle().toString());

        ((View) main.binding.ivSettingIcon).performClick();
        assertEquals(SettingsScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((View) main.binding.ivpremium).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNotificationsAllowedTheDailyReminderIsScheduledOnce() throws Exception {
        // Granting before open is what lets MainActivity schedule the reminder rather than ask for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Opening twice must still leave one unique work entry, so the second schedule does not
        // add another.
        open();
        open();

        assertEquals(1, WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("flashLighter").get().size());
    }

    @Test
    public void withoutThemMainAsksForThePermissionAndSchedulesNothing() throws Exception {
        MainActivity main = open();

        // With nothing granted, the only permission requested is POST_NOTIFICATIONS and no
        // reminder is queued.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(WorkManager.getInstance(main).getWorkInfosForUniqueWork("flashLighter").get().isEmpty());
    }

    @Test
    public void backOpensTheExitScreen() {
        MainActivity main = open();

        main.getOnBackPressedDispatcher().onBackPressed();

        assertEquals(ExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Idling after setup runs whatever was posted to the main looper during creation before the
     * test reads any state.
     */
    private MainActivity open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
