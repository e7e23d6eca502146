package r1;

import billing.BillingEvents;

import com.google.android.gms.internal.play_billing.B0_2;

/** Play Billing stand-in: BillingEvents under the R8 name PurchaseHandler uses (a = create). */
public final class l_2 {
    private l_2() {
    }

    public static B0_2 a(int event, int operation, G4.a_2 result) {
        return BillingEvents.create(event, operation, result);
    }
}
