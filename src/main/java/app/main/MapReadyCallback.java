/*
 * Completes activity setup once the Google map is ready: stores the map, enables zoom and compass
 * controls, applies the saved map type, creates a polyline drawer and wires it to the map and
 * drawing view, builds the brush settings and color picker dialogs, enables the location button
 * and restores drawing state from the saved bundle. The dialogs are created but not shown here;
 * the activity keeps the settings listener, and the color picker is reached through it. State
 * restoration runs only when a saved bundle was supplied.
 */
package app.main;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;

import app.core.PolylineEraseListener;
import app.ui.ColorSwatchClickListener;
import app.ui.ToolSettingsListener;

import solratix.activities.MainActivity;
import solratix.utils.AdsManager;
import solratix.utils.PolylineDrawer;
import solratix.utils.PreferenceStore;
import solratix.utils.ViewIds;
import solratix.views.DrawingView;
import solratix.views.Preview;

import studios.applab.mapanddraw.R;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final Bundle savedState;
    public final MainActivity activity;

    public MapReadyCallback(MainActivity mainActivity, Bundle bundle) {
        this.savedState = bundle;
        this.activity = mainActivity;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        MainActivity mainActivity = this.activity;
        // The map is stored first because later steps read it back through the activity.
        mainActivity.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        // Map type defaults to normal when no preference is stored.
        mainActivity.mapType = mainActivity.preferences.sharedPreferences.getInt("map_type", GoogleMap.MAP_TYPE_NORMAL);
        mainActivity.googleMap.setMapType(mainActivity.mapType);
        // A new drawer replaces any previous polylineDrawer each time the map becomes ready.
        PolylineDrawer polylineDrawer = new PolylineDrawer(mainActivity, mainActivity.googleMap);
        mainActivity.polylineDrawer = polylineDrawer;
        // Polyline clicks on the map go to a listener that holds this drawer.
        PolylineEraseListener mapListener = new PolylineEraseListener(21, polylineDrawer);
        GoogleMap drawerMap = polylineDrawer.map;
        drawerMap.setOnPolylineClickListener(mapListener);
        DrawingView drawingView = mainActivity.drawingView;
        // The drawing view gets the same drawer instance, so view and map share one drawer.
        drawingView.drawer = mainActivity.polylineDrawer;
        AdsManager adsManager = mainActivity.adManager;

        // Brush settings dialog.
        ToolSettingsListener settings = new ToolSettingsListener();
        settings.context = mainActivity;
        settings.drawingView = drawingView;
        settings.adsManager = adsManager;
        // The settings layout is inflated without a parent, and every settings view below is
        // looked up from this root.
        settings.anchorView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_settings, null);
        settings.preview = (Preview) settings.anchorView.findViewById(R.id.preview);
        settings.container = (FrameLayout) settings.anchorView.findViewById(R.id.banner_frame);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setView(settings.anchorView);
        // With a null listener the Done button only closes the dialog; closing is then handled by
        // the dismiss listener set below.
        builder.setPositiveButton(mainActivity.getString(R.string.done), null);
        // Brush values come from a separate preference store, and its stored values seed each
        // control below.
        settings.preferences = new PreferenceStore(mainActivity, 1);
        ((RelativeLayout) settings.anchorView.findViewById(R.id.color_layout)).setOnClickListener(settings);
        settings.colorPreview = settings.anchorView.findViewById(R.id.color);
        // The color swatch shows the stored color, defaulting to black.
        settings.colorPreview.setBackgroundColor(((SharedPreferences) settings.preferences.sharedPreferences).getInt("color", Color.BLACK));
        RadioGroup tipGroup = (RadioGroup) settings.anchorView.findViewById(R.id.brush_tip_group);
        // The listener is attached before each control is set, so stored values also reach it when
        // they change the control.
        tipGroup.setOnCheckedChangeListener(settings);
        // Any stored tip other than round selects square; a missing value counts as round.
        tipGroup.check(((SharedPreferences) settings.preferences.sharedPreferences).getString("tip", "round").equals("round") ? R.id.round
                : R.id.square);
        RadioGroup patternGroup = (RadioGroup) settings.anchorView.findViewById(R.id.brush_tip_pattern_group);
        patternGroup.setOnCheckedChangeListener(settings);
        // Any stored pattern other than solid selects dashed; a missing value counts as solid.
        patternGroup.check(((SharedPreferences) settings.preferences.sharedPreferences).getString("tip_style", "solid").equals("solid") ? R.id.solid
                : R.id.dashed);
        SeekBar brushSizeBar = (SeekBar) settings.anchorView.findViewById(R.id.brush_size_bar);
        brushSizeBar.setOnSeekBarChangeListener(settings);
        // Brush size defaults to 10 and opacity to 255 when nothing is stored.
        brushSizeBar.setProgress(((SharedPreferences) settings.preferences.sharedPreferences).getInt("brush_size", 10));
        SeekBar opacityBar = (SeekBar) settings.anchorView.findViewById(R.id.opacity_bar);
        opacityBar.setOnSeekBarChangeListener(settings);
        opacityBar.setProgress(((SharedPreferences) settings.preferences.sharedPreferences).getInt("opacity", 255));
        settings.dialog = builder.create();
        settings.dialog.setOnDismissListener(settings);

        // Color picker dialog.
        Preview preview = settings.preview;
        // The color picker holds the settings listener as owner so a chosen color can reach the
        // settings preview and the drawing view.
        ColorSwatchClickListener colorPicker = new ColorSwatchClickListener();
        colorPicker.owner = settings;
        colorPicker.preview = preview;
        colorPicker.drawingView = drawingView;
        colorPicker.view = mainActivity.getLayoutInflater().inflate(R.layout.dialog_colors, null);
        AlertDialog.Builder colorsBuilder = new AlertDialog.Builder(mainActivity);
        colorsBuilder.setView(colorPicker.view);
        colorsBuilder.setPositiveButton(mainActivity.getString(R.string.done), null);
        // Every swatch listed in ViewIds shares the one picker listener.
        for (int i = 0; i < ViewIds.viewIds.length; i++) {
            colorPicker.view.findViewById(ViewIds.viewIds[i]).setOnClickListener(colorPicker);
        }
        colorPicker.dialog = colorsBuilder.create();
        settings.colorPicker = colorPicker;
        // The activity keeps only the settings listener; it owns both dialogs.
        mainActivity.settingsDialog = settings;

        // Moves the camera to its current target and zoom.
        CameraPosition position = drawerMap.getCameraPosition();
        drawerMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position.target, position.zoom));
        mainActivity.googleMap.setOnMyLocationButtonClickListener(mainActivity);
        // The activity itself handles clicks on the my-location button, and location is enabled
        // after that handler is set.
        mainActivity.enableMyLocation();
        Bundle bundle = this.savedState;
        // A null bundle means a fresh start, so the drawer keeps its defaults and draw mode is not
        // restored.
        if (bundle != null) {
            mainActivity.drawMode = bundle.getBoolean("is_draw_mode");
            if (mainActivity.drawMode) {
                // Posting queues the draw-button click on the UI thread, so it runs after this
                // setup method returns rather than in the middle of it.
                mainActivity.drawFab.post(new DelayedActionRunnable(0, this));
            }
            // Missing keys fall back to black, 5.0, round and solid; these fields are set before
            // restoreState runs.
            polylineDrawer.color = bundle.getInt("brushColor", Color.BLACK);
            polylineDrawer.brushSize = bundle.getFloat("brushSize", 5.0f);
            polylineDrawer.tip = bundle.getString("tip", "round");
            polylineDrawer.tipPattern = bundle.getString("tipPattern", "solid");
            polylineDrawer.restoreState();
        }
    }
}
