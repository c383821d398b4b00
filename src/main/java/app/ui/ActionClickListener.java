/*
 * Routes a view click to one of three dialog actions chosen by kind, each using the DialogHolder
 * carried in holder plus a second object carried in argument.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import ads.AdCloseTask;
import ads.ResultCallback;

import dialogs.DialogHolder;

// A listener handling click events for a single displayed object.
public final class ActionClickListener implements View.OnClickListener {

    // Carriers: 0 = (DialogHolder,AdCloseTask), 1 = (DialogHolder,ResultCallback), 2 = (DialogHolder,ResultCallback).
    public final int kind;

    public final Object holder; // The first carried object, whose state/actions the handler uses.

    public final Object argument; // The second carried object passed to the handler.

    public ActionClickListener(int kind, Object holder, Object argument) {
        this.kind = kind;
        this.holder = holder;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 first calls getClass() on the holder so a null holder fails before the
                // close task runs.
                DialogHolder dismiss = (DialogHolder) holder;
                AdCloseTask closeTask = (AdCloseTask) argument;
                dismiss.getClass();
                closeTask.run();
                Dialog dialog = (Dialog) dismiss.dialog;
                // The dialog is dismissed only after the close task runs, and only if it exists
                // and is still showing; otherwise nothing more happens.
                if (dialog != null && dialog.isShowing()) {
                    ((Dialog) dismiss.dialog).dismiss();
                }
                break;
            case 1:
                // Kind 1 hands the holder's dialog to the callback as is, with the buttons left
                // unchanged.
                DialogHolder entry = (DialogHolder) holder;
                ((ResultCallback) argument).accept((Dialog) entry.dialog);
                break;
            case 2:
                DialogHolder helper = (DialogHolder) holder;
                ResultCallback callback = (ResultCallback) argument;
                // Kind 2 turns off the holder's buttons before handing the dialog to the callback.
                helper.setButtonsEnabled(false);
                callback.accept((Dialog) helper.dialog);
                break;
        }
    }
}
