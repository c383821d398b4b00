package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import solratix.activities.MainActivity;
import solratix.utils.AdsManager;
import solratix.utils.AnalyticsHelper;
import solratix.utils.PolylineDrawer;
import solratix.utils.SnapshotHandler;

// Dialog button listener whose behaviour is selected by kind.
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind; // Carriers: 0 = MainActivity, 1 = (MainActivity,EditText).

    public Object target; // The first carried object (the activity).

    public Object input; // The second carried object (the title field).

    /**
     * Carried objects stay null here. onClick dereferences them for every kind, so they must be
     * assigned first.
     */
    public ConfirmDialogClickListener(int kind) { // Creates a listener of the given kind with no carried objects.
        this.kind = kind;
    }

    public ConfirmDialogClickListener(int kind, Object target, Object input) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // which -1 is DialogInterface.BUTTON_POSITIVE. The negative and neutral buttons do
            // nothing here.
            case 0:
                // Positive (-1) finishes the hosting Activity.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((MainActivity) target).finish();
                }
                break;
            case 1:
                // Positive (-1): pass the entered name to a SnapshotHandler on the drawer's map.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // target must be the MainActivity itself, because it is cast to Context,
                    // ActivityHost and MainActivity in turn.
                    Context context = (Context) target;
                    ActivityHost host = (ActivityHost) context;
                    String name = ((EditText) input).getText().toString();
                    MainActivity activity = (MainActivity) host;
                    PolylineDrawer drawer = activity.polylineDrawer;
                    AnalyticsHelper activityHelper = activity.activityHelper;
                    AdsManager adManager = activity.adManager;
                    // The drawer and helpers are read from activity fields at click time, so they
                    // and drawer.map must already be set.
                    drawer.map.snapshot(new SnapshotHandler(drawer, activityHelper, adManager, activity, name, 2));
                }
                break;
        }
    }
}
