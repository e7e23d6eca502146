package purchases;

import com.google.android.gms.internal.play_billing.e_2;

import java.util.ArrayList;

import params.UpdateParams;

/** Play Billing stand-in: BillingFlowParams, with the fields the purchase flow reads. */
public final class FlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList<Object> skuDetailsList;
    public boolean offerPersonalized;
    public e_2 productDetailsParamsList;
}
