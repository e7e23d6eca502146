package tasks;

import com.cyrerex.flashlight_sos.services.IncomingCallRecivedService;
import flash.FlashSupport;

/**
 * What IncomingCallRecivedService's "stop" posts (kind 21, the only kind the app creates): the
 * torch goes off, the service's pending flash runs are dropped and the service stops.
 */
public final class StopRunnable implements Runnable {
    public final IncomingCallRecivedService service;

    public StopRunnable(IncomingCallRecivedService service, int kind) {
        this.service = service;
    }

    @Override
    public final void run() {
        FlashSupport.turnOffFlashlight(service);
        if (service.handler != null) {
            service.handler.removeCallbacksAndMessages(null);
        }
        service.stopSelf();
    }
}
