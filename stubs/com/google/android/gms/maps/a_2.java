// Part of the Google Maps SDK stand-in: hands my-location button clicks to the app's listener.
package com.google.android.gms.maps;

public final class a_2 implements GoogleMap.OnMyLocationButtonClickListener {
    public final GoogleMap.OnMyLocationButtonClickListener listener;

    public a_2(GoogleMap map, GoogleMap.OnMyLocationButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        return listener.onMyLocationButtonClick();
    }
}
