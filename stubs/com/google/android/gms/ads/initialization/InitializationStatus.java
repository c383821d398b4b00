// Stand-in for Google Mobile Ads' InitializationStatus: the status initialization reports (the app
// reads none of it).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
