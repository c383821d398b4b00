/*
 * Converts lists of map coordinates and polyline records to JSON text and back, all through one
 * shared Gson instance.
 */
package solratix.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class MapConverters {
    private static Gson gson = new Gson();

    public static String fromLatLngList(List<LatLng> latLng) {
        return gson.toJson(latLng);
    }

    public static List<LatLng> toLatLngList(String json) {
        // The anonymous TypeToken subclass keeps the List<LatLng> element type at runtime; with a
        // raw List, Gson would return generic maps instead of LatLng objects.
        Type type = new TypeToken<List<LatLng>>(){
        }.getType();
        return gson.fromJson(json, type);
    }

    public static String fromPolylineList(List<PolylineData> polyline) {
        return gson.toJson(polyline);
    }

    public static List<PolylineData> toPolylineList(String json) {
        Type type = new TypeToken<List<PolylineData>>(){}.getType();
        return gson.fromJson(json, type);
    }
}
