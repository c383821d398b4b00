/*
 * Fills an AlertDialog with a message and a negative and a positive button, then shows it, all in
 * one call.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.main.DialogClickListener;
import solratix.activities.MainActivity;

// A two-button confirmation dialog built on AlertDialog.
public final class ConfirmationDialog extends AlertDialog {

    public ConfirmationDialog(MainActivity context) {
        super(context);
    }

    public final void showConfirmation(String message, String cancelLabel, String confirmLabel,
                                       DialogClickListener cancelListener,
                                       DialogInterface.OnClickListener confirmListener) {
        setMessage(message);
        // Both buttons are set before show(), so they are in place when the dialog appears.
        setButton(DialogInterface.BUTTON_NEGATIVE, cancelLabel, cancelListener);
        setButton(DialogInterface.BUTTON_POSITIVE, confirmLabel, confirmListener);
        show();
    }
}
