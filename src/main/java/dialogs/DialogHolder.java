/*
 * Builds and shows a dialog from the dialog_get_pro layout at 90% of the screen width, and wires
 * its close icon, get-pro button and watch-ad button. Callers receive the Dialog through the two
 * callbacks and can later dismiss it or toggle its buttons. While the buttons are disabled, the
 * circular progress indicator is shown.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.function.Consumer;

import app.core2.PurchaseManager;

import studios.applab.mapanddraw.R;

/**
 * show() (or SavedMapViewHolder, which builds the same dialog) must run before dismiss() or
 * setButtonsEnabled(), because both use the dialog and indicator created there.
 */
public class DialogHolder {
    public final int kind;
    public Dialog dialog;
    public CircularProgressIndicator progressIndicator;
    public PurchaseManager purchaseManager;

    public DialogHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Scales the screen width in pixels by the fraction and truncates toward zero; 1080 px at 0.9
     * gives 972.
     */
    private int computeWidth(Context context, float percent) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (displayMetrics.widthPixels * percent);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * The progress indicator must already have been found by show(). Disabling shows it, and
     * enabling hides it while keeping its space, because INVISIBLE is used rather than GONE.
     */
    public void setButtonsEnabled(boolean enabled) {
        Button bt_get_pro = (Button) dialog.findViewById(R.id.bt_get_pro);
        Button bt_watch_ad = (Button) dialog.findViewById(R.id.bt_watch_ad);
        ImageView iv_close_dialog = dialog.findViewById(R.id.iv_close);
        if (bt_get_pro != null) bt_get_pro.setEnabled(enabled);
        if (bt_watch_ad != null) bt_watch_ad.setEnabled(enabled);
        if (iv_close_dialog != null) iv_close_dialog.setEnabled(enabled);
        progressIndicator.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
    }

    public void show(Context context, Consumer<Dialog> onGetPro, Consumer<Dialog> onWatchAd) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_get_pro);
        // Back presses and outside taps cannot close the dialog, so it closes through the close
        // icon or an explicit dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the default window background so the layout supplies its own.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(computeWidth(context, 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        progressIndicator = dialog.findViewById(R.id.progress_circular);

        ImageView iv_close_dialog = dialog.findViewById(R.id.iv_close);
        Button bt_get_pro = (Button) dialog.findViewById(R.id.bt_get_pro);
        Button bt_watch_ad = (Button) dialog.findViewById(R.id.bt_watch_ad);

        iv_close_dialog.setOnClickListener(v -> dialog.dismiss());
        // A null callback makes the button do nothing.
        bt_get_pro.setOnClickListener(v -> {
            if (onGetPro != null) onGetPro.accept(dialog);
        });

        bt_watch_ad.setOnClickListener(v -> {
            // The buttons are disabled and the indicator shown before the callback runs, so a
            // second tap cannot start it again; re-enabling is left to setButtonsEnabled(true).
            setButtonsEnabled(false);
            if (onWatchAd != null)
                onWatchAd.accept(dialog);
        });

        dialog.show();
    }
}
