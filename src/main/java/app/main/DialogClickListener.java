/*
 * Handles the buttons of the finish-drawing confirmation dialog. Both variants dismiss the dialog
 * and finish drawing; variant 0 also stores false under confirm_done_dialog. The variant comes
 * from the constructor, not from the clicked button index.
 */
package app.main;

import android.content.DialogInterface;

import solratix.activities.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final MainActivity activity;

    public DialogClickListener(MainActivity mainActivity, int i) {
        this.which = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int finish) {
        if (this.which != 0) {
            dialogInterface.dismiss();
            this.activity.finishDrawing();
        } else {
            dialogInterface.dismiss();
            // commit writes the preference synchronously before drawing finishes.
            this.activity.preferences.editor.putBoolean("confirm_done_dialog", false).commit();
            this.activity.finishDrawing();
        }
    }
}
