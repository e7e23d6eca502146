/*
 * Uses Robolectric to check that SmsBackgroundService's onStartCommand returns START_STICKY, both
 * for an ordinary start and for a restart with no intent.
 */
package com.cyrerex.flashlight_sos.services;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B8: the SMS background service starts and asks to stay started. */
@RunWith(RobolectricTestRunner.class)
public class SmsBackgroundServiceTest {

    @Test
    public void startsSticky() {
        // setupService creates the service and runs its onCreate before the start command is sent.
        SmsBackgroundService service = Robolectric.setupService(SmsBackgroundService.class);
        assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
    }

    @Test
    public void aStickyRestartWithoutAnIntentKeepsItStarted() {
        SmsBackgroundService service = Robolectric.setupService(SmsBackgroundService.class);
        // A null intent is what Android passes when it restarts a sticky service that it had
        // killed.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2));
    }
}
