// Stand-in for Play Billing's ProductDetails: c is the product id, json its details.
package billing;

import org.json.JSONObject;

public final class ProductDetails {
    public final String c;
    public final JSONObject json;

    public ProductDetails(JSONObject json) {
        this.json = json;
        this.c = json.optString("productId");
    }

    public OfferDetails getOneTimeOffer() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OfferDetails(offer.optString("offerToken", null));
    }
}
