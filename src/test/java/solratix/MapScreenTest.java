/*
 * Robolectric checks of the main screen that reuse DrawingTest's start, menu and click helpers:
 * what appears at start, that the chosen map type survives recreation, the location permission and
 * settings paths, and the quit dialog on back. Permissions, GPS, providers and a last-known
 * location are set through Robolectric shadows before the activity that should see them starts.
 */
package solratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import solratix.activities.MainActivity;
import studios.applab.mapanddraw.R;

/** The main screen: start, map type, my location, and the quit question. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    @Test
    public void startShowsMapToolbarDrawButtonAndSpeedDial() {
        MainActivity a = DrawingTest.start();
        assertNotNull(a.googleMap);
        assertNotNull(a.polylineDrawer);
        assertNotNull(a.settingsDialog);
        assertTrue(a.toolbar.isShown());
        assertTrue(a.drawFab.isShown());
        assertTrue(a.findViewById(R.id.speed_dial).isShown());
    }

    @Test
    public void chosenMapTypeIsStoredAndAppliedAfterRecreate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity a = DrawingTest.start(controller);
        DrawingTest.menu(a, R.id.action_map_type);
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the list's second item (index 1); after recreation the map type is 2, so the
        // choice comes from storage rather than the old activity.
        list.performItemClick(list.getChildAt(1), 1, 1);
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(2, controller.get().googleMap.getMapType());
    }

    @Test
    public void myLocationAsksForPermissionThenMovesThere() {
        MainActivity a = DrawingTest.start();
        // With no permission granted, starting asks for it with the activity's LOCATION_REQUEST
        // code.
        assertEquals(MainActivity.LOCATION_REQUEST, shadowOf(a).getLastRequestedPermission().requestCode);

        Context context = RuntimeEnvironment.getApplication();
        // Permission, GPS feature and a last known GPS location are all put in place before the
        // next start, which is where the activity is checked.
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // A fresh activity is started so the granted state is there from the beginning; the camera
        // must center on the given location within 0.01 degrees.
        a = DrawingTest.start();
        assertTrue(a.googleMap.isMyLocationEnabled());
        assertEquals(48.85, a.googleMap.getCameraPosition().target.latitude, 0.01);
        assertEquals(2.35, a.googleMap.getCameraPosition().target.longitude, 0.01);
    }

    @Test
    public void locationOffOffersTheSettings() {
        MainActivity a = DrawingTest.start();
        LocationManager manager = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers off, the my-location button leads to a dialog whose
        // positive button opens the system location settings.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        a.mapView.getMyLocationButton().performClick();
        DrawingTest.click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void backAsksBeforeQuitting() {
        MainActivity a = DrawingTest.start();
        // The first back press only opens the dialog; the activity finishes after its positive
        // button.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(a.isFinishing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }
}
