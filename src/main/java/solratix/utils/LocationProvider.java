/*
 * Looks up the device's last known location, trying GPS first and then the network provider. Each
 * provider is tried only if the device reports that hardware feature and the matching permission
 * is granted. A missing permission starts a request, and the lookup moves on to the next provider
 * without waiting for the answer. No fresh fix is requested, so the result is a cached reading or
 * null.
 */
package solratix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

public class LocationProvider
{
    private Context context;
    private LocationManager locationManager;
    private PackageManager packageManager;
    /**
     * Request codes passed to requestPermissions; they come back in the Activity's
     * permission-result callback so the two requests can be told apart.
     */
    public static final int PERMISSION_ACCESS_FINE_LOCATION = 1;
    public static final int PERMISSION_ACCESS_COARSE_LOCATION = 2;

    /**
     * Pass an Activity whenever a permission may be missing, because getLastKnownLocation casts
     * the context to Activity to request it.
     */
    public LocationProvider(Context context)
    {
        this.context = context;
        packageManager = context.getPackageManager();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /*This will try to get the last known location*/
    public Location getLastKnownLocation()
    {
        if (locationManager != null)
        {
            if (isDeviceHasGPSProvider())
            {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                {
                    Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // A null GPS reading falls through to the network provider instead of being
                    // returned.
                    if (gpsLocation != null)
                    {
                        return gpsLocation;
                    }
                }
                else
                {
                    /*Requests for the capability, will not trigger a dialog if already permission granted*/
                    ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},PERMISSION_ACCESS_FINE_LOCATION);
                }
            }
            // This is reached after a GPS miss, a missing fine permission or a device without GPS.
            if (isDeviceHasNetworkProvider())
            {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                {
                    // This reading may itself be null, and it is returned as is.
                    return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                else
                {
                    /*Requests for the capability, will not trigger a dialog if already permission granted*/
                    ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},PERMISSION_ACCESS_COARSE_LOCATION);
                }
            }
        }
        return null;
    }

    private boolean isDeviceHasGPSProvider()
    {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    private boolean isDeviceHasNetworkProvider()
    {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK);
    }
}
