// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads.AdError): b is the message.
package com.google.android.gms.ads;

public class AdError {
    public final String b;

    public AdError(String message) {
        this.b = message;
    }
}
