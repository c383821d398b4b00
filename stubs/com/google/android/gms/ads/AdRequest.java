// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (b = add the AdMob network
// extras bundle).
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = builder.extras;
    }

    public static class Builder {
        public final Bundle extras = new Bundle();

        public Builder b(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
