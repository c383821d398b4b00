// Stand-in for Play Billing's PurchasesUpdatedListener (m_2).
package o5;

import java.util.List;

public interface m_2 {
    void onPurchasesUpdated(f_2 billingResult, List purchases);
}
