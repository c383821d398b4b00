package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

public final class ButtonEnablingWatcher implements TextWatcher { // Keeps a button enabled only while the watched text is non-empty.

    public Button button; // The button to enable/disable based on the text content.

    public ButtonEnablingWatcher() { // Public no-argument constructor for the button enabling watcher.
    }

    /**
     * Only afterTextChanged acts. This method and beforeTextChanged do nothing.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Enable the button only when the text is non-empty.
        if (editable.toString().length() > 0) {
            // Whitespace counts as content, so a single space enables the button. button must be
            // set before the first edit.
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }
}
