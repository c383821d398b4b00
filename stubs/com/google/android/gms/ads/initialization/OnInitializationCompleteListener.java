// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (a = initialization complete).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void a();
}
