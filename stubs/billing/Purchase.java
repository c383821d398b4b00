// Stand-in for Play Billing's Purchase: json holds productIds, purchaseToken, purchaseState
// (0 purchased, 4 pending) and acknowledged.
package billing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class Purchase {
    public final JSONObject json;

    /**
     * Built from a product id and token, not from purchase JSON and a signature as in Play
     * Billing; the state is always purchased and unacknowledged.
     */
    public Purchase(String productId, String purchaseToken) {
        try {
            json = new JSONObject().put("productIds", new JSONArray().put(productId))
                    .put("purchaseToken", purchaseToken).put("purchaseState", 0).put("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public ArrayList getProducts() {
        ArrayList products = new ArrayList();
        JSONArray ids = json.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", null);
    }
}
