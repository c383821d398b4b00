/*
 * On result code 0, replaces PurchaseManager.productMap with a new map keyed by each
 * ProductDetails' c field; with duplicate keys the last entry wins. Any other code leaves the
 * previous map in place.
 */
package solratix.utils;

import java.util.HashMap;
import java.util.List;

import app.core2.PurchaseManager;

public final class ProductDetailsCallback implements o5.k_2 {
    public final PurchaseManager owner;

    public ProductDetailsCallback(PurchaseManager owner) {
        this.owner = owner;
    }
    @Override
    public final void onProductDetailsResponse(o5.f_2 billingResult, o5.p_2 productDetailsList) {
        if (billingResult.a == 0) {
            HashMap map = new HashMap();
            PurchaseManager purchaseManager = this.owner;
            // The new map is published before it is filled.
            purchaseManager.productMap = map;
            for (billing.ProductDetails productDetails : (List<billing.ProductDetails>) productDetailsList.a) {
                ((HashMap) purchaseManager.productMap).put(productDetails.c, productDetails);
            }
        }
    }
}
