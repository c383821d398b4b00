// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package billing;

import o5.f_2;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(f_2 billingResult);
}
