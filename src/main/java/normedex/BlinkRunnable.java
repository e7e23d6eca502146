/*
 * Flips the torch once per run and reposts itself through the fragment's handler, which produces a
 * blink. State carries across runs in the IntRef counter and in FlashSupport.flashOn. Each run
 * reposts only while fragment.resumeFlag is true and the counter is at most 10. Once the fragment
 * is not resumed, the run forces the torch off instead.
 */
package normedex;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.cyrerex.flashlight_sos.fragments.HomeFragment;
import logging.DebugLog;
import flash.FlashSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class BlinkRunnable implements Runnable {
    public final long delay;
    public final HomeFragment fragment;
    public final Ref.IntRef counter;
    public final boolean repeat;

    public BlinkRunnable(long delay, HomeFragment homeFragment, Ref.IntRef counter, boolean repeat) {
        this.delay = delay;
        this.fragment = homeFragment;
        this.counter = counter;
        this.repeat = repeat;
    }

    /**
     * Turns the torch off when it is on and on when it is off, then reschedules while the fragment
     * is resumed.
     */
    @Override
    public final void run() {
        long delay = this.delay;
        Log.d("TAG", "runzz: " + 2 * delay);
        // Whatever FlashSupport.flashOn reports now is inverted, so the torch state alternates
        // from run to run.
        boolean flashOn = FlashSupport.flashOn;
        HomeFragment fragment = this.fragment;
        if (!flashOn) {
            Context c = fragment.getBinding().root.getContext();
            Intrinsics.checkNotNullExpressionValue(c, "binding.root.context");
            FlashSupport.turnOnFlashlight(c);
            Log.d("startzzzzFtBlink", "start");
        } else {
            Context c2 = fragment.getBinding().root.getContext();
            Intrinsics.checkNotNullExpressionValue(c2, "binding.root.context");
            FlashSupport.turnOffFlashlight(c2);
        }
        if (fragment.resumeFlag) {
            Ref.IntRef counter = this.counter;
            // reschedules itself at most until the counter passes 10
            if (counter.element <= 10) {
                Handler handler;
                if (this.repeat) {
                    // IntRange is inclusive, so each repost waits a freshly chosen random 100 to
                    // 500 milliseconds.
                    IntRange range = new IntRange(100, 500);
                    int randomDelay = RangesKt.random(range, Random.Default);
                    DebugLog.logValue(randomDelay, "runzz1: ", "TAG");
                    handler = fragment.handler;
                    // With a null handler nothing is posted, but the counter below still advances.
                    if (handler != null) {
                        handler.postDelayed(this, randomDelay);
                    }
                } else {
                    Log.d("TAG", "runzz2: ");
                    handler = fragment.handler;
                    if (handler != null) {
                        handler.postDelayed(this, delay);
                    }
                }
                // Starting from 0, reposts happen at counts 0 through 10, which gives 12 runs in
                // all. The chain then stops with the torch in whatever state the last run set.
                counter.element++;
            }
        } else {
            // Once the fragment is not resumed, the chain ends and the torch is forced off.
            Context c3 = fragment.getBinding().root.getContext();
            Intrinsics.checkNotNullExpressionValue(c3, "binding.root.context");
            FlashSupport.turnOffFlashlight(c3);
        }
    }
}
