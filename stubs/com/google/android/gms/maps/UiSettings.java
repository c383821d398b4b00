// Part of the Google Maps SDK stand-in: a map's UI settings; `a` holds the switches.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

public final class UiSettings {
    public final IUiSettingsDelegate a;

    UiSettings(IUiSettingsDelegate delegate) {
        this.a = delegate;
    }
}
