package billing;

import com.google.android.gms.internal.play_billing.B0_2;

/** Play Billing stand-in: builds the client's log events. */
public final class BillingEvents {
    private BillingEvents() {
    }

    public static B0_2 create(int event, int operation, G4.a_2 result) {
        return new B0_2(event, operation, result);
    }
}
