package app.main;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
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
        final int kind = speedDialActionItem.getId();
        MainActivity mainActivity = this.activity;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    return false;
                }
                PolylineDrawer polylineDrawer = mainActivity.polylineDrawer;
                polylineDrawer.map.snapshot(new SnapshotHandler(polylineDrawer, mainActivity.activityHelper, mainActivity.appLinks, mainActivity.adManager, mainActivity));
                return false;
            }
            // Saving an empty drawing only shows a toast.
            if (mainActivity.polylineDrawer.polylines.isEmpty()) {
                Toast.makeText(mainActivity, R.string.nothing_to_save, 0).show();
                return false;
            }
            // One listener serves both buttons. It receives the title field only after the dialog
            // has been shown.
            final ConfirmDialogClickListener listener = new ConfirmDialogClickListener(1);
            listener.target = mainActivity;
            final View viewMapSaveView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_save_map, null);
            AlertDialog.Builder dialog2 = new AlertDialog.Builder(mainActivity);
            dialog2.setView(viewMapSaveView);
            dialog2.setTitle(mainActivity.getString(R.string.save_map));
            dialog2.setPositiveButton(R.string.save, listener);
            dialog2.setNegativeButton(R.string.cancel, listener);
            // Not cancelable, so the dialog closes only through its buttons.
            dialog2.setCancelable(false);
            final AlertDialog alertDialog = dialog2.create();
            // 4 is SOFT_INPUT_STATE_VISIBLE, which opens the keyboard for the title field.
            alertDialog.getWindow().setSoftInputMode(4);
            alertDialog.show();
            // Saving stays disabled until a title is entered.
            final Button saveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            saveButton.setEnabled(false);
            final ButtonEnablingWatcher watcher = new ButtonEnablingWatcher();
            watcher.button = saveButton;
            final TextView titleEdit = (EditText) viewMapSaveView.findViewById(R.id.title);
            listener.input = titleEdit;
            titleEdit.addTextChangedListener(watcher);
            return false;
        }
        // Below API 33, write permission must be granted first. A request with code 3 ends this
        // tap without exporting. From API 33 the check is skipped.
        if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(mainActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
            return false;
        }
        PolylineDrawer polylineDrawerExport = mainActivity.polylineDrawer;
        polylineDrawerExport.map.snapshot(new GalleryExportCallback(polylineDrawerExport, mainActivity.activityHelper, mainActivity.adManager, mainActivity));
        return false;
    }
}
