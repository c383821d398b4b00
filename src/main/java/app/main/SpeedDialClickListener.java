/*
 * Turns speed-dial picks into map actions. Item 1 exports a map snapshot through a gallery export
 * callback, after a storage permission check on older Android versions. Item 2 opens a dialog to
 * save the drawn polylines under a title. Item 3 sends a map snapshot to a handler that also
 * receives the activity's app links. Snapshots are asynchronous: the map hands the image to the
 * given callback later, and this method returns without waiting.
 */
package app.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.ButtonEnablingWatcher;
import app.ui.ConfirmDialogClickListener;
import export.GalleryExportCallback;

import solratix.activities.MainActivity;
import solratix.utils.PolylineDrawer;
import solratix.utils.SnapshotHandler;

import studios.applab.mapanddraw.R;

/**
 * Dispatches on the speed-dial item's id: 1, 2 and 3 are handled and anything else does
 * nothing. Every path returns false.
 */
public final class SpeedDialClickListener implements SpeedDialView.OnActionSelectedListener {
    public final MainActivity activity;

    public SpeedDialClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {
        // The id is the one the item was built with; it selects the action below.
        final int kind = speedDialActionItem.getId();
        MainActivity mainActivity = this.activity;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    return false;
                }
                PolylineDrawer polylineDrawer = mainActivity.polylineDrawer;
                // The snapshot handler receives the drawer, helpers and activity so it can act
                // once the image arrives.
                polylineDrawer.map.snapshot(new SnapshotHandler(polylineDrawer, mainActivity.activityHelper, mainActivity.appLinks, mainActivity.adManager, mainActivity));
                return false;
            }
            // An empty polyline list means nothing to save, so a toast is shown and no dialog
            // opens.
            if (mainActivity.polylineDrawer.polylines.isEmpty()) {
                Toast.makeText(mainActivity, R.string.nothing_to_save, Toast.LENGTH_SHORT).show();
                return false;
            }
            // One listener serves both Save and Cancel; it reads the title from the input field
            // assigned below.
            final ConfirmDialogClickListener listener = new ConfirmDialogClickListener(1);
            listener.target = mainActivity;
            final View viewMapSaveView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_save_map, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setView(viewMapSaveView);
            builder.setTitle(mainActivity.getString(R.string.save_map));
            builder.setPositiveButton(R.string.save, listener);
            builder.setNegativeButton(R.string.cancel, listener);
            // With cancel turned off, only the Save or Cancel buttons close the dialog.
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();
            // Opens the keyboard for the title field.
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // show must come before getButton, because AlertDialog creates its buttons only when
            // shown and getButton returns null before that.
            alertDialog.show();
            // Saving stays disabled until a title is entered.
            final Button saveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            saveButton.setEnabled(false);
            final ButtonEnablingWatcher watcher = new ButtonEnablingWatcher();
            watcher.button = saveButton;
            final TextView titleEdit = (EditText) viewMapSaveView.findViewById(R.id.title);
            // The listener gets the title field only after the dialog is shown, but before the
            // user can press Save.
            listener.input = titleEdit;
            titleEdit.addTextChangedListener(watcher);
            return false;
        }
        // Below API 33, write permission must be granted first. A storage request ends this
        // tap without exporting. From API 33 the check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The outcome arrives through the activity's permission result callback under
            // STORAGE_REQUEST; the user must tap the item again to export.
            ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MainActivity.STORAGE_REQUEST);
            return false;
        }
        PolylineDrawer polylineDrawer = mainActivity.polylineDrawer;
        polylineDrawer.map.snapshot(new GalleryExportCallback(polylineDrawer, mainActivity.activityHelper, mainActivity.adManager, mainActivity));
        return false;
    }
}
