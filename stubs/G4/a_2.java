package G4;

/**
 * Stand-in for UMP's FormError under the R8 name ConsentResultHandler uses: c = error code, b = message.
 * R8 gave Play Billing's BillingResult (c = response code, b = debug message) the same name, so it is
 * this class too (PurchaseHandler; results.BillingResponse extends it).
 */
public class a_2 {
    public final int c;
    public final String b;

    public a_2(int code, String message) {
        this.c = code;
        this.b = message;
    }
}
