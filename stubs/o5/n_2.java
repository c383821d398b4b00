// Stand-in for Play Billing's PurchasesResponseListener (n_2).
package o5;

import java.util.List;

public interface n_2 {
    void onQueryPurchasesResponse(f_2 billingResult, List purchases);
}
