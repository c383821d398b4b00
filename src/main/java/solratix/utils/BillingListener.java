/*
 * Forwards billing client callbacks to PurchaseManager. When setup reports result code 0, it
 * requests details for the two in-app products "remove_ads" and "pro", hands the response to
 * ProductDetailsCallback, then queries existing purchases. Fresh purchase updates and query
 * responses both go through PurchaseManager.handlePurchases. A disconnect is only logged, and no
 * reconnect is attempted here.
 */
package solratix.utils;

import android.util.Log;

import app.core2.PurchaseManager;

import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.rw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class BillingListener implements o5.d_2, o5.m_2, o5.n_2 {
    public final PurchaseManager owner;
    public BillingListener(PurchaseManager owner) {
        this.owner = owner;
    }



    @Override
    public void onBillingServiceDisconnected() {
        Log.d("InAppBillingUtils", "onBillingServiceDisconnected");
    }

    @Override
    public void onBillingSetupFinished(o5.f_2 billingResult) {
        Log.d("InAppBillingUtils", "onBillingSetupFinished: billingResult: " + billingResult.toString());
        // Any other result code leaves the products unqueried and the purchases unrestored.
        if (billingResult.a == 0) {
            PurchaseManager purchaseManager = this.owner;
            Object[] products = new Object[2];
            mc_2 removeAdsProduct = new mc_2();
            removeAdsProduct.d = "remove_ads";
            removeAdsProduct.e = "inapp";
            products[0] = removeAdsProduct.b();

            mc_2 proProduct = new mc_2();
            proProduct.d = "pro";
            proProduct.e = "inapp";
            products[1] = proProduct.b();

            e1.h_2 paramsBuilder = new e1.h_2(18);
            ArrayList arrayList = new ArrayList(2);
            // requireNonNull throws if building either product entry returned null, which stops
            // the whole setup step.
            for (int i = 0; i < 2; i++) {
                Object product = products[i];
                Objects.requireNonNull(product);
                arrayList.add(product);
            }
            paramsBuilder.j(Collections.unmodifiableList(arrayList));
            rw productParams = paramsBuilder.e();
            ((billing.BillingClient) purchaseManager.billingClient).c(productParams, new ProductDetailsCallback(purchaseManager));
            purchaseManager.queryInAppPurchases();
        }
    }

    @Override
    public void onPurchasesUpdated(o5.f_2 billingResult, List list) {
        Log.d("InAppBillingUtils", "onPurchasesUpdated");
        PurchaseManager.handlePurchases(owner, billingResult, list);
    }

    @Override
    public void onQueryPurchasesResponse(o5.f_2 billingResult, List list) {
        Log.d("InAppBillingUtils", "restorePurchase: onQueryPurchasesResponse");
        PurchaseManager.handlePurchases(owner, billingResult, list);
    }
}
