/*
 * Self-rescheduling runnable for the CallDemo screen. Mode 0 flips the flashlight through
 * FlashSupport and reposts itself on the demo's imageHandler after a random 100 to 500 ms wait,
 * while sosIndex is 10 or less. Any other mode shows pulseCount as mm:ss, increments it and
 * reposts itself on flashHandler every 1000 ms. It has no stop of its own and runs until its
 * callbacks are removed.
 */
package app.premium.listeners;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.activitise.CallDemo;
import logging.DebugLog;

import flash.FlashSupport;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CallDemoTickRunnable implements Runnable {
    public final int mode;
    public final CallDemo demo;

    public CallDemoTickRunnable(CallDemo demo, int i) {
        super();
        this.mode = i;
        this.demo = demo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:

                // FlashSupport.flashOn is taken as the current state, so each run toggles the
                // light.
                if (!FlashSupport.flashOn) {
                    Context context = ((ConstraintLayout) this.demo.getBinding().a).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    FlashSupport.turnOnFlashlight(context);
                    Log.d("startzzzzFtBlink", "start");
                }

                else {
                    Context context = ((ConstraintLayout) this.demo.getBinding().a).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    FlashSupport.turnOffFlashlight(context);
                }

                // sosIndex is tested before it is incremented. Starting from 0, this reposts for
                // values 0 through 10, eleven times, then stops.
                if (this.demo.sosIndex <= 10) {
                    IntRange range = new IntRange(100, 500);
                    // Each delay is a random value drawn from 100 to 500 and is
                    // passed to postDelayed as milliseconds.
                    int delay = RangesKt.random(range, Random.Default);
                    DebugLog.logValue(delay, "runzz1: ", "TAG");
                    Handler handler = this.demo.imageHandler;
                    // With a null handler nothing is posted, but sosIndex still advances.
                    if (handler != null) {
                        handler.postDelayed(this, delay);
                    }
                    this.demo.sosIndex++;
                }
                return;

            default:
                // Example: pulseCount 125 gives 2 and 5, shown as 02:05. %02d pads to two digits,
                // and minutes above 99 just print wider.
                int i = this.demo.pulseCount / 60;
                int i2 = this.demo.pulseCount % 60;
                TextView textView = (TextView) this.demo.getBinding().i;
                String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2));
                textView.setText(format);
                this.demo.pulseCount++;
                this.demo.flashHandler.postDelayed(this, 1000);
                return;
        }

    }
}
