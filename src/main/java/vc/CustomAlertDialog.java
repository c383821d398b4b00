/*
 * Fills in an AlertDialog's title, message and two buttons in one call, then shows it.
 */
package vc;

import android.app.AlertDialog;
import android.content.Context;

public class CustomAlertDialog extends AlertDialog {

    public CustomAlertDialog(Context context) {
        super(context);
    }

    public void showWithButtons(String title, String subtitle, String neutralBtnTitle, String positiveBtnTitle, OnClickListener onCancelNo, OnClickListener onContinueYes) {
        // An empty title leaves any existing title in place, and a null title throws. The neutral
        // label is placed on the negative button.
        if (!title.isEmpty()) setTitle(title);
        setMessage(subtitle);
        setButton(AlertDialog.BUTTON_NEGATIVE, neutralBtnTitle, onCancelNo);
        setButton(AlertDialog.BUTTON_POSITIVE, positiveBtnTitle, onContinueYes);
        show();
    }
}
