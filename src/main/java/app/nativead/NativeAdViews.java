/*
 * Immutable holder for the text and image views of one native ad. It is filled once through the
 * constructor and read back through public fields or matching getters. Any view may be null, and
 * the image argument the constructor takes is dropped rather than stored.
 */
package app.nativead;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Holds the views of a native ad; any of them may be null.
 */
public final class NativeAdViews {

    /**
     * Each field is final and set only in the constructor, so a holder never changes after it is
     * built; the getters below return these same references.
     */
    @Nullable public final TextView age;
    @Nullable public final TextView body;
    @Nullable public final TextView callToAction;
    @Nullable public final TextView store;
    @Nullable public final ImageView favicon;
    @Nullable public final ImageView feedback;
    @Nullable public final ImageView icon;
    @Nullable public final TextView price;
    @Nullable public final TextView reviewCount;
    @Nullable public final TextView advertiser;
    @Nullable public final TextView headline;
    @Nullable public final TextView warning;

    /**
     * Arguments are positional and several share the TextView type, so swapping two of them
     * compiles but fills the wrong fields. The image argument sits between price and reviewCount
     * and is ignored.
     */
    public NativeAdViews(
            @Nullable TextView age,
            @Nullable TextView body,
            @Nullable TextView callToAction,
            @Nullable TextView store,
            @Nullable ImageView favicon,
            @Nullable ImageView feedback,
            @Nullable ImageView icon,
            @Nullable TextView price,
            @Nullable View image,
            @Nullable TextView reviewCount,
            @Nullable TextView advertiser,
            @Nullable TextView headline,
            @Nullable TextView warning) {
        this.age = age;
        this.body = body;
        this.callToAction = callToAction;
        this.store = store;
        this.favicon = favicon;
        this.feedback = feedback;
        this.icon = icon;
        this.price = price;
        this.reviewCount = reviewCount;
        this.advertiser = advertiser;
        this.headline = headline;
        this.warning = warning;
    }

    /**
     * Returns the age field unchanged; null if no age view was supplied.
     */
    @Nullable
    public final TextView getAge() {
        return this.age;
    }

    @Nullable
    public final TextView getBody() {
        return this.body;
    }

    @Nullable
    public final TextView getCallToAction() {
        return this.callToAction;
    }

    @Nullable
    public final TextView getStore() {
        return this.store;
    }

    @Nullable
    public final ImageView getFavicon() {
        return this.favicon;
    }

    @Nullable
    public final ImageView getFeedback() {
        return this.feedback;
    }

    @Nullable
    public final ImageView getIcon() {
        return this.icon;
    }

    @Nullable
    public final TextView getPrice() {
        return this.price;
    }

    /** The image view is never kept. */
    @Nullable
    public final View getImageView() {
        // Callers must handle null here even when an image view was passed to the constructor,
        // since no field holds it.
        return null;
    }

    @Nullable
    public final TextView getReviewCount() {
        return this.reviewCount;
    }

    @Nullable
    public final TextView getAdvertiser() {
        return this.advertiser;
    }

    @Nullable
    public final TextView getHeadline() {
        return this.headline;
    }

    @Nullable
    public final TextView getWarning() {
        return this.warning;
    }
}
