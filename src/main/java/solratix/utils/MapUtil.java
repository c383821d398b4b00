/*
 * Moves a GoogleMap's camera with animation, either to a fixed zoom on a given point or by a small
 * zoom step around the current center.
 */
package solratix.utils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class MapUtil
{
    private GoogleMap map;

    public MapUtil(GoogleMap map)
    {
        this.map = map;
    }

    public void animateCameraWithZoom(double latitude, double longitude)
    {
        // Every call uses zoom level 16, whatever the current zoom is.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16f);
        map.animateCamera(cameraUpdate);
    }

    public void setCameraZoomIn(boolean zoomIN)
    {
        float zoomOut;
        if (zoomIN)
        {
            zoomOut = map.getCameraPosition().zoom + 0.1f;
        }
        else
        {
            zoomOut = map.getCameraPosition().zoom - 0.1f;
        }
        // The current target is kept, so only the zoom changes: 12.0 becomes 12.1 when zoomIN is
        // true and 11.9 otherwise.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, zoomOut);
        map.animateCamera(cameraUpdate);
    }
}
