/*
 * Yes/no confirmation before quitting; "yes" finishes the Activity passed in as context, and "no"
 * only dismisses the dialog.
 */
package solratix.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import studios.applab.mapanddraw.R;

public class ConfirmQuitDialog implements DialogInterface.OnClickListener {

    private AlertDialog dialog;
    private Context context;

    public ConfirmQuitDialog(Context context) {
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.quit_dialog_message);
        builder.setPositiveButton(context.getString(R.string.yes), this);
        builder.setNegativeButton(context.getString(R.string.no), this);
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast requires the context to be an Activity.
        if(DialogInterface.BUTTON_POSITIVE == which)
            ((Activity)context).finish();
    }
}
