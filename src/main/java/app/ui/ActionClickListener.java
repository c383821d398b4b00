package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import ads.AdCloseTask;
import ads.ResultCallback;

import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.inmobi.media.ka0;

import dialogs.DialogHolder;

import yads.a1_2;
import yads.a44;
import yads.em0;
import yads.fb_2;
import yads.hm0;
import yads.nw0;
import yads.r25;
import yads.s52;
import yads.uv;
import yads.w44;
import yads.wl0;
import yads.yl0;

// A listener handling click events for a single displayed object.
public final class ActionClickListener implements View.OnClickListener {

    // Carriers: 0 = (DialogHolder,AdCloseTask), 1 = (DialogHolder,ResultCallback), 2 = (DialogHolder,ResultCallback), 3 = ka0, 4 = a1_2, 5 = a44, 6 = fb_2, 7 = s52, 8 = r25, other = w44.
    public final int kind;

    public final Object holder; // The first carried object, whose state/actions the handler uses.

    public final Object argument; // The second carried object passed to the handler.

    /**
     * onClick casts holder and argument according to kind. A mismatched pair throws
     * ClassCastException at click time, not here.
     */
    public ActionClickListener(int kind, Object holder, Object argument) {
        this.kind = kind;
        this.holder = holder;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 3 to 8 and the default each pass the clicked view on as the last argument. Any
        // kind above 8, or below 0, goes to w44.
        switch (kind) {
            case 0:
                DialogHolder dismiss = (DialogHolder) holder;
                AdCloseTask closeTask = (AdCloseTask) argument;
                dismiss.getClass();
                // The close task runs before the dialog is dismissed. Dismissal is skipped when
                // the dialog is null or already hidden.
                closeTask.run();
                Dialog dialog = (Dialog) dismiss.dialog;
                if (dialog != null && dialog.isShowing()) {
                    ((Dialog) dismiss.dialog).dismiss();
                }
                break;
            case 1:
                DialogHolder entry = (DialogHolder) holder;
                ((ResultCallback) argument).accept((Dialog) entry.dialog);
                break;
            case 2:
                DialogHolder helper = (DialogHolder) holder;
                ResultCallback callback = (ResultCallback) argument;
                // Unlike kind 1, the helper is deactivated before the callback receives the
                // dialog.
                helper.setActive(false);
                callback.accept((Dialog) helper.dialog);
                break;
            case 3:
                ka0.a((ka0) holder, (Image) argument, view);
                break;
            case 4:
                a1_2.a((a1_2) holder, (yl0) argument, view);
                break;
            case 5:
                a44.a((a44) holder, (CheckBox) argument, view);
                break;
            case 6:
                fb_2.a((fb_2) holder, (wl0) argument, view);
                break;
            case 7:
                // Here the holder is s52, but the static handler is on nw0.
                nw0.a((s52) holder, (uv) argument, view);
                break;
            case 8:
                r25.a((r25) holder, (hm0) argument, view);
                break;
            default:
                w44.a((w44) holder, (em0) argument, view);
                break;
        }
    }
}
