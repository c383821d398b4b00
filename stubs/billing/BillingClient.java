// Stand-in for Play Billing's BillingClient (c = queryProductDetailsAsync). It connects, lists the
// in-app products "pro" and "remove_ads", and answers unpaid: no purchase is owned and a purchase
// flow ends as USER_CANCELED. Only a test sets paid (then a flow buys the product) or fills owned.
// Every answer comes on the main looper.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.u8_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import androidx.room.t_2;
import o5.d_2;
import o5.f_2;
import o5.k_2;
import o5.m_2;
import o5.n_2;
import o5.p_2;
import requests.RequestBuilder;

public final class BillingClient {
    public static boolean paid;
    public static final List<Purchase> owned = new ArrayList<>();

    private static final String[] CATALOGUE = {"pro", "remove_ads"};
    private final Context context;
    private final m_2 purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClient(Context context, m_2 purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Always reports success on a main-looper post without binding to any service, unlike Play
     * Billing, where setup can fail.
     */
    public void startConnection(d_2 listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new f_2(0, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void c(rw params, k_2 listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (Object item : params.products) {
            String productId = ((mc_2) item).d;
            for (String known : CATALOGUE) {
                if (known.equals(productId) && "inapp".equals(((mc_2) item).e)) {
                    details.add(productDetails(productId));
                }
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(new f_2(0, ""), new p_2(details)));
    }

    public void queryPurchases(u8_2 params, n_2 listener) {
        List<Purchase> result = new ArrayList<>();
        // A subscription query always gets an empty list here, whereas Play Billing returns the
        // owned subscriptions.
        if ("inapp".equals(params.productType)) {
            result.addAll(owned);
        }
        handler.post(() -> listener.onQueryPurchasesResponse(new f_2(0, ""), result));
    }

    /**
     * Returns nothing and shows no purchase screen, unlike Play Billing, whose launchBillingFlow
     * returns a BillingResult and opens Google Play's flow.
     */
    public void launchBillingFlow(Activity activity, t_2 params) {
        String productId = ((ProductParams) params.f.get(0)).productDetails.c;
        handler.post(() -> {
            if (!paid) {
                purchasesUpdatedListener.onPurchasesUpdated(new f_2(1, "User canceled"), null);
                return;
            }
            for (Purchase purchase : owned) {
                if (purchase.getProducts().contains(productId)) {
                    purchasesUpdatedListener.onPurchasesUpdated(new f_2(7, "Item already owned"), null);
                    return;
                }
            }
            Purchase purchase = new Purchase(productId, UUID.randomUUID().toString());
            owned.add(purchase);
            List<Purchase> bought = new ArrayList<>();
            bought.add(purchase);
            purchasesUpdatedListener.onPurchasesUpdated(new f_2(0, ""), bought);
        });
    }

    public void acknowledgePurchase(RequestBuilder params, AcknowledgePurchaseResponseListener listener) {
        f_2 result = new f_2(8, "Item not owned");
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.value)) {
                try {
                    purchase.json.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                result = new f_2(0, "");
            }
        }
        f_2 response = result;
        handler.post(() -> listener.onAcknowledgePurchaseResponse(response));
    }

    private ProductDetails productDetails(String productId) {
        try {
            JSONObject offer = new JSONObject().put("offerToken", "offer-" + productId);
            return new ProductDetails(new JSONObject().put("productId", productId).put("type", "inapp")
                    .put("packageName", context.getPackageName()).put("oneTimePurchaseOfferDetails", offer));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
