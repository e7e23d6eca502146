/*
 * Runs NotificationWorker directly through the WorkManager test builder under Robolectric, then
 * reads the shadow NotificationManager. One run must succeed and post exactly one notification.
 * Its title must match an entry of ItemsHolder.items, and tapping it must open NewSplashScreen.
 * Two runs must leave a single notification channel.
 */
package com.cyrerex.flashlight_sos.services.wokers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

import java.util.List;

import notification.ItemsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class NotificationWorkerTest {

    @Test
    public void postsOneOfTheRemindersWhichOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants POST_NOTIFICATIONS, the runtime permission that Android 13 and later require
        // before an app can post notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        ListenableWorker worker = TestListenableWorkerBuilder.from(app, NotificationWorker.class).build();
        // get() blocks until the worker's future completes, so the notifications below have
        // already been posted.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        String title = posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        // The assertion accepts any held item's title, so the test does not depend on which
        // reminder the worker picks.
        assertTrue(ItemsHolder.items.stream().anyMatch(item -> item.title.equals(title)));
        // The shadow of the PendingIntent gives back the Intent it was built from, whose component
        // names the activity a tap opens.
        assertEquals(NewSplashScreen.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void everyRunPostsOnTheOneChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        TestListenableWorkerBuilder.from(app, NotificationWorker.class).build().startWork().get();
        TestListenableWorkerBuilder.from(app, NotificationWorker.class).build().startWork().get();

        // After two runs the channel count is still one, so the second run does not add another
        // channel.
        assertEquals(1, ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels().size());
    }
}
