package r1;

import android.content.Context;
import android.os.Handler;

import billing.PlayBillingClient;
import billing.Responses;

import callbacks.PurchaseListener;

import com.google.android.gms.internal.play_billing.B0_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Play Billing stand-in: the billing client under the R8 names PurchaseHandler uses: a = isReady,
 * l = acknowledging is supported, f = submit, c = the callback handler, e = the result of a call that
 * could not be run, g = logEvent.
 */
public final class a_2 extends PlayBillingClient {
    public final boolean l = true;

    public a_2(Context context, PurchaseListener listener) {
        super(context, listener);
    }

    public boolean a() {
        return isReady();
    }

    public Future<Object> f(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return submit(task, timeoutMillis, onTimeout, handler);
    }

    public Handler c() {
        return callbackHandler;
    }

    public G4.a_2 e() {
        return Responses.DISCONNECTED;
    }

    public void g(B0_2 event) {
        logEvent(event);
    }
}
