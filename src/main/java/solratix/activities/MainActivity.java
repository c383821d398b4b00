/*
 * Hosts the map screen. onCreate builds the preference, ad, consent, purchase and analytics
 * helpers, starts the consent check and the asynchronous map load, and wires the draw button,
 * speed dial and back handling. Draw mode is held in drawMode and in the overlay; onDrawButton,
 * finishDrawing and the eraser item change it, and showDrawingControls brings the button, speed
 * dial and options menu in line with it. Menu actions work on polylineDrawer, which onCreate never
 * sets, so while it is null they go to the superclass. Each lifecycle callback is forwarded to
 * mapView, and onResume and onPause also set adManager.paused.
 */
package solratix.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import java.util.List;

import ads.LandeDexHost;
import app.core2.PurchaseManager;
import app.main.ActivityLifecycleObserver;
import app.main.AdsInitCompleteListener;
import app.main.ConsentWindowInsetsListener;
import app.main.DialogClickListener;
import app.main.MapReadyCallback;
import app.main.SpeedDialClickListener;
import app.timing.RefreshTimer;
import app.ui.ActivityHost;
import app.ui.ConfirmDialogClickListener;
import app.ui.ConfirmationDialog;
import app.ui.ToolSettingsListener;
import export.GalleryExportCallback;

import solratix.utils.ActivityLinks;
import solratix.utils.AdsConfig;
import solratix.utils.AdsManager;
import solratix.utils.AnalyticsHelper;
import solratix.utils.ConsentConfigurator;
import solratix.utils.ConsentDismissListener;
import solratix.utils.ConsentManager;
import solratix.utils.DeferredActionListener;
import solratix.utils.LocationProvider;
import solratix.utils.MapUtil;
import solratix.utils.PolylineDrawer;
import solratix.utils.PreferenceStore;
import solratix.utils.UserPreferences;
import solratix.views.DrawingView;

import studios.applab.mapanddraw.R;

/**
 * The main screen: the map, the drawing overlay over it, the draw button and the speed dial.
 */
public class MainActivity extends AppCompatActivity implements DeferredActionListener, LandeDexHost, ActivityHost,
        GoogleMap.OnMyLocationButtonClickListener {
    /**
     * Request codes matched in onRequestPermissionsResult; enableMyLocation sends
     * LOCATION_REQUEST.
     */
    public static final int LOCATION_REQUEST = 1;
    public static final int STORAGE_REQUEST = 3;

    /**
     * Not set in onCreate. onRequestPermissionsResult checks it for null before calling
     * enableMyLocation, which uses it.
     */
    public GoogleMap googleMap;
    /**
     * One higher than the index in the map-type list: the chooser preselects mapType - 1 and
     * stores which + 1. For example, the second entry (which 1) gives 2.
     */
    public int mapType;
    public PreferenceStore preferences;
    public PolylineDrawer polylineDrawer;
    public DrawingView drawingView;
    public AdsManager adManager;
    public ToolSettingsListener settingsDialog;
    /**
     * True while draw mode is on. It picks the draw button's text, hides the speed dial, shows the
     * drawing menu items and is saved as is_draw_mode.
     */
    public boolean drawMode;
    public ExtendedFloatingActionButton drawFab;
    public AnalyticsHelper activityHelper;
    public ActivityLinks appLinks;
    public ConsentManager consentManager;
    /**
     * Counts 5000 ms from onCreate on the main looper.
     */
    public RefreshTimer refreshTimer;
    public Toolbar toolbar;
    public boolean appOpenAdPending;
    public PurchaseManager purchaseManager;
    public MapView mapView;
    public SpeedDialView speedDial;
    public ActivityLifecycleObserver lifecycleObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The same listener serves as the root's insets listener and as the target of the consent
        // callbacks, so it hears the outcome whether the form is shown or the update fails.
        ConsentWindowInsetsListener consentListener = new ConsentWindowInsetsListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), consentListener);
        preferences = new PreferenceStore(this, 1);
        AdsConfig adsConfig = new AdsConfig(preferences);
        adManager = AdsManager.getInstance(adsConfig);
        // Called only for its effect; the returned instance is not kept here.
        AnalyticsHelper.getInstance(this);
        activityHelper = new AnalyticsHelper(this, 1);
        appLinks = new ActivityLinks(this); // shares the speed dial's snapshots through the FileProvider
        consentManager = new ConsentManager(this, adsConfig);
        purchaseManager = new PurchaseManager(this, preferences, this);
        // Its constructor posts the 5000 ms timeout at once, so the wait starts here, before any
        // ad loads.
        refreshTimer = new RefreshTimer(5000);
        // On success the form is shown only if required, and its dismissal reaches consentListener
        // through ConsentDismissListener. On failure, consentListener refreshes its state
        // directly.
        consentManager.consentInformation.requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this,
                        new ConsentDismissListener(consentListener)),
                error -> consentListener.refreshConsentState());

        drawingView = findViewById(R.id.drawing_view);
        mapView = findViewById(R.id.map);
        // MapView needs onCreate with the saved bundle before getMapAsync. The map then arrives in
        // MapReadyCallback, which gets the same bundle.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new MapReadyCallback(this, savedInstanceState));

        drawFab = findViewById(R.id.draw_fab);
        drawFab.setOnClickListener(v -> onDrawButton());
        speedDial = findViewById(R.id.speed_dial);
        // ic_menu carries its word: shown in its own colours, as wide as the button allows.
        speedDial.getMainFab().setImageTintList(null);
        // Caps the icon at 40 dp in pixels. For example, at density 2.75 this is round(110.0) =
        // 110 px.
        speedDial.getMainFab().setMaxImageSize(Math.round(40 * getResources().getDisplayMetrics().density));
        // The ids 1, 2 and 3 identify export, save and share to the listener set below.
        speedDial.addActionItem(new SpeedDialActionItem.Builder(1, R.drawable.ic_export).setLabel(R.string.export).create());
        speedDial.addActionItem(new SpeedDialActionItem.Builder(2, R.drawable.ic_save).setLabel(R.string.save_map).create());
        speedDial.addActionItem(new SpeedDialActionItem.Builder(3, R.drawable.ic_share).setLabel(R.string.share_map).create());
        speedDial.setOnActionSelectedListener(new SpeedDialClickListener(this));

        lifecycleObserver = new ActivityLifecycleObserver(this);
        // The observer follows the whole process's lifecycle, which outlives this activity, so
        // onDestroy removes it again.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        // Enabled and tied to this activity's lifecycle, so back presses go to onBack instead of
        // the default handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
    }

    /**
     * Turns draw mode on; when it is on (drawing or erasing), asks to finish unless the user chose
     * not to be asked.
     */
    public void onDrawButton() {
        // Draw mode counts as off only when the overlay is not drawing and the drawer is not
        // erasing. The eraser item turns overlay drawing off, so checking only drawingModeEnabled
        // would miss erasing.
        if (!drawingView.drawingModeEnabled && !polylineDrawer.eraserMode) {
            drawMode = true;
            drawingView.setDrawingModeEnabled(true);
            showDrawingControls();
        } else if (preferences.shouldConfirmDoneDialog()) {
            new ConfirmationDialog(this).showConfirmation(getString(R.string.done_dialog_message),
                    getString(R.string.do_not_ask), getString(R.string.yes),
                    new DialogClickListener(this, 0), new DialogClickListener(this, 1));
        } else {
            finishDrawing();
        }
    }

    public void finishDrawing() {
        // Clears the flag before showDrawingControls reads it, so the button, speed dial and menu
        // switch back to normal.
        drawMode = false;
        drawingView.setDrawingModeEnabled(false);
        showDrawingControls();
    }

    private void showDrawingControls() {
        // invalidateOptionsMenu makes onPrepareOptionsMenu run again, which shows or hides the
        // drawing items to match drawMode.
        drawFab.setText(drawMode ? R.string.finish : R.string.draw);
        speedDial.setVisibility(drawMode ? View.GONE : View.VISIBLE);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The five drawing items are visible only in draw mode.
        for (int id : new int[]{R.id.action_settings, R.id.action_undo, R.id.action_redo, R.id.action_eraser,
                R.id.action_clear}) {
            menu.findItem(id).setVisible(drawMode);
        }
        // polylineDrawer can still be null when the menu is first prepared; then the eraser item
        // stays unchecked.
        menu.findItem(R.id.action_eraser).setChecked(polylineDrawer != null && polylineDrawer.eraserMode);
        // The privacy item appears only when the consent SDK reports that privacy options are
        // REQUIRED.
        menu.findItem(R.id.action_privacy).setVisible(consentManager.consentInformation.getPrivacyOptionsRequirementStatus()
                == com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Until polylineDrawer exists, every item goes to the superclass, including those that do
        // not use it, such as saved maps and map type.
        if (polylineDrawer == null) {
            return super.onOptionsItemSelected(item);
        }
        if (id == R.id.action_settings) {
            // The settings banner is loaded into the dialog's container before the dialog is
            // shown.
            adManager.loadBanner(this, settingsDialog.container, getString(R.string.admob_settings_banner_ad_unit_id), true);
            settingsDialog.dialog.show();
        } else if (id == R.id.action_undo) {
            polylineDrawer.undo();
        } else if (id == R.id.action_redo) {
            polylineDrawer.redo();
        } else if (id == R.id.action_eraser) {
            // While erasing, touches go through to the map, whose polyline taps erase.
            boolean erase = !polylineDrawer.eraserMode;
            // Overlay drawing and eraser mode are always set to opposite values, so exactly one is
            // on. The menu is then rebuilt to update the check mark.
            drawingView.setDrawingModeEnabled(!erase);
            drawingView.setEraserMode(erase);
            invalidateOptionsMenu();
        } else if (id == R.id.action_clear) {
            ConfirmationDialog dialog = new ConfirmationDialog(this);
            // Only yes has a listener (kind 1, given this dialog); no passes null.
            dialog.showConfirmation(getString(R.string.clear_dialog_message), getString(R.string.no),
                    getString(R.string.yes), null, new solratix.utils.DialogClickListener(this, dialog, 1));
        } else if (id == R.id.action_saved_maps) {
            // onMapLoaded later pops the back stack when a saved map is opened.
            activityHelper.replaceFragment(new ads.LandeDexFragment());
        } else if (id == R.id.action_get_pro) {
            // The product ids are passed as literal strings.
            purchaseManager.launchPurchaseFlow(this, "pro");
        } else if (id == R.id.action_remove_ads) {
            purchaseManager.launchPurchaseFlow(this, "remove_ads");
        } else if (id == R.id.action_privacy) {
            com.google.android.ump.UserMessagingPlatform.showPrivacyOptionsForm(this, new solratix.utils.ConsentDismissLogger());
        } else if (id == R.id.action_map_type) {
            new AlertDialog.Builder(this).setTitle(R.string.map_type)
                    .setSingleChoiceItems(R.array.map_types, mapType - 1, (dialog, which) -> {
                        mapType = which + 1;
                        preferences.setMapType(mapType);
                        googleMap.setMapType(mapType);
                        dialog.dismiss();
                    }).show();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Back closes the saved-maps screen when it is open; otherwise it asks whether to quit.
     */
    public void onBack() {
        // Any entry on the fragment back stack is popped first, so back closes that screen before
        // the quit prompt can appear.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        // One listener object handles both the yes and the no button.
        ConfirmDialogClickListener listener = new ConfirmDialogClickListener(0, this, null);
        new AlertDialog.Builder(this).setMessage(R.string.quit_dialog_message)
                .setPositiveButton(R.string.yes, listener).setNegativeButton(R.string.no, listener).show();
    }

    /**
     * Turns on the my-location layer and moves to the last known place, after asking for the
     * permission when it is missing.
     */
    public void enableMyLocation() {
        // Either fine or coarse permission is enough. Only when both are missing are both
        // requested, and the answer comes back to onRequestPermissionsResult under
        // LOCATION_REQUEST.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        googleMap.setMyLocationEnabled(true);
        // The last known place is kept, so the map can still go there when no fix is at hand.
        UserPreferences userPreferences = new UserPreferences(this);
        Location location = new LocationProvider(this).getLastKnownLocation();
        // A fresh fix overwrites the cache and marks it available; the cache is read only when no
        // fix is at hand.
        if (location != null) {
            userPreferences.setCacheLocation(location);
            userPreferences.setCacheLocationAvailable();
        } else if (userPreferences.isCacheLocationAvailable()) {
            location = userPreferences.getCacheLocation();
        }
        // With neither a fix nor a cached place, the camera stays where it is.
        if (location != null) {
            new MapUtil(googleMap).animateCameraWithZoom(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, the prompt is shown and true consumes the
        // click. Returning false lets the map's default my-location handling run.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            ConfirmationDialog dialog = new ConfirmationDialog(this);
            dialog.showConfirmation(getString(R.string.location_off_message), getString(R.string.no),
                    getString(R.string.yes), null, new solratix.utils.DialogClickListener(new ActivityLinks(appLinks), dialog, 0));
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. An empty array, as after a cancelled request, counts
        // as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // A granted location result is ignored while googleMap is still null.
        if (requestCode == LOCATION_REQUEST && granted && googleMap != null) {
            enableMyLocation();
        } else if (requestCode == STORAGE_REQUEST && granted) {
            // A granted storage request takes the snapshot; GalleryExportCallback writes the JPEG
            // on a new thread.
            polylineDrawer.map.snapshot(new GalleryExportCallback(polylineDrawer, activityHelper, adManager, this));
        }
    }

    /**
     * A saved map was opened: the saved-maps screen closes and its strokes are drawn.
     */
    @Override
    public void onMapLoaded(List polylines) {
        getSupportFragmentManager().popBackStack();
        // The list comes from MapLoadedTask kind 2, which calls this on the main thread.
        polylineDrawer.restorePolylines(polylines);
    }

    /**
     * Hands consent to the mediation adapters, then starts MobileAds; AdsInitCompleteListener
     * loads the ads once it is ready.
     */
    public void initAds() {
        ConsentConfigurator.applyConsent(this, consentManager);
        // AdsInitCompleteListener then posts AdsLoadTask kind 29, which loads the banner, the
        // interstitial and, unless ad-free, the app-open ad.
        MobileAds.initialize(this, new AdsInitCompleteListener(this));
    }

    @Override
    public void onSuccess() {
        // ads removed: the banners go
        adManager.release();
    }

    @Override
    public void onFailure() {
        // pro bought: pro is ad-free too, and an open saved-maps screen lets its gate go
        adManager.release();
        // Only a fragment in fragment_container that implements DeferredActionListener is told;
        // with no such fragment, nothing more happens.
        Fragment open = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (open instanceof DeferredActionListener) {
            ((DeferredActionListener) open).onFailure();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_draw_mode", drawMode);
        // The drawer adds its own state only once it exists.
        if (polylineDrawer != null) {
            polylineDrawer.saveState(outState);
        }
        // MapView keeps its state only through this forwarded call.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // adManager.paused is false while the activity is in the foreground; onPause sets it back
        // to true.
        adManager.paused = false;
    }

    @Override
    protected void onPause() {
        // The map is paused before super.onPause, the reverse of the order in onResume.
        mapView.onPause();
        adManager.paused = true;
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        // Removed here because the process lifecycle would otherwise keep calling into the
        // destroyed activity; adManager is released afterwards.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        adManager.release();
        super.onDestroy();
    }
}
