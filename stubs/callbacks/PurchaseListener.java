package callbacks;

import java.util.List;

/** Play Billing stand-in: PurchasesUpdatedListener, told how a purchase flow ended. */
public interface PurchaseListener {
    void onPurchasesUpdated(G4.a_2 billingResult, List purchases);
}
