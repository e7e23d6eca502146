package tasks;

import android.content.Context;
import android.os.Handler;

import com.cyrerex.flashlight_sos.IncomingCallReceiver;
import flash.FlashSupport;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * The call blink that IncomingCallReceiver posts on a ringing call (kind 1, the only kind the app
 * creates). Each run toggles the torch and posts itself again on the receiver's handler while
 * IncomingCallReceiver.isHandlingCall is set: continuous after durationMs, rhythm after a random
 * 100-500 ms as the Home tab's test blink does. Once the flag is cleared the torch goes off.
 */
public final class FlashBlinkTask implements Runnable {
    public final IncomingCallReceiver receiver;
    public final Context context;
    public final boolean isRhythm;
    public final int durationMs;

    public FlashBlinkTask(IncomingCallReceiver receiver, Context context, boolean isRhythm, int durationMs, int kind) {
        this.receiver = receiver;
        this.context = context;
        this.isRhythm = isRhythm;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        if (!IncomingCallReceiver.isHandlingCall) {
            FlashSupport.turnOffFlashlight(context);
            return;
        }
        if (!FlashSupport.flashOn) {
            FlashSupport.turnOnFlashlight(context);
        } else {
            FlashSupport.turnOffFlashlight(context);
        }
        Handler handler = receiver.mainHandler;
        if (isRhythm) {
            handler.postDelayed(this, RangesKt.random(new IntRange(100, 500), Random.Default));
        } else {
            handler.postDelayed(this, durationMs);
        }
    }
}
