package r1;

import billing.Responses;

/** Play Billing stand-in: the BillingResults PurchaseHandler names by R8 names (j, g, b). */
public final class n_2 {
    public static final G4.a_2 j = Responses.DISCONNECTED;
    public static final G4.a_2 g = Responses.fromCode(5, "Invalid purchase token.");
    public static final G4.a_2 b = Responses.fromCode(-2, "Client does not support acknowledging.");

    private n_2() {
    }
}
