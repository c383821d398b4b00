/*
 * Binds one saved-map row and routes its taps. The row view and the delete icon share this holder
 * as click listener, and the tapped view's id picks the branch. Delete queues a background
 * DeleteMapTask. A tap on the root view queues a MainThreadTask when the stored pro flag or the
 * fragment's isRewarded flag is set; otherwise it shows a get-pro dialog with close, buy and
 * watch-ad buttons. Flags, executor and dialog holder all live on the fragment reached through the
 * adapter.
 */
package landedex;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdCloseTask;
import ads.MainThreadTask;
import ads.ResultCallback;
import ads.LandeDexFragment;

import app.core2.PurchaseManager;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dialogs.DialogHolder;

import solratix.data.entities.SavedMap;

import maptasks.DeleteMapTask;

import studios.applab.mapanddraw.R;

import app.ui.ActionClickListener;

public final class SavedMapViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SavedMapAdapter adapter;
    public final TextView dateView;
    public final ImageView mapImage;
    public final TextView nameView;

    /**
     * The three content views are looked up once here, so binding only has to set their content.
     */
    public SavedMapViewHolder(SavedMapAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(this);
        this.mapImage = (ImageView) view.findViewById(R.id.map_snap);
        this.nameView = (TextView) view.findViewById(R.id.name);
        this.dateView = (TextView) view.findViewById(R.id.date_time);
        ((ImageView) view.findViewById(R.id.delete)).setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With no fragment attached, every tap does nothing.
        LandeDexFragment landeDexFragment = this.adapter.fragment;
        if (landeDexFragment != null) {
            int bindingAdapterPosition = getBindingAdapterPosition();
            // NO_POSITION means the row is unbound or being removed, so the tap is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                int id = view.getId();
                // Only the ids root and delete act; any other id falls through to a return.
                if (id != R.id.root) {
                    // isDeleting is set before the task is queued, so a second tap on delete while
                    // it is true queues nothing.
                    if (id == R.id.delete && !landeDexFragment.isDeleting) {
                        // The map comes from the fragment's landeDexAdapter list at the bound
                        // position, not from this holder's adapter.
                        SavedMap map = landeDexFragment.landeDexAdapter.maps.get(bindingAdapterPosition);
                        if (map != null) {
                            landeDexFragment.isDeleting = true;
                            landeDexFragment.executor.execute(new DeleteMapTask(landeDexFragment, map, bindingAdapterPosition));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Access needs the stored boolean pro to be true, which defaults to false when
                // absent, or the fragment's isRewarded flag.
                if (((SharedPreferences) landeDexFragment.preferencesHolder.preferences).getBoolean("pro", false) || landeDexFragment.isRewarded) {
                    landeDexFragment.executor.execute(new MainThreadTask(bindingAdapterPosition, 0, landeDexFragment));
                    return;
                }
                // Otherwise a new dialog is built on each tap and stored on dialogHolder,
                // replacing any earlier one.
                DialogHolder dialogHolder = landeDexFragment.dialogHolder;
                Context context = landeDexFragment.requireContext();
                ResultCallback buyProCallback = new ResultCallback(landeDexFragment, 0);
                ResultCallback watchAdCallback = new ResultCallback(landeDexFragment, 1);
                AdCloseTask adCloseTask = new AdCloseTask(landeDexFragment, 0);
                Dialog dialog = new Dialog(context);
                dialogHolder.dialog = dialog;
                // The title feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogHolder.dialog.setContentView(R.layout.dialog_get_pro);
                // Neither back nor an outside touch dismisses it, which leaves the dialog's
                // buttons as the ways out.
                dialogHolder.dialog.setCancelable(false);
                dialogHolder.dialog.setCanceledOnTouchOutside(false);
                Window window = dialogHolder.dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the layout's own background show.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Width is 90% of the screen, for example 1080 px gives 972 px.
                    window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The indicator is kept on dialogHolder so other code can reach it after this
                // method returns.
                dialogHolder.progressIndicator = (CircularProgressIndicator) dialogHolder.dialog.findViewById(R.id.progress_circular);
                ImageView closeButton = (ImageView) dialogHolder.dialog.findViewById(R.id.iv_close);
                Button getProButton = (Button) dialogHolder.dialog.findViewById(R.id.bt_get_pro);
                PurchaseManager purchaseManager = (PurchaseManager) dialogHolder.purchaseManager;
                // getClass serves as a null check: a null purchaseManager throws
                // NullPointerException here.
                purchaseManager.getClass();
                getProButton.setVisibility(View.VISIBLE);
                Button watchAdButton = (Button) dialogHolder.dialog.findViewById(R.id.bt_watch_ad);
                // Tags 0, 1 and 2 pair the close icon with adCloseTask, the buy button with
                // callback 0 and the watch-ad button with callback 1.
                closeButton.setOnClickListener(new ActionClickListener(0, dialogHolder, adCloseTask));
                getProButton.setOnClickListener(new ActionClickListener(1, dialogHolder, buyProCallback));
                watchAdButton.setOnClickListener(new ActionClickListener(2, dialogHolder, watchAdCallback));
                dialogHolder.dialog.show();
            }
        }
    }
}
