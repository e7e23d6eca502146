package C3;

/** Play Billing stand-in: AcknowledgePurchaseParams under its R8 name (a = the purchase token). */
public final class x_2 {
    public String a;
}
