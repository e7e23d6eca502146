package flash;

import com.cyrerex.flashlight_sos.services.IncomingCallRecivedService;

/**
 * The flash loops of IncomingCallRecivedService, posted on its handler. Each run toggles the
 * torch while the service is running. Kind 0, the call: again after the saved speed in ms
 * (seekBarValue). Kind 1, a message: every 500 ms for 4 s, then the torch goes off.
 */
public final class LoopRunnable implements Runnable {
    public final IncomingCallRecivedService service;
    public final int kind;
    public int elapsed;

    public LoopRunnable(IncomingCallRecivedService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!service.running) {
            FlashSupport.turnOffFlashlight(service);
            return;
        }
        if (!FlashSupport.flashOn) {
            FlashSupport.turnOnFlashlight(service);
        } else {
            FlashSupport.turnOffFlashlight(service);
        }
        switch (kind) {
            case 0:
                service.handler.postDelayed(this, Long.parseLong(service.seekBarValue));
                return;
            default:
                if (elapsed < 4000) {
                    elapsed += 500;
                    service.handler.postDelayed(this, 500L);
                } else {
                    FlashSupport.turnOffFlashlight(service);
                }
        }
    }
}
