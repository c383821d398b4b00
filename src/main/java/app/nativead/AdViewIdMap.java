package app.nativead;

import android.os.Bundle;
import android.view.View;

/** Contains all the view IDs used when binding a NativeAdView. */
public final class AdViewIdMap {

  public final Bundle bundle;

  public AdViewIdMap(Bundle extras) {
      this.bundle = extras;
  }

  public final View findOptionalView(View root, String name) {
    // A name absent from the bundle returns null without searching the view tree.
    return bundle.containsKey(name) ? root.findViewById(bundle.getInt(name)) : null;
  }
}
