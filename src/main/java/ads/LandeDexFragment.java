/*
 * Screen that lists saved maps and hosts the pro-purchase and rewarded-ad offers. onViewCreated
 * gathers its collaborators and queues a LoadTask on a single-thread executor, and background work
 * on that executor hands results back through mainHandler, as MainThreadTask does. Helper tasks
 * such as AdCloseTask, DeferredTask and ResultCallback read and write its public fields directly,
 * so those fields are state shared between them. isRewarded is carried across recreation through
 * the saved-instance bundle.
 */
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

import androidx.fragment.app.Fragment;

import app.core2.PurchaseManager;

import dialogs.DialogHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import solratix.activities.MainActivity;
import solratix.data.db.AppDatabase;
import solratix.utils.AdsConfig;
import solratix.utils.AdsManager;
import solratix.utils.AnalyticsHelper;
import solratix.utils.DeferredActionListener;
import solratix.utils.PreferenceStore;

import landedex.SavedMapAdapter;

import studios.applab.mapanddraw.R;

import tasks.LoadTask;

public class LandeDexFragment extends Fragment implements View.OnClickListener, DeferredActionListener {
    public AnalyticsHelper analytics;
    public PreferenceStore preferencesHolder;
    public AdsManager adManager;
    public DialogHolder dialogHolder;
    public PurchaseManager purchaseManager;
    public LandeDexHost host;
    public AppDatabase database;
    public SavedMapAdapter landeDexAdapter;
    public TextView emptyView;
    public boolean isRewarded = false;
    /**
     * One worker thread, so loads and deletes run one at a time in the order they were queued.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts to the main looper, where adapter and view updates must happen.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isDeleting = false;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved_maps, container, false);
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // dialogHolder stays null until the next onViewCreated, so tasks that use it later first
        // check getView(), as AdCloseTask and ResultCallback do.
        this.dialogHolder = null;
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Queued reads and deletes still run; the thread ends after them.
        this.executor.shutdown();
    }

    /**
     * Stored under is_rewarded and read back in onCreate.
     */
    @Override public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_rewarded", this.isRewarded);
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The activity must be a MainActivity and the context a LandeDexHost, or these casts throw
        // ClassCastException.
        PurchaseManager purchaseManager = ((MainActivity) requireActivity()).purchaseManager;
        this.purchaseManager = purchaseManager;
        DialogHolder holder = new DialogHolder(2);
        holder.purchaseManager = purchaseManager;
        this.dialogHolder = holder;
        this.analytics = new AnalyticsHelper(requireContext(), 1);
        this.preferencesHolder = new PreferenceStore(requireContext(), 1);
        // AdCloseTask later reads the loaded rewarded ad from this same field.
        this.adManager = AdsManager.getInstance(new AdsConfig(this.preferencesHolder));
        ((ImageButton) view.findViewById(R.id.back)).setOnClickListener(this);
        ProgressBar bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.host = (LandeDexHost) getContext();
        this.database = AppDatabase.getInstance(getContext());
        // Loads the saved maps off the main thread
        this.executor.execute(new LoadTask(1, this, bar, view));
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
        if (view.getId() == R.id.back) {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * On a first start the bundle is null and isRewarded keeps its false default.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.isRewarded = savedInstanceState.getBoolean("is_rewarded");
        }
    }
}
