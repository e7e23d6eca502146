package results;

/** Play Billing stand-in: BillingResult under the name PremiumClickListener uses (one class with G4.a_2). */
public final class BillingResponse extends G4.a_2 {
    public BillingResponse(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    @Override
    public String toString() {
        return "response code " + c + " " + b;
    }
}
