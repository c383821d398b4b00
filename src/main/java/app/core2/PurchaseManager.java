/*
 * Handles in-app purchases of two products, "pro" and "remove_ads". The constructor connects a
 * billing client, launchPurchaseFlow starts a purchase, and handlePurchases processes each
 * reported purchase. An unacknowledged purchase is acknowledged before it is granted. Granting
 * goes through onProductPurchased, which stores a preference flag, then posts an activity update
 * and a message through one main-thread Handler. A purchase can be launched only once productMap
 * holds that product's details.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import checks.ArgumentChecks;

import com.google.android.gms.internal.ads.u8_2;
import com.google.android.gms.internal.play_billing.zzca;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import solratix.activities.MainActivity;

import org.json.JSONObject;

import studios.applab.mapanddraw.R;

public final class PurchaseManager {

    /**
     * Fields are typed Object and cast at each use: contextProvider to Context, settings to
     * PreferenceStore, activity to MainActivity, billingClient to BillingClient, productMap to a
     * HashMap from product id to ProductDetails, and handler to Handler.
     */
    public Object contextProvider;
    public Object settings;
    public Object activity;
    public Object billingClient;
    public Object productMap;
    public Object handler;

    /**
     * Connects to billing at once; BillingListener then lists the products and restores the
     * purchases the user owns.
     */
    public PurchaseManager(Context contextProvider, Object settings, Object activity) {
        this.contextProvider = contextProvider;
        this.settings = settings;
        this.activity = activity;
        // Bound to the main looper, so posted activity updates and messages run on the main
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        solratix.utils.BillingListener listener = new solratix.utils.BillingListener(this);
        // The same listener is given to the client and to startConnection.
        this.billingClient = new billing.BillingClient(contextProvider, listener);
        ((billing.BillingClient) this.billingClient).startConnection(listener);
    }

    /**
     * Leaves every field null, so launchPurchaseFlow and queryInAppPurchases return at once
     * because billingClient is null.
     */
    public PurchaseManager() {
    }

    /**
     * Only a zero result code with a non-empty list is processed. Each purchase is identified by
     * its first product id, and purchases without a product are skipped. A non-pending purchase
     * that is already acknowledged is granted as restored. An unacknowledged one is granted as
     * new, but only after its acknowledgement returns 0.
     */
    public static void handlePurchases(PurchaseManager instance, o5.f_2 billingResult, List list) {
        if (billingResult.a == 0) {
            if (list != null) {
                if (list.isEmpty()) {
                } else {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }

                        billing.Purchase purchase = (billing.Purchase)it.next();
                        ArrayList products = purchase.getProducts();
                        JSONObject json = purchase.json;
                        // Only the first product of a purchase is considered; any further products
                        // are ignored.
                        String productId = (products.isEmpty()) ? null : (String) purchase.getProducts().get(0);
                        String purchaseToken = purchase.getPurchaseToken();
                        if (productId == null) {
                            continue;
                        }
                        // purchaseState 4 marks a pending purchase
                        if (json.optInt("purchaseState", 1) != 4) {
                            // optBoolean defaults to true, so purchase JSON without the field
                            // counts as acknowledged and is granted directly.
                            boolean acknowledged = json.optBoolean("acknowledged", true);
                            if (!acknowledged) {
                                if (purchaseToken == null) {
                                    // A missing token returns from the method, so later purchases
                                    // in the list are not processed.
                                    ArgumentChecks.fail("Purchase token must be set");
                                    return;
                                }
                                requests.RequestBuilder builder = new requests.RequestBuilder(5);
                                // The purchase token is set on the builder before it is passed to
                                // acknowledgePurchase.
                                builder.value = purchaseToken;

                                ((billing.BillingClient)instance.billingClient).acknowledgePurchase(builder, result -> {
                                    if (result.a == 0) {
                                        // Granted with isRestored false, so the success message is
                                        // shown.
                                        instance.onProductPurchased(productId, false);
                                    }
                                });
                                continue;
                            }
                            ((PurchaseManager)instance).onProductPurchased(productId, true);
                            continue;
                        }
                        if (json.optInt("purchaseState", 1) != 4) {
                            continue;
                        }
                        // Pending purchases are only logged and not granted.
                        Log.d("InAppBillingUtils", "Purchase is pending");
                    }
                }
            } else return;
        } else {
            int responseCode = billingResult.a;
            // For non-zero codes, 1 is only logged and 7 queries the owned purchases again through
            // a new BillingListener. Any other code is ignored.
            if (responseCode == 1) {
                Log.i("InAppBillingUtils", "user cancelled the purchase");
            } else if (responseCode == 7) {
                ((PurchaseManager)instance).queryInAppPurchases();
            }
        }
    }

    /**
     * Launches the billing flow for the product with the given id.
     *
     * @param host The activity that hosts the billing flow.
     * @param productId The productId of the product.
     */
    public void launchPurchaseFlow(Activity host, String productId) {
        // Does nothing unless the client is ready and productMap is non-empty. An unknown
        // productId is only logged.
        if (billingClient != null
            && ((billing.BillingClient)billingClient).isReady()) {
            if (productMap != null
                && !((HashMap)productMap).isEmpty()) {
                billing.ProductDetails productDetails = (billing.ProductDetails)((HashMap)this.productMap).get(productId);
                if (productDetails == null) {
                    Log.d("InAppBillingUtils", "Fatal, productDetails is null for productId: ".concat(productId));
                } else {
                    billing.ProductParams.Builder preferenceStore = new billing.ProductParams.Builder();
                    preferenceStore.secondary = productDetails;
                    if (productDetails.getOneTimeOffer() != null) {
                        productDetails.getOneTimeOffer().getClass();
                        String offerToken = productDetails.getOneTimeOffer().offerToken;
                        if (offerToken != null) {
                            preferenceStore.primary = offerToken;
                        }
                    }
                    // An empty offer token fails the argument check and stops the flow; a null
                    // token leaves primary as it was.
                    billing.OfferDetails offerDetails = productDetails.getOneTimeOffer();
                    if (offerDetails != null) {
                        String offerToken = offerDetails.offerToken;
                        if (offerToken != null) {
                            if (TextUtils.isEmpty((CharSequence)offerToken)) {
                                ArgumentChecks.fail("offerToken can not be empty");
                                return;
                            }

                            preferenceStore.primary = offerToken;
                        }
                    }
                    billing.ProductParams params = new billing.ProductParams(preferenceStore);
                    ArrayList paramsList = new ArrayList(Arrays.asList(params));
                    ArrayList paramsCopy = new ArrayList(paramsList);
                    if (!paramsCopy.isEmpty()) {
                        for (int i = 0; i < paramsCopy.size(); i++) {
                            billing.ProductParams productParams = (billing.ProductParams)paramsCopy.get(i);
                            if (productParams == null) {
                                ArgumentChecks.fail("ProductDetailsParams cannot be null.");
                                return;
                            }
                        }

                        androidx.room.t_2 flowParams = new androidx.room.t_2();
                        // optString returns an empty string for a missing packageName, so d is
                        // true only when the first product's JSON has a non-empty packageName.
                        flowParams.d = !((billing.ProductParams)paramsCopy.get(0)).productDetails.json.optString("packageName").isEmpty();
                        boolean hasOldPurchase = !TextUtils.isEmpty((CharSequence) null) || !TextUtils.isEmpty((CharSequence) null);
                        boolean externalIdEmpty = TextUtils.isEmpty((CharSequence) null);
                        if (hasOldPurchase && !externalIdEmpty) {
                            ArgumentChecks.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            return;
                        }
                        flowParams.e = new defaults.DefaultParams();
                        flowParams.g = new ArrayList();
                        flowParams.f = zzca.s(paramsCopy);
                        ((billing.BillingClient)billingClient).launchBillingFlow(host, flowParams);
                    } else {
                        ArgumentChecks.fail("Details of the products must be provided.");
                    }
                }
            }
        }
    }

    /**
     * Grants a product only once: if its preference flag is already set, nothing happens. "pro"
     * commits the "pro" flag and posts ActivityRunnable with 1, and "remove_ads" commits
     * "remove_ads" and posts it with 0. Only a new purchase gets a success message. A restored one
     * passes null, which showMessage ignores. Any other product id is ignored.
     */
    public void onProductPurchased(String productId, boolean isRestored) {
        boolean isRemoveAds;
        boolean isPro;
        solratix.utils.PreferenceStore preferenceStore;
        MainActivity mainActivity;
        String message;
        Handler handler;
        Context context;

        isPro = Boolean.TRUE;
        mainActivity = null;
        message = null;
        handler = (Handler)this.handler;
        context = (Context)this.contextProvider;
        preferenceStore = (solratix.utils.PreferenceStore)settings;

        if (productId.equals("pro")) {
            isRemoveAds = ((SharedPreferences)preferenceStore.preferences).getBoolean("pro", false);
            if (!isRemoveAds) {
                if (!isRestored) {
                    message = context.getString(R.string.pro_purchase_successful);
                }
                isPro = Boolean.TRUE;

                ((SharedPreferences.Editor)preferenceStore.editor).putBoolean("pro", ((Boolean)isPro).booleanValue()).commit();

                mainActivity = (MainActivity)activity;

                // With no activity, only the preference and the message change.
                if (mainActivity != null) {
                    handler.post(new solratix.utils.ActivityRunnable(mainActivity, 1));
                }

                showMessage(message);
            }
        }
        else if (productId.equals("remove_ads")) {
            isRemoveAds = preferenceStore.isAdsRemoved();
            if (!isRemoveAds) {
                if (!isRestored) {
                    message = context.getString(R.string.remove_ads_purchase_successful);
                }

                ((SharedPreferences.Editor)preferenceStore.editor).putBoolean("remove_ads", true)
                    .commit();

                mainActivity = (MainActivity)activity;

                if (mainActivity != null) {
                    handler.post(new solratix.utils.ActivityRunnable(mainActivity, 0));
                }

                showMessage(message);
            }
        }
    }

    /**
     * Queries the in-app purchases the user owns.
     */
    public void queryInAppPurchases() {
        // Returns silently when the client is missing or not ready.
        if (this.billingClient == null || !((billing.BillingClient) this.billingClient).isReady()) {
            return;
        }

        requests.RequestBuilder builder = new requests.RequestBuilder(6);
        // Restricts the query to "inapp" purchases; the results go to a new BillingListener bound
        // to this manager.
        builder.value = "inapp";
        u8_2 queryParams = builder.build();

        ((billing.BillingClient)this.billingClient)
        .queryPurchases(queryParams, new solratix.utils.BillingListener(this));
    }

    public void showMessage(String message) {
        Handler handler;
        // Null means there is nothing to show. Otherwise the text is posted to the main thread
        // inside a TaskRunnable built with 21 and this manager.
        if (message != null) {
            handler = (Handler)this.handler;
            handler.post(new app.dispatch.TaskRunnable(
                21, 
                this, 
                message
            ));
        }
    }
}
