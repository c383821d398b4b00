package ads;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core2.PurchaseManager;

import core.PopBackStackOp;

import dialogs.DialogHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import solratix.activities.MainActivity;
import solratix.data.db.AppDatabase;
import solratix.utils.AdsManager;
import solratix.utils.AnalyticsHelper;
import solratix.utils.DeferredActionListener;
import solratix.utils.PreferenceStore;

import landedex.SavedMapAdapter;

import studios.applab.mapanddraw.R;

import tasks.LoadTask;

public class LandeDexFragment extends androidx.fragment.app.b_2 implements View.OnClickListener, DeferredActionListener {
    public AnalyticsHelper analytics;
    public PreferenceStore preferencesHolder;
    public AdsManager adManager;
    public DialogHolder dialogHolder;
    public PurchaseManager dialogManager;
    public LandeDexHost host;
    public AppDatabase database;
    public SavedMapAdapter landeDexAdapter;
    public TextView emptyView;
    public boolean isRewarded = false;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isDeleting = false;

    @Override public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved_maps, container, false);
    }

    @Override public final void C() {
        this.H = true;
        this.dialogHolder = null;
    }

    @Override public final void J(Bundle outState) {
        outState.putBoolean("is_rewarded", this.isRewarded);
    }

    @Override public final void M(View view) {
        PurchaseManager purchaseManager = ((MainActivity) P()).purchaseManager;
        this.dialogManager = purchaseManager;
        DialogHolder holder = new DialogHolder(2);
        holder.purchaseManager = purchaseManager;
        this.dialogHolder = holder;
        this.analytics = new AnalyticsHelper(Q(), 1);
        this.preferencesHolder = new PreferenceStore(Q(), 1);
        this.adManager = AdsManager.getInstance(this.preferencesHolder);
        ((ImageButton) view.findViewById(R.id_2.back)).setOnClickListener(this);
        ProgressBar bar = (ProgressBar) view.findViewById(R.id_2.progress_bar);
        this.host = (LandeDexHost) k();
        this.database = AppDatabase.getInstance(k());
        // Loads the saved maps off the main thread
        LoadTask task = new LoadTask(1, this, bar, view);
        this.executor.execute(task);
    }

    @Override public final void onFailure() {
        ((android.content.SharedPreferences.Editor) this.preferencesHolder.editor).putBoolean("pro", true).commit();
        DialogHolder holder = this.dialogHolder;
        Dialog dialog = (Dialog) holder.dialog;
        if (dialog != null && dialog.isShowing()) {
            ((Dialog) holder.dialog).dismiss();
        }
    }

    @Override public final void onSuccess() {
    }

    @Override public final void onClick(View view) {
        if (view.getId() == R.id_2.back) {
            androidx.fragment.app.d_2 manager = m();
            manager.w(new PopBackStackOp(manager, -1, 0), false);
        }
    }

    @Override public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        if (savedInstanceState != null) {
            this.isRewarded = savedInstanceState.getBoolean("is_rewarded");
        }
    }
}
