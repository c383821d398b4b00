package solratix.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import studios.applab.mapanddraw.R;
import solratix.activities.MainActivity;
import solratix.utils.UserPreferences;

/**
 * Asks the user to confirm finishing the current drawing. The positive answer finishes drawing on
 * MainActivity, clears the drawing view and leaves draw mode. The negative button, labelled
 * do_not_ask, only stores a preference. The context passed in must be a MainActivity or the
 * constructor's cast throws.
 */
public class ConfirmDoneDialog implements DialogInterface.OnClickListener {

    private AlertDialog dialog;
    private MainActivity mainActivity;
    private UserPreferences preferences;

    public ConfirmDoneDialog(Context context) {
        mainActivity = (MainActivity)context;
        preferences = new UserPreferences(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.done_dialog_message);
        builder.setPositiveButton(context.getString(R.string.yes), this);
        builder.setNegativeButton(context.getString(R.string.do_not_ask), this);
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which holds a single button value, so at most one branch runs.
        if(DialogInterface.BUTTON_POSITIVE == which) {
            // finishDrawing runs before clearAll, so the drawing is handled before the strokes are
            // wiped.
            mainActivity.finishDrawing();
            mainActivity.drawingView.clearAll();
            mainActivity.drawMode = false;
        }
        if(DialogInterface.BUTTON_NEGATIVE == which)
            preferences.setDonotShowAgain();
    }
}
