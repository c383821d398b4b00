// Stand-in for Google Mobile Ads' interstitial implementation class (zzbtp).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class zzbtp extends InterstitialAd {
}
