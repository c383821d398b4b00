package app.nativead;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Collects the views of a {@link NativeAdView}; optional views are looked up by name in an {@link AdViewIdMap}.
 */
public final class NativeAdBinder {

  /** Contains all the view IDs used when binding a NativeAdView. */
  public final AdViewIdMap idMap;

  public NativeAdBinder(AdViewIdMap idMap) {
      this.idMap = idMap;
  }

  /**
   * Creates an instance of {@link NativeAdBinder}.
   *
   * @param extras view IDs keyed by view name.
   */
  public NativeAdBinder(Bundle extras) {
    this(new AdViewIdMap(extras));
  }

  /** Views that are missing or of an unexpected type are passed on as null. */
  public NativeAdViews bindViews(NativeAdView adView) {
    // Optional assets are found through the name-to-id bundle. The standard assets come from the
    // views registered on adView itself.
    View age = idMap.findOptionalView(adView, "age");
    View favicon = idMap.findOptionalView(adView, "favicon");
    View feedback = idMap.findOptionalView(adView, "feedback");
    View reviewCount = idMap.findOptionalView(adView, "review_count");
    View warning = idMap.findOptionalView(adView, "warning");
    View body = adView.getBodyView();
    View callToAction = adView.getCallToActionView();
    View store = adView.getStoreView();
    View icon = adView.getIconView();
    adView.getImageView();
    View price = adView.getPriceView();
    View advertiser = adView.getAdvertiserView();
    View headline = adView.getHeadlineView();
    // Arguments are positional and must follow the NativeAdViews constructor order. The ninth slot
    // is the image view and is always null. A missing view and a view of the wrong type both end
    // up as null, e.g. a "favicon" id that points to a TextView.
    return new NativeAdViews(
      age instanceof TextView ? (TextView) age : null,
      body instanceof TextView ? (TextView) body : null,
      callToAction instanceof TextView ? (TextView) callToAction : null,
      store instanceof TextView ? (TextView) store : null,
      favicon instanceof ImageView ? (ImageView) favicon : null,
      feedback instanceof ImageView ? (ImageView) feedback : null,
      icon instanceof ImageView ? (ImageView) icon : null,
      price instanceof TextView ? (TextView) price : null,
      null,
      reviewCount instanceof TextView ? (TextView) reviewCount : null,
      advertiser instanceof TextView ? (TextView) advertiser : null,
      headline instanceof TextView ? (TextView) headline : null,
      warning instanceof TextView ? (TextView) warning : null);
  }
}
