package G4;

/**
 * Play Billing stand-in: BillingResult under its R8 name (c = response code, b = debug message), as
 * PurchaseHandler names it; results.BillingResponse extends it.
 */
public class a_2 {
    public final int c;
    public final String b;

    public a_2(int code, String message) {
        this.c = code;
        this.b = message;
    }
}
