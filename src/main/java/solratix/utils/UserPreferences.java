/*
 * Persists drawing and map settings in a private SharedPreferences file and reads them back with
 * fixed defaults. Every setter writes through one shared Editor and commits immediately, so the
 * value is stored synchronously by the time the setter returns. Getters read straight from the
 * preferences, so they see any committed change without reloading.
 */
package solratix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;

public class UserPreferences
{
    private static final String PREFERENCE_NAME = "solratix_preferences";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String IS_CACHE_LOCATION_AVAILABLE = "is_cache_location_available";
    private static final String LAYER_TYPE = "layer_type";
    private static final String COLOR = "color";
    private static final String BRUSH_SIZE = "brush_size";
    private static final String EMBOSS = "emboss";
    private static final String OPACITY = "opacity";
    private static final String TIP = "tip";
    private static final String CONFIRM_DONE_DIALOG = "confirm_done_dialog";

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public UserPreferences(Context context)
    {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
        // Committing with no pending changes adds nothing, and values already stored are kept.
        editor.commit();
    }

    /**
     * This does not set the availability flag; setCacheLocationAvailable must be called separately
     * for isCacheLocationAvailable to return true.
     */
    public void setCacheLocation(Location location)
    {
        // Coordinates are narrowed to float, which keeps about seven significant digits, so
        // 48.8583701 reads back as roughly 48.85837.
        editor.putFloat(LATITUDE, (float) location.getLatitude());
        editor.putFloat(LONGITUDE, (float) location.getLongitude());
        editor.commit();
    }

    public Location getCacheLocation()
    {
        // The result is labelled with the GPS provider whatever its source. If nothing was cached
        // it is the point 0,0, so check isCacheLocationAvailable first.
        Location cacheLocation = new Location(LocationManager.GPS_PROVIDER);

        float latitude = preferences.getFloat(LATITUDE, 0f);
        float longitude = preferences.getFloat(LONGITUDE, 0f);

        cacheLocation.setLatitude(latitude);
        cacheLocation.setLongitude(longitude);
        return cacheLocation;
    }

    public void setCacheLocationAvailable()
    {
        editor.putBoolean(IS_CACHE_LOCATION_AVAILABLE, true).commit();
    }

    public boolean isCacheLocationAvailable()
    {
        return preferences.getBoolean(IS_CACHE_LOCATION_AVAILABLE, false);
    }

    public void setLayerType(int layerId)
    {
        editor.putInt(LAYER_TYPE, layerId);
        editor.commit();
    }

    /**
     * Defaults apply when a key was never written: normal map type here, then black, brush size 5,
     * emboss off, opacity 255 and tip "round".
     */
    public int getLayerType()
    {
        return preferences.getInt(LAYER_TYPE, GoogleMap.MAP_TYPE_NORMAL);
    }

    public void setColor(int color)
    {
        editor.putInt(COLOR, color).commit();
    }

    public int getColor()
    {
        return preferences.getInt(COLOR, Color.BLACK);
    }

    public void setBrushSize(int brushSize)
    {
        editor.putInt(BRUSH_SIZE, brushSize).commit();
    }

    public int getBrushSize()
    {
        return preferences.getInt(BRUSH_SIZE, 5);
    }

    public void setEmbossEnabled(boolean enabled)
    {
        editor.putBoolean(EMBOSS, enabled).commit();
    }

    public boolean isEmbossEnabled()
    {
        return preferences.getBoolean(EMBOSS, false);
    }

    public void setOpacity(int opacity)
    {
        editor.putInt(OPACITY, opacity).commit();
    }

    public int getOpacity()
    {
        return preferences.getInt(OPACITY, 255);
    }

    public void setTip(String tip)
    {
        editor.putString(TIP, tip).commit();
    }

    public String getTip()
    {
        return preferences.getString(TIP, "round");
    }

    public void setDonotShowAgain()
    {
        // The key stores whether the dialog should be shown, so opting out writes false, and
        // nothing in this class sets it back to true.
        editor.putBoolean(CONFIRM_DONE_DIALOG, false).commit();
    }

    public boolean shouldShowConfirmDialog()
    {
        return preferences.getBoolean(CONFIRM_DONE_DIALOG, true);
    }

}
