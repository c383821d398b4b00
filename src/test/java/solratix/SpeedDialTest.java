/*
 * Robolectric tests that draw one stroke on MainActivity, press a speed-dial item and then check
 * what that item leaves behind: a JPEG in the public Pictures folder, a Room row with its snapshot
 * and stroke file, or a chooser holding a content URI. drawn() gives an activity with one finished
 * stroke, and item() clicks a speed-dial fab and drains the main looper. Work that runs off the
 * main thread is waited for with await(), which polls a condition such as a new toast or a new
 * row. Database rows are read through rows(), which queries on a worker thread. Every test begins
 * by clearing AppDatabase's static instance.
 */
package solratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.Polyline;
import com.leinardi.android.speeddial.FabWithLabelView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import solratix.activities.MainActivity;
import solratix.data.PolylineData;
import solratix.data.db.AppDatabase;
import solratix.data.entities.SavedMap;
import solratix.utils.AnalyticsHelper;
import studios.applab.mapanddraw.R;

/** Speed dial: export a picture, save a map, share a map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpeedDialTest {
    /** AppDatabase keeps one static instance; each test opens its own database. */
    @Before
    public void freshDatabase() {
        // Clearing the field makes getInstance open a database for this test's application, rather
        // than reuse one bound to an earlier test's context.
        ReflectionHelpers.setStaticField(AppDatabase.class, "db", null);
    }

    /**
     * Clicks drawFab to enter drawing mode, draws one stroke with DrawingTest.stroke and finishes,
     * so polylineDrawer then holds one polyline, which the save test reads as get(0).
     */
    static MainActivity drawn() {
        MainActivity a = DrawingTest.start();
        a.drawFab.performClick();
        DrawingTest.stroke(a, 100, 100, 200, 150, 300, 120);
        a.finishDrawing();
        return a;
    }

    /**
     * Clicks the fab inside the labelled speed-dial entry with this id, then idles the main looper
     * so the click's posted work has run before any assertion.
     */
    static void item(MainActivity a, int id) {
        ((FabWithLabelView) a.speedDial.findViewById(id)).getFab().performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until cond holds (background writes), at most 10 s. */
    static void await(BooleanSupplier cond) throws InterruptedException {
        // At most 500 rounds of a 20 ms sleep, about 10 s. The sleep lets background threads
        // progress, and idling runs whatever they posted to the main looper, such as a toast.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if the condition still does not hold when the rounds run out.
        assertTrue(cond.getAsBoolean());
    }

    /**
     * True only if BitmapFactory can turn the file's bytes into a bitmap, so a file that exists
     * but holds no image fails.
     */
    static boolean decodes(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length) != null;
    }

    /** The saved-map rows, read off the main thread as Room requires. */
    static List<SavedMap> rows(MainActivity a) {
        try {
            // get() blocks until the query ends; a query failure arrives as an exception and is
            // rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(a).savedMapDao().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Null until some toast has been shown, which is why await(() -> toast() != null) can wait for
     * a background task to end.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void exportAsksForStorageBelowApi33ThenWritesAPicture() throws Exception {
        MainActivity a = drawn();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // With SDK_INT at 32 the activity takes the path that asks for storage permission; the
        // finally block sets 35 again even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            item(a, 1);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // The storage request uses request code 3, and nothing has been written yet: the Pictures
        // folder is missing or empty.
        assertEquals(3, shadowOf(a).getLastRequestedPermission().requestCode);
        assertFalse(pictures.exists() && pictures.list().length > 0);

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test delivers the permission result itself; grant result 0 is PERMISSION_GRANTED,
        // the value that lets the export go ahead.
        a.onRequestPermissionsResult(3, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        await(() -> toast() != null);
        File[] files = pictures.listFiles();
        assertEquals(1, files.length);
        // The name must be exactly thirteen digits followed by .jpg, as in 1234567890123.jpg.
        assertTrue(files[0].getName().matches("\\d{13}\\.jpg"));
        assertTrue(decodes(files[0]));
        assertEquals(a.getString(R.string.map_saved_to, files[0].getPath()), toast());
        // The first broadcast is a media-scanner request for the new file's URI, so the picture
        // gets indexed.
        Intent scan = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(files[0]), scan.getData());
    }

    @Test
    public void saveNeedsStrokesAndATitleThenWritesSnapshotStrokesAndRow() throws Exception {
        MainActivity empty = DrawingTest.start();
        // With no strokes, the save item only toasts nothing_to_save and opens no dialog.
        item(empty, 2);
        assertEquals(empty.getString(R.string.nothing_to_save), toast());
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity a = drawn();
        Polyline line = (Polyline) a.polylineDrawer.polylines.get(0);
        item(a, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button stays disabled while the title is empty; typing "Trip" enables it.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        ((EditText) dialog.findViewById(R.id.title)).setText("Trip");
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !rows(a).isEmpty());
        assertEquals(a.getString(R.string.map_saved), toast());
        SavedMap row = rows(a).get(0);
        assertEquals("Trip", row.title);
        assertTrue(decodes(new File(row.snapshotPath)));
        // A .nomedia file beside the snapshot keeps that folder out of the media scanner.
        assertTrue(new File(new File(row.snapshotPath).getParentFile(), ".nomedia").exists());
        // Reading the stroke file back gives one PolylineData whose points equal those of the
        // polyline on the map.
        List strokes = AnalyticsHelper.loadPolylines(row.polylineFilePath);
        assertEquals(1, strokes.size());
        assertEquals(line.getPoints(), ((PolylineData) strokes.get(0)).points);
    }

    @Test
    public void aFailedSaveWriteShowsCannotSave() throws Exception {
        MainActivity a = drawn();
        // A plain file where the maps folder should be makes the picture write fail.
        assertTrue(new File(a.getExternalFilesDir(null), "maps").createNewFile());
        item(a, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title)).setText("Trip");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> toast() != null);
        assertEquals(a.getString(R.string.cannot_save), toast());
        // When the picture write fails, no row is written either.
        assertTrue(rows(a).isEmpty());
    }

    @Test
    public void shareOpensAChooserWithAContentUri() throws Exception {
        MainActivity a = drawn();
        // Clears activities started earlier, so that peek sees only the one that sharing starts.
        shadowOf(a).clearNextStartedActivities();
        item(a, 3);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream is a content URI under the app's "<package>.provider" authority rather than a
        // file URI; the file behind it is temp/map.jpg in the app's external files folder.
        assertEquals(a.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(new File(a.getExternalFilesDir(null), "temp/map.jpg").exists());
    }
}
