/*
 * Asks whether to quit and finishes the Activity passed as context when the user confirms.
 */
package vc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import studios.applab.mapanddraw.R;

public class QuitDialog implements DialogInterface.OnClickListener {

	private Context context;
	private AlertDialog dialog;

	public QuitDialog(Context context) {
		this.context = context;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.quit_dialog_message);
        // Both buttons report to this one listener, which tells them apart by their button
        // constant.
        builder.setPositiveButton(context.getString(R.string.yes), this);
        builder.setNegativeButton(context.getString(R.string.no), this);
        dialog = builder.create();
	}

	public void show() {
		dialog.show();
	}

	/**
	 * The context must be an Activity; a negative press only lets the dialog close.
	 */
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		// We only have yes no dialog options so no need to check for no
		if (DialogInterface.BUTTON_POSITIVE == whichButton) {
			((Activity) context).finish();
		}
	}
}
