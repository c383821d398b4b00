// Stand-in for Google Mobile Ads' AdMobAdapter: names the AdMob network when its extras are added.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
