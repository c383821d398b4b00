// Stand-in for Google Mobile Ads' AdView: a loaded banner is a plain labelled view.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Unlike Google Mobile Ads, which fetches an ad over the network and reports through an
     * AdListener, this adds a fixed labelled view at once and calls no listener.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.rgb(255, 224, 130));
        int width = adSize.getWidth() > 0 ? Math.round(adSize.getWidth() * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = Math.round((adSize.getHeight() > 0 ? adSize.getHeight() : 50) * density);
        removeAllViews();
        addView(label, new LayoutParams(width, height, Gravity.CENTER_HORIZONTAL));
    }

    public void destroy() {
        removeAllViews();
    }
}
