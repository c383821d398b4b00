package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import checks.ArgumentChecks;
import checks.StateChecks;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.lf_2;
import com.google.android.gms.internal.ads.oa_2;
import com.google.android.gms.internal.ads.qa;
import com.google.android.gms.internal.ads.u8_2;
import com.google.android.gms.internal.ads.zzcwn;
import com.google.android.gms.internal.ads.zzddj;
import com.google.android.gms.internal.ads.zzddm;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzdpi;
import com.google.android.gms.internal.ads.zzdpm;
import com.google.android.gms.internal.ads.zzebl;
import com.google.android.gms.internal.ads.zzems;
import com.google.android.gms.internal.ads.zzemu;
import com.google.android.gms.internal.ads.zzemv;
import com.google.android.gms.internal.ads.zzemy;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzfip;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfwd;
import com.google.android.gms.internal.ads.zzfwh;
import com.google.android.gms.internal.ads.zzfwi;
import com.google.android.gms.internal.ads.zzfwj;
import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzfwo;
import com.google.android.gms.internal.ads.zzfwv;
import com.google.android.gms.internal.ads.zzfww;
import com.google.android.gms.internal.ads.zzipn;
import com.google.android.gms.internal.play_billing.zzca;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import solratix.activities.MainActivity;

import org.json.JSONObject;

import studios.applab.mapanddraw.R;

public final class PurchaseManager
    implements factory.ObjectFactory,
               zzdpm,
               lf_2
{

    public Object contextProvider;
    public Object settings;
    public Object activity;
    public Object billingClient;
    public Object productMap;
    public Object handler;
    public Object dependencies;

    public PurchaseManager(Object contextProvider, Object settings, Object activity, Object billingClient, Object productMap, Object handler, Object dependencies) {
        this.contextProvider = contextProvider;
        this.settings = settings;
        this.activity = activity;
        this.billingClient = billingClient;
        this.productMap = productMap;
        this.handler = handler;
        this.dependencies = dependencies;
    }

    public PurchaseManager() {
    }

    @Override
    public Object get() {
        return new runtime.RuntimeService(
            (Context)((inject.Provider)this.contextProvider).get(),
            (registry.ServiceRegistry)((inject.Provider)this.settings).get(),
            (store.Store)((inject.Provider)this.activity).get(),
            (holder.ValueHolder)((holder.ValueHolder)this.billingClient).get(),
            (Executor)((inject.Provider)this.productMap).get(),
            (store.Store)((inject.Provider)this.handler).get(),
            new clock.WallClock(),
            new defaults.DefaultParams(),
            (store.Store)((inject.Provider)this.dependencies).get()
        );
    }

    public static void handlePurchases(PurchaseManager instance, billing.BillingResult billingResult, List list) {
        if (billingResult.responseCode == 0) {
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
                        String productId = (products.isEmpty()) ? null : (String) purchase.getProducts().get(0);
                        String purchaseToken = purchase.getPurchaseToken();
                        if (productId == null) {
                            continue;
                        }
                        // purchaseState 4 marks a pending purchase
                        if (json.optInt("purchaseState", 1) != 4) {
                            boolean acknowledged = json.optBoolean("acknowledged", true);
                            if (!acknowledged) {
                                if (purchaseToken == null) {
                                    ArgumentChecks.fail("Purchase token must be set");
                                    return;
                                }
                                requests.RequestBuilder builder = new requests.RequestBuilder(5);
                                builder.value = purchaseToken;

                                ((billing.BillingClient)instance.billingClient).acknowledgePurchase(builder, new solratix.utils.PreferenceStore(
                                    0, 
                                    instance, 
                                    productId
                                ));
                                continue;
                            }
                            ((PurchaseManager)instance).onProductPurchased(productId, true);
                            continue;
                        }
                        if (json.optInt("purchaseState", 1) != 4) {
                            continue;
                        }
                        Log.d("InAppBillingUtils", "Purchase is pending");
                    }
                }
            } else return;
        } else {
            int responseCode = billingResult.responseCode;
            if (responseCode == 1) {
                Log.i("InAppBillingUtils", "user cancelled the purchase");
            } else if (responseCode == 7) {
                ((PurchaseManager)instance).queryInAppPurchases();
            }
        }
    }

    @Override
    public zzddj a(zzfip adRequest) {
        this.activity = adRequest;
        return this;
    }

    /**
     * Launches the billing flow for the product with the given id.
     *
     * @param host The activity that hosts the billing flow.
     * @param productId The productId of the product.
     */
    public void launchPurchaseFlow(compat.HostActivity host, String productId) {
        if (billingClient != null
            && ((billing.BillingClient)billingClient).isReady()) {
            if (productMap != null
                && !((HashMap)productMap).isEmpty()) {
                billing.ProductDetails productDetails = (billing.ProductDetails)((HashMap)this.productMap).get(productId);
                if (productDetails == null) {
                    Log.d("InAppBillingUtils", "Fatal, productDetails is null for productId: ".concat(productId));
                } else {
                    solratix.utils.PreferenceStore preferenceStore = new solratix.utils.PreferenceStore(4, false);
                    preferenceStore.secondary = productDetails;
                    if (productDetails.getOneTimeOffer() != null) {
                        productDetails.getOneTimeOffer().getClass();
                        String offerToken = productDetails.getOneTimeOffer().offerToken;
                        if (offerToken != null) {
                            preferenceStore.primary = offerToken;
                        }
                    }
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
            isRemoveAds = ((SharedPreferences)preferenceStore.primary).getBoolean("pro", false);
            if (!isRemoveAds) {
                if (!isRestored) {
                    message = context.getString(R.string.pro_purchase_successful);
                }
                isPro = Boolean.TRUE;

                ((SharedPreferences.Editor)preferenceStore.secondary).putBoolean("pro", ((Boolean)isPro).booleanValue()).commit();

                mainActivity = (MainActivity)activity;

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

                ((SharedPreferences.Editor)preferenceStore.secondary).putBoolean("remove_ads", true)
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
        if (this.billingClient == null || !((billing.BillingClient) this.billingClient).isReady()) {
            return;
        }

        requests.RequestBuilder builder = new requests.RequestBuilder(6);
        builder.value = "inapp";
        u8_2 queryParams = builder.build();

        ((billing.BillingClient)this.billingClient)
        .queryPurchases(queryParams, new solratix.utils.BillingListener(this));
    }

    public void showMessage(String message) {
        Handler handler;
        if (message != null) {
            handler = (Handler)this.handler;
            handler.post(new app.dispatch.TaskRunnable(
                21, 
                this, 
                message
            ));
        }
    }

    @Override
    public Object zza_4() {
        String partnerName = (String)this.contextProvider;
        String partnerVersion = (String)this.settings;
        String eventsOwner = (String)this.activity;
        zzemu creativeInfo = (zzemu)this.billingClient;

        String impOwner = creativeInfo.c;

        String apiVersion = "javascript";

        WebView webView = (WebView)this.productMap;
        String custom = (String)this.handler;

        zzemv sessionInfo = (zzemv)this.dependencies;

        zzfwi sessionContext;
        zzfwh sessionConfig;
        zzfwk session;

        if (TextUtils.isEmpty(partnerName)) {
            ArgumentChecks.fail("Name is null or empty");
            return null;
        }

        if (!TextUtils.isEmpty(partnerVersion)) {
            zzfww verifyParam = new zzfww(partnerName, partnerVersion);

            zzfwv apiType = zzems.f(apiVersion);
            zzfwv impOwnerType = zzems.f(eventsOwner);

            zzfwo creativeType = zzems.h(impOwner);

            zzfwv none = zzfwv.NONE;

            if ((apiType) == none) {
                int flag = zze.b;

                String msg = "Omid js session error; Unable to parse impression owner: javascript";
                zzo.f(msg);
                return null;
            }

            if ((creativeType) == null) {
                String msg = "Omid js session error; Unable to parse creative type: ".concat(impOwner);
                int flag = zze.b;
                zzo.f(msg);
                return null;
            }

            if ((creativeType) == zzfwo.VIDEO && impOwnerType == none) {
                String msg = "Omid js session error; Video events owner unknown for video creative: ".concat(String.valueOf(eventsOwner));
                int flag = zze.b;
                zzo.f(msg);

                return null;
            }

            sessionContext = new zzfwi(verifyParam, webView, custom, "", zzfwj.JAVASCRIPT);

            sessionConfig = zzfwh.a(creativeType, zzems.g(sessionInfo.c), apiType, impOwnerType, true);

            if (zzfwd.a.a) {
                session = new zzfwk(sessionConfig, sessionContext, UUID.randomUUID().toString());
                return new zzemy(session, sessionContext);
            }
            else {
                String message = "Method called before OM SDK activation";
                StateChecks.fail(message);
                return null;
            }
        }

        ArgumentChecks.fail("Version is null or empty");
        return null;
    }

    @Override
    public oa_2 C1() {
        zzipn.b(zzdkc.class, (zzdkc) this.billingClient);
        zzipn.b(zzddm.class, (zzddm) this.productMap);
        zzipn.b(zzdpi.class, (zzdpi) this.handler);

        zzipn.b(zzcwn.class, (zzcwn) this.dependencies);

        zzcwn component = (zzcwn)this.dependencies;
        zzdpi processor = (zzdpi)this.handler;
        zzebl eventLog = new zzebl();
        zzdkc adModule = (zzdkc)this.billingClient;
        zzddm listeners = (zzddm)this.productMap;
        zzeqx signals = new zzeqx();

        zzfjl requestConfig = (zzfjl)this.settings;
        zzfip adRequest = (zzfip)this.activity;
        qa adContext = (qa)this.contextProvider;
        return new oa_2(
            adContext, 
            component, 
            processor, 
            eventLog, 
            adModule, 
            listeners, 
            signals, 
            requestConfig, 
            adRequest
        );
    }

    @Override
    public zzddj b(zzfjl requestConfig) {
        settings = requestConfig;
        return this;
    }

    @Override
    public PurchaseManager c(zzfip adRequest) {
        activity = adRequest;
        return this;
    }

    @Override
    public PurchaseManager d(zzfjl requestConfig) {
        settings = requestConfig;
        return this;
    }
}
