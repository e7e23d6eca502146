package app.tasks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.cyrerex.flashlight_sos.IncomingCallReceiver;
import flash.FlashSupport;
import kotlin.jvm.internal.Ref;

/**
 * Runnable whose work is selected by {@link #taskType}; the three object slots hold that task's arguments.
 */
public final class BackgroundTask implements Runnable {
    public final int taskType;
    public Object extra;
    public Object payload;
    public Object owner;

    private final void pollUntilTimeout() {
        Log.d("ExCommon", "onReceive7: ");
        boolean flag = FlashSupport.flashOn;
        Context context = (Context) payload;
        if (!flag) {
            FlashSupport.turnOnFlashlight(context);
        } else {
            FlashSupport.turnOffFlashlight(context);
        }
        Log.d("ExCommon", "onReceive9a: " + IncomingCallReceiver.isHandlingCall);
        Log.d("ExCommon", "onReceive9: ");
        Log.d("chekc", "sdjsjjdsjjd");
        Ref.IntRef elapsed = (Ref.IntRef) extra;
        int i = elapsed.element;
        Handler handler = (Handler) owner;
        // The counter lives in an IntRef because the same task is reposted. Starting from 0 it runs
        // nine times, about every 500 ms, before reaching 4000 and stopping.
        if (i < 4000) {
            i += 500;
            elapsed.element = i;
            handler.postDelayed(this, 500L);
        } else {
            FlashSupport.turnOffFlashlight(context);
            Log.d("ExCommon", "onReceive10: ");
            // A null token removes every pending callback and message on this handler, not only
            // this task.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 23:
                pollUntilTimeout();
                return;
        }
    }

    /**
     * Slot order is payload, extra, owner.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.payload = obj;
        this.extra = obj2;
        this.owner = obj3;
    }
}
