/*
 * Robolectric tests of billing, ads and consent as MainActivity drives them. Static switches on
 * BillingClient, MobileAds, ConsentInformation and PangleMediationAdapter decide whether purchases
 * go through, whether ad loads fail and what consent state is reported, and the shared AdsManager
 * instance is dropped so a start builds a new one. Timing rules such as the 15-second gap and the
 * retry delays are checked by moving lastAdShownTime and advancing the main looper's clock.
 */
package solratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import billing.BillingClient;
import billing.Purchase;

import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import solratix.activities.MainActivity;
import solratix.utils.AdsManager;
import studios.applab.mapanddraw.R;

/** Purchases, ads and consent through MainActivity on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesAdsTest {
    @Before
    @After
    public void reset() {
        AdsManager.instance = null;
        BillingClient.paid = false;
        BillingClient.owned.clear();
        MobileAds.loadError = null;
        ConsentInformation.status = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        ConsentInformation.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        PangleMediationAdapter.paConsent = -1;
    }

    private static ViewGroup banner(MainActivity a) {
        return a.findViewById(R.id.banner_container);
    }

    @Test
    public void purchaseFlowEndsUnpaidAndChangesNothing() {
        MainActivity a = DrawingTest.start();
        assertEquals(2, ((java.util.Map) a.purchaseManager.productMap).size());
        // With paid false both purchase menu items finish without storing a flag or showing a
        // toast, and the banner keeps its one child.
        DrawingTest.menu(a, R.id.action_get_pro);
        DrawingTest.menu(a, R.id.action_remove_ads);
        assertFalse(a.preferences.isPro());
        assertFalse(a.preferences.isAdsRemoved());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, banner(a).getChildCount());
    }

    @Test
    public void settingsBannerIsReplacedOnEachOpenAndTheOldOneDestroyed() {
        MainActivity a = DrawingTest.start();
        DrawingTest.menu(a, R.id.action_settings);
        // Opening settings puts a banner in the dialog; on the next open the old AdView must be
        // emptied and only the new banner shown.
        AdView first = a.adManager.banner;
        assertEquals(1, first.getChildCount());
        a.settingsDialog.dialog.dismiss();
        ShadowLooper.idleMainLooper();
        DrawingTest.menu(a, R.id.action_settings);
        assertEquals(1, a.settingsDialog.container.getChildCount());
        assertEquals(0, first.getChildCount());
    }

    @Test
    public void paidPurchasesAreStoredAcknowledgedAndTheBannerGoes() {
        // Set before start so both purchases below go through.
        BillingClient.paid = true;
        MainActivity a = DrawingTest.start();
        assertEquals(1, banner(a).getChildCount());
        DrawingTest.menu(a, R.id.action_remove_ads);
        assertTrue(a.preferences.isAdsRemoved());
        // Buying remove_ads stores the flag, acknowledges the purchase and removes the banner at
        // once.
        assertTrue(BillingClient.owned.get(0).json.optBoolean("acknowledged"));
        assertEquals(a.getString(R.string.remove_ads_purchase_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(0, banner(a).getChildCount());
        DrawingTest.menu(a, R.id.action_get_pro);
        // pro is bought after remove_ads, and its own toast replaces the earlier one.
        assertTrue(a.preferences.isPro());
        assertEquals(a.getString(R.string.pro_purchase_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownedPurchasesAreRestoredAtStart() throws Exception {
        // pro is already acknowledged; remove_ads is not, and start must acknowledge it while
        // restoring both flags.
        Purchase pro = new Purchase("pro", "t1");
        pro.json.put("acknowledged", true);
        BillingClient.owned.add(pro);
        BillingClient.owned.add(new Purchase("remove_ads", "t2"));
        MainActivity a = DrawingTest.start();
        assertTrue(a.preferences.isPro());
        assertTrue(a.preferences.isAdsRemoved());
        assertTrue(BillingClient.owned.get(1).json.optBoolean("acknowledged"));
        assertEquals(0, banner(a).getChildCount());
        // Being ad-free means no banner child and no app-open ad loaded.
        assertNull(a.adManager.appOpenAd);
    }

    @Test
    public void interstitialShowsOnSecondCallWithA15SecondGapAndNeverWhenAdFree() {
        MainActivity a = DrawingTest.start();
        AdsManager ads = a.adManager;
        assertNotNull(ads.interstitialAd);
        // Zero puts the last show far in the past, so the 15-second gap does not block the first
        // show.
        ads.lastAdShownTime = 0;
        // The first call keeps the ad; the second shows it and drops the reference.
        ads.showInterstitialAd(a);
        assertNotNull(ads.interstitialAd);
        ads.showInterstitialAd(a);
        assertNull(ads.interstitialAd);
        // Idling lets whatever the show queued run before the next load.
        ShadowLooper.idleMainLooper();

        ads.loadInterstitial(a, "unit");
        ShadowLooper.idleMainLooper();
        // Two calls again: the second would show, but the last show was under 15 seconds ago, so
        // the ad stays.
        ads.showInterstitialAd(a);
        ads.showInterstitialAd(a);
        assertNotNull(ads.interstitialAd);
        // Moving the last show back 15000 ms opens the gap, and the next call shows the ad.
        ads.lastAdShownTime -= 15000;
        ads.showInterstitialAd(a);
        assertNull(ads.interstitialAd);

        // Once remove_ads is stored, a load must leave interstitialAd null.
        a.preferences.setAdsRemoved(true);
        ads.loadInterstitial(a, "unit");
        ShadowLooper.idleMainLooper();
        assertNull(ads.interstitialAd);
    }

    @Test
    public void failedInterstitialLoadsAreRetriedAfter4_16And64Seconds() {
        // With loadError set before start, the first load fails and one retry is counted.
        MobileAds.loadError = "No fill";
        MainActivity a = DrawingTest.start();
        AdsManager ads = a.adManager;
        assertEquals(1, ads.interstitialRetryCount);
        // Delays grow fourfold: 3999 ms leaves the count at 1, the next millisecond reaches 4 s
        // and fails again for 2, and 16 s more gives 3.
        ShadowLooper.idleMainLooper(3999, TimeUnit.MILLISECONDS);
        assertEquals(1, ads.interstitialRetryCount);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(2, ads.interstitialRetryCount);
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        assertEquals(3, ads.interstitialRetryCount);
        // Clearing the error lets the third retry succeed: nothing is loaded at 63 s, and at 64 s
        // the ad is there and the count is back to 0.
        MobileAds.loadError = null;
        ShadowLooper.idleMainLooper(63, TimeUnit.SECONDS);
        assertNull(ads.interstitialAd);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(ads.interstitialAd);
        assertEquals(0, ads.interstitialRetryCount);
    }

    @Test
    public void appOpenAdShowsOnceWhenTheAppComesBack() {
        MainActivity a = DrawingTest.start();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The first resume loads an app-open ad without showing it.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertNotNull(a.adManager.appOpenAd);
        a.adManager.lastAdShownTime = 0;
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Stop then resume counts as coming back: the ad shows, its reference is dropped, and
        // idling loads the next one.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertNull(a.adManager.appOpenAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(a.adManager.appOpenAd);
        a.adManager.lastAdShownTime = 0;
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        // Pause then resume without a stop does not count, so the loaded ad stays unshown.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertNotNull(a.adManager.appOpenAd);
    }

    @Test
    public void adConsentNeedsTcfPurposes1_3And4() {
        MainActivity a = DrawingTest.start();
        // With consent NOT_REQUIRED at start, paConsent is 1.
        assertEquals(1, PangleMediationAdapter.paConsent);
        ConsentInformation.status = ConsentInformation.ConsentStatus.OBTAINED;
        // Each string is read from position 1: only 1011 has purposes 1, 3 and 4 all set; 1110
        // lacks 4, 0111 lacks 1, and 111 is too short to hold 4.
        String[] purposes = {"1011", "1110", "0111", "111"};
        int[] expected = {1, 0, 0, 0};
        for (int i = 0; i < purposes.length; i++) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("IABTCF_PurposeConsents", purposes[i]).commit();
            // initAds runs again after each write so the stored purpose string is read anew; the
            // assertion message names the failing string.
            a.initAds();
            assertEquals(purposes[i], expected[i], PangleMediationAdapter.paConsent);
        }
    }

    @Test
    public void withoutConsentNoAdsAndPrivacyItemOnlyWhenRequired() {
        MainActivity a = DrawingTest.start();
        // When privacy options are not required the privacy menu item is hidden.
        assertFalse(a.toolbar.getMenu().findItem(R.id.action_privacy).isVisible());

        ConsentInformation.status = ConsentInformation.ConsentStatus.REQUIRED;
        ConsentInformation.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        // Cleared so the next start does not reuse the manager made under the earlier consent
        // status.
        AdsManager.instance = null;
        a = DrawingTest.start();
        assertTrue(a.toolbar.getMenu().findItem(R.id.action_privacy).isVisible());
        // With consent REQUIRED, no banner or interstitial is loaded.
        assertEquals(0, banner(a).getChildCount());
        assertNull(a.adManager.interstitialAd);
    }
}
