package flash;

import com.cyrerex.flashlight_sos.services.IncomingCallRecivedService;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The rhythm call flash of IncomingCallRecivedService, run by its Timer every 3 s: each tick
 * toggles the torch and counts itself in the service's retryCount. After ten ticks the torch goes
 * off and the task cancels the timer it is given.
 */
public final class PeriodicTask extends TimerTask {
    public final IncomingCallRecivedService service;
    public final ObjectRef<Timer> timer;

    public PeriodicTask(IncomingCallRecivedService service, ObjectRef<Timer> timer) {
        this.service = service;
        this.timer = timer;
    }

    @Override
    public final void run() {
        if (!FlashSupport.flashOn) {
            FlashSupport.turnOnFlashlight(service);
        } else {
            FlashSupport.turnOffFlashlight(service);
        }
        service.retryCount++;
        if (service.retryCount >= 10) {
            FlashSupport.turnOffFlashlight(service);
            timer.element.cancel();
        }
    }
}
