// Part of the Google Maps SDK stand-in: hands polyline taps to the app's listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Polyline;

public final class b_2 implements GoogleMap.OnPolylineClickListener {
    public final GoogleMap.OnPolylineClickListener listener;

    public b_2(GoogleMap map, GoogleMap.OnPolylineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        listener.onPolylineClick(polyline);
    }
}
