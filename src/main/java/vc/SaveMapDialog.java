/*
 * Asks for a map title in a new dialog on each show(). When Save is pressed, it hands the text to
 * the context, which must implement SaveListener. Save stays disabled until the title field holds
 * at least one character, and a text watcher keeps it in step.
 */
package vc;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import studios.applab.mapanddraw.R;

public class SaveMapDialog implements DialogInterface.OnClickListener {

	private EditText titleEdit;
	private Context context;

	public SaveMapDialog(Context context) {
		this.context = context;
	}

	public void show() {
		// The context must be an Activity, because its inflater is used.
		View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_save_map, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
	    builder.setView(dialogView);
	    builder.setTitle(context.getString(R.string.save_map));
	    builder.setPositiveButton(R.string.save, this);
	    builder.setNegativeButton(R.string.cancel, this);
	    // Not cancelable, so only Save or Cancel closes it.
	    builder.setCancelable(false);
	    AlertDialog dialog = builder.create();
	    // Opens the soft keyboard along with the dialog so the title can be typed at once.
	    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	    dialog.show();
	    // AlertDialog buttons exist only once the dialog is shown, so this lookup and the
	    // disabling come after show().
	    Button saveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
	    saveButton.setEnabled(false);
	    TitleTextWatcher watcher = new TitleTextWatcher(saveButton);
	    // Replaced on each show(), so onClick reads the field of the latest dialog.
	    titleEdit = (EditText) dialogView.findViewById(R.id.title);
	    titleEdit.addTextChangedListener(watcher);
	}

	private class TitleTextWatcher implements TextWatcher {

		private Button saveButton;

		public TitleTextWatcher(Button saveButton) {
			this.saveButton = saveButton;
		}

		@Override
		public void afterTextChanged(Editable edit) {
			// Any character counts, so a title made only of spaces enables Save.
			if (edit.toString().length() > 0) {
				saveButton.setEnabled(true);
			} else {
				saveButton.setEnabled(false);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}

	/**
	 * A Cancel press does nothing beyond the built-in close.
	 */
	@Override
	public void onClick(DialogInterface dialog, int pressedButton) {
		if (DialogInterface.BUTTON_POSITIVE == pressedButton) {
				((SaveListener) context).onSave(titleEdit.getText().toString());
		}
	}

	public interface SaveListener {
		void onSave(String title);
	}
}
