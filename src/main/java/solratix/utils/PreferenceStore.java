/*
 * Reads and writes app settings in one private SharedPreferences file, returning fixed defaults
 * when a key is absent. Brush, color, opacity, tip, map type and ad flags are plain values, while
 * strokes are one Gson JSON string of PolylineData that loads back as PolylineOptions. All writes
 * go through the one editor made in the constructor, some with apply and some with commit.
 */
package solratix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import solratix.data.PolylineData;

public class PreferenceStore {
    /**
     * prefs, preferences and sharedPreferences all refer to the same SharedPreferences object.
     */
    private SharedPreferences prefs;
    /**
     * One shared editor: a value put on it without apply or commit is written by the next apply or
     * commit from any setter.
     */
    public SharedPreferences.Editor editor;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    /**
     * kind is ignored; this behaves as the one-argument constructor.
     */
    public PreferenceStore(Context context, int kind) {
        this(context);
    }

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("solratix_preferences", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.commit();
        preferences = prefs;
        sharedPreferences = prefs;
    }

    public boolean isAdsRemoved() {
        return prefs.getBoolean("remove_ads", false);
    }

    public int getBrushSize() {
        return prefs.getInt("brush_size", 10);
    }

    public int getColor() {
        return prefs.getInt("color", Color.BLACK);
    }

    public int getMapType() {
        return prefs.getInt("map_type", GoogleMap.MAP_TYPE_NORMAL);
    }

    public int getOpacity() {
        return prefs.getInt("opacity", 255); // Default to fully opaque
    }

    /**
     * A missing key gives an empty list. The TypeToken keeps the element type so Gson builds
     * PolylineData objects, each then turned into PolylineOptions ready to redraw.
     */
    public ArrayList getSavedPolylines() {
        String json = prefs.getString("saved_polylines", null);

        if (json == null)
            return new ArrayList();

        Type type = new TypeToken<ArrayList<PolylineData>>() {
        }.getType();
        List<PolylineData> saved = new Gson().fromJson(json, type);
        ArrayList<PolylineOptions> list = new ArrayList<>();

        for (PolylineData d : saved) {
            list.add(d.toPolylineOptions());
        }

        return list;
    }

    public String getTip() {
        return prefs.getString("tip", "round");
    }

    public String getTipStyle() {
        return prefs.getString("tip_style", "solid");
    }

    public boolean isEmbossEnabled() {
        return prefs.getBoolean("emboss", false);
    }

    public boolean isPro() {
        return prefs.getBoolean("pro", false);
    }

    /**
     * The list must hold Polyline objects or the cast throws ClassCastException. The JSON replaces
     * any earlier saved strokes and is written with apply.
     */
    public void saveSavedPolylines(List polylines) {
        List<PolylineData> saved = new ArrayList<>();

        for (Polyline polyline : (List<Polyline>) polylines) {
            saved.add(PolylineData.fromPolyline(polyline));
        }

        String json = new Gson().toJson(saved);
        editor.putString("saved_polylines", json).apply();
    }

    public void setBrushSize(int size) {
        editor.putInt("brush_size", size).apply();
    }

    public void setColor(int color) {
        editor.putInt("color", color).apply();
    }

    /**
     * Once false is stored, shouldConfirmDoneDialog returns false; no method here sets it back to
     * true.
     */
    public void suppressDoneDialog() {
        editor.putBoolean("confirm_done_dialog", false).commit();
    }

    public void setMapType(int type) {
        editor.putInt("map_type", type);
        editor.commit();
    }

    public void setOpacity(int opacity) {
        editor.putInt("opacity", opacity).apply();
    }

    /**
     * Pro and ad flags are written with commit, which blocks until the write finishes; the brush,
     * color and tip setters use apply.
     */
    public void setPro(boolean isPro) {
        editor.putBoolean("pro", isPro).commit();
    }

    public void setAdsRemoved(boolean removed) {
        editor.putBoolean("remove_ads", removed).commit();
    }

    public void setTip(String tipType) {
        editor.putString("tip", tipType).apply();
    }

    public void setTipStyle(String tipStyle) {
        editor.putString("tip_style", tipStyle).apply();
    }

    public boolean shouldConfirmDoneDialog() {
        return prefs.getBoolean("confirm_done_dialog", true);
    }
}
