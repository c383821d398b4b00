/*
 * Robolectric tests of the saved-maps screen and its Room DAO. Each test gets a new database,
 * inserts SavedMap rows whose strokes sit in temporary JSON files, opens the LandeDexFragment from
 * the menu and waits for its background load to fill the adapter. Rows are then tapped or deleted
 * and the test waits again, idling the main looper, until the result appears. Opening a map draws
 * at once for pro users and otherwise goes through a gate dialog with a rewarded ad.
 */
package solratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.model.Polyline;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ads.LandeDexFragment;
import billing.BillingClient;
import solratix.activities.MainActivity;
import solratix.data.db.AppDatabase;
import solratix.data.entities.SavedMap;
import solratix.data.entities.SavedMapDao;
import studios.applab.mapanddraw.R;

/** The saved-maps screen: list, open (pro, gate, rewarded ad), delete, and the Room DAO. */
@RunWith(RobolectricTestRunner.class)
public class SavedMapsTest {
    private SavedMapDao dao;

    @Before
    public void freshDatabase() throws Exception {
        // Clears AppDatabase's private static db field so getInstance builds a new database for
        // this test's application instead of handing back one cached by an earlier test.
        java.lang.reflect.Field db = AppDatabase.class.getDeclaredField("db");
        db.setAccessible(true);
        db.set(null, null);
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).savedMapDao();
    }

    /** Room may not be used on the main thread. */
    static <T> T off(Callable<T> work) throws Exception {
        // Each call makes a new single-thread executor and blocks on get, so an assertion or
        // exception inside the work comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // round so posted main-thread work such as the list display can run; the final assert
        // fails if the condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Saves a map whose strokes file holds one stroke through the given points. */
    SavedMap save(String title, long time) throws Exception {
        // The one stroke has two points, latitude 1 longitude 2 and latitude 3 longitude 4, with
        // width 5.
        return save(title, time, "[{\"points\":[{\"latitude\":1.0,\"longitude\":2.0},{\"latitude\":3.0,\"longitude\":4.0}],"
                + "\"width\":5.0,\"color\":-65536}]");
    }

    SavedMap save(String title, long time, String strokesJson) throws Exception {
        // The strokes live in a temp file whose path is stored on the row; the snapshot path is
        // built from the title.
        File strokes = File.createTempFile("strokes", ".json");
        try (FileWriter w = new FileWriter(strokes)) {
            w.write(strokesJson);
        }
        SavedMap map = new SavedMap(title, strokes.getPath(), "/none/" + title + ".png", time);
        // The insert runs off the main thread; the returned object is the one passed to insert.
        off(() -> { dao.insert(map); return null; });
        return map;
    }

    static LandeDexFragment open(MainActivity a) throws InterruptedException {
        DrawingTest.menu(a, R.id.action_saved_maps);
        LandeDexFragment f = (LandeDexFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The adapter is set only after the background query finishes and the display step runs,
        // so waiting for it means the list is ready.
        waitFor(() -> f.landeDexAdapter != null);
        return f;
    }

    static View row(LandeDexFragment f, int position) {
        RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
        // Without a measure and layout the RecyclerView has no view holders; a 1000 by 2000 box
        // gives it room to bind the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // A position that was not laid out gives a null holder here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsNewestFirstOrTheEmptyViewAndBackCloses() throws Exception {
        MainActivity a = DrawingTest.start();
        LandeDexFragment f = open(a);
        // With no rows the empty view shows; the back button then removes the fragment.
        assertEquals(View.VISIBLE, f.emptyView.getVisibility());
        f.requireView().findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        save("old", 1000);
        // Rows come back newest first, so "new" at 2000 is item 0 and "old" at 1000 is row 1.
        save("new", 2000);
        f = open(a);
        assertEquals(View.GONE, f.emptyView.getVisibility());
        assertEquals("new", ((SavedMap) f.landeDexAdapter.maps.get(0)).title);
        assertEquals("old", ((android.widget.TextView) row(f, 1).findViewById(R.id.name)).getText().toString());
    }

    /** The open screen takes the taps meant for the map screen's Draw button and speed dial under it. */
    @Test
    public void openScreenCoversTheFloatingButtons() throws Exception {
        MainActivity a = DrawingTest.start();
        open(a);
        View window = a.getWindow().getDecorView();
        // The decor view is laid out at 1080 by 1920 so the buttons get real positions to aim taps
        // at.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        for (View button : new View[] {a.drawFab, a.speedDial.getMainFab()}) {
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // The touch goes to each button's center through the window, so whatever view lies on
            // top receives it.
            float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
        }
        // Neither draw mode nor the speed dial reacted, so the screen on top took both taps.
        assertFalse(a.drawMode);
        assertFalse(a.speedDial.isOpen());
    }

    @Test
    public void proTapDrawsTheStoredStrokes() throws Exception {
        save("trip", 1000);
        // "blank" is newer and holds no strokes, so it is row 0; tapping it still closes the
        // screen but draws nothing.
        save("blank", 2000, "[]");
        MainActivity a = DrawingTest.start();
        // Pro is stored after start, and the row tap must skip the gate.
        a.preferences.setPro(true);
        LandeDexFragment blank = open(a);
        row(blank, 0).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null);
        assertTrue(a.polylineDrawer.polylines.isEmpty());

        LandeDexFragment f = open(a);
        // Row 1 is "trip"; its two points end up in one polyline and the camera centers near
        // latitude 2, between the stored 1 and 3.
        row(f, 1).performClick();
        waitFor(() -> !a.polylineDrawer.polylines.isEmpty());
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        List points = ((Polyline) a.polylineDrawer.polylines.get(0)).getPoints();
        assertEquals(2, points.size());
        assertEquals(2.0, a.googleMap.getCameraPosition().target.latitude, 0.5);
    }

    @Test
    public void othersGetTheGateAndARewardedAdUnlocksUntilRecreation() throws Exception {
        save("trip", 1000);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity a = DrawingTest.start(controller);
        LandeDexFragment f = open(a);
        row(f, 0).performClick();
        // Without pro or a reward, the tap shows the gate and draws nothing.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertTrue(a.polylineDrawer.polylines.isEmpty());

        // A failed load shows its message and turns the buttons on again.
        MobileAds.loadError = "No fill";
        try {
            gate.findViewById(R.id.bt_watch_ad).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            MobileAds.loadError = null;
        }
        assertEquals("No fill", ShadowToast.getTextOfLatestToast());
        assertTrue(gate.isShowing());
        assertTrue(gate.findViewById(R.id.bt_watch_ad).isEnabled());

        // Leaving the screen while the ad loads shows nothing and unlocks nothing.
        gate.findViewById(R.id.bt_watch_ad).performClick();
        // The fragment is popped while the ad is still loading.
        a.getSupportFragmentManager().popBackStackImmediate();
        ShadowLooper.idleMainLooper();
        assertFalse(f.isRewarded);
        // Neither a reward nor an ad-showing flag is left behind.
        assertFalse(a.adManager.adShowing);

        f = open(a);
        row(f, 0).performClick();
        gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.bt_watch_ad).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(gate.isShowing());
        // A loaded and watched ad closes the gate and marks the fragment rewarded.
        assertTrue(f.isRewarded);

        controller.recreate();
        ShadowLooper.idleMainLooper();
        MainActivity b = controller.get();
        LandeDexFragment restored = (LandeDexFragment) b.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> restored.landeDexAdapter != null && b.polylineDrawer != null);
        // The recreated fragment keeps isRewarded, and a row tap then draws without a gate.
        assertTrue(restored.isRewarded);
        row(restored, 0).performClick();
        waitFor(() -> !b.polylineDrawer.polylines.isEmpty());
    }

    @Test
    public void proBoughtInTheGateClosesIt() throws Exception {
        save("trip", 1000);
        // Billing is switched to paid before start and reset in the finally block, since this
        // class has no shared reset.
        BillingClient.paid = true;
        try {
            MainActivity a = DrawingTest.start();
            LandeDexFragment f = open(a);
            row(f, 0).performClick();
            Dialog gate = ShadowDialog.getLatestDialog();
            // Buying pro from the gate stores pro and dismisses the gate.
            gate.findViewById(R.id.bt_get_pro).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(a.preferences.isPro());
            assertFalse(gate.isShowing());
        } finally {
            BillingClient.paid = false;
            BillingClient.owned.clear();
        }
    }

    @Test
    public void deleteRemovesTheRowAndTheListEntry() throws Exception {
        save("a", 1000);
        save("b", 2000);
        MainActivity a = DrawingTest.start();
        LandeDexFragment f = open(a);
        // Row 0 is "b", the newer map; after its delete only "a" remains in the database and the
        // list.
        row(f, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> f.landeDexAdapter.maps.size() == 1);
        assertEquals("a", off(() -> dao.getAll()).get(0).title);
        assertEquals(1, (int) off(() -> dao.getAll().size()));
        assertEquals(View.GONE, f.emptyView.getVisibility());
        // Deleting the last row brings the empty view back.
        row(f, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> f.landeDexAdapter.maps.isEmpty());
        assertEquals(View.VISIBLE, f.emptyView.getVisibility());
    }

    @Test
    public void roomRoundTrip() throws Exception {
        // The whole round trip runs off the main thread; an assert failing inside surfaces through
        // off's get.
        off(() -> {
            dao.insert(new SavedMap("a", "/p/a.json", "/s/a.png", 100));
            dao.insert(new SavedMap("b", "/p/b.json", null, 200));
            List<SavedMap> all = dao.getAll();
            // getAll returns newest first, so "b" at 200 comes before "a" at 100.
            assertEquals("b", all.get(0).title);
            SavedMap a = dao.get(all.get(1).uid);
            assertEquals("/p/a.json", a.polylineFilePath);
            assertEquals(100, a.timestamp);
            // Summaries leave polylineFilePath null but carry snapshotPath.
            List<SavedMap> summaries = dao.getAllSummaries();
            assertNull(summaries.get(1).polylineFilePath);
            assertEquals("/s/a.png", summaries.get(1).snapshotPath);
            dao.delete(a.uid);
            // After a delete by uid, get returns null and one row remains.
            assertNull(dao.get(a.uid));
            assertEquals(1, dao.getAll().size());
            return null;
        });
    }
}
