/*
 * Lists saved maps read from the app database and hands the polylines of a tapped map to the host
 * context. While the view exists, the fragment replaces the activity's billing listener and puts
 * the previous one back in onDestroyView. Taps are gated: unless the user is pro or has earned a
 * reward in this fragment instance, a RewardGate dialog offers a purchase or a rewarded ad. Those
 * choices come back through ProPurchaseConsumer, RewardAdConsumer and AdErrorConsumer to the
 * static buyPro, showRewardedAd and showAdError. Database and file reads run on one executor
 * thread, and UI work is posted back to the main looper.
 */
package solratix.landedex;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import solratix.activities.MainActivity;
import solratix.data.db.AppDatabase;
import solratix.data.entities.SavedMap;
import solratix.utils.AdManager;
import solratix.utils.AppPreferences;
import solratix.utils.PolylineLoader;
import solratix.utils.BillingManager;

import studios.applab.mapanddraw.R;

import adapters.SavedMapsAdapter;
import ads.LandeDexHost;
import dialogs.RewardGate;
import resources.DrawableResources;

/**
 * Экран сохранённых карт.
 */
public class LandeDexFragment extends Fragment implements SavedMapsAdapter.ItemClickListener,
        View.OnClickListener, BillingManager.BillingListener {

    /**
     * A single thread runs tasks one at a time in submission order; it is shut down and cleared in
     * onDestroyView.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private SavedMapsAdapter adapter;
    private BillingManager billingManager;
    /**
     * Holds the listener the shared BillingManager had before this fragment took over, so it can
     * be restored.
     */
    private BillingManager.BillingListener billingListener;
    private LandeDexHost mapListener;

    private PolylineLoader polylineLoader;

    /**
     * Created with the fragment rather than the view, so it exists before any tap; onItemClick
     * shows it, and a confirmed purchase or a loaded ad closes it.
     */
    final RewardGate rewardGate = new RewardGate();

    private AppPreferences proStatus;
    private AdManager adManager;

    // Доступ открыт после просмотра рекламы с вознаграждением.
    private boolean rewardUnlocked = false;

    public static LandeDexFragment newInstance() {
        return new LandeDexFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved_maps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    private void setupViews(View view) {
        // Requires the hosting activity to be MainActivity; otherwise this cast throws
        // ClassCastException.
        billingManager = ((MainActivity) requireActivity()).getBillingManager();
        billingListener = billingManager.getBillingListener();
        // The old listener is read before it is replaced; reversing these two lines would make
        // onDestroyView restore this fragment instead.
        billingManager.setBillingListener(this);
        polylineLoader = new PolylineLoader(requireContext());
        proStatus = new AppPreferences(requireContext());
        // Built after proStatus because the AdManager is given those preferences.
        adManager = new AdManager(requireContext(), proStatus);

        ImageButton backButton = view.findViewById(R.id.back);
        backButton.setOnClickListener(this);
        // Looked up on the main thread and captured by the posted lambda below.
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        // The host context must implement LandeDexHost, or this cast throws
        // ClassCastException.
        mapListener = (LandeDexHost) getContext();

        executor.execute(() -> {
            List<SavedMap> maps = AppDatabase.getInstance(getContext()).savedMapDao().getAll();

            new Handler(Looper.getMainLooper()).post(() -> {
                // The result can arrive after the fragment is removed; it is then dropped and no
                // view is touched.
                if (!isAdded() || getContext() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                TextView emptyView = view.findViewById(R.id.empty_view);
                // With zero maps, the empty view shows over a list with no rows; with one or more,
                // the empty view is hidden.
                emptyView.setVisibility(maps.isEmpty() ? View.VISIBLE : View.GONE);
                // Assigned on the main thread; onItemClick reads it later on the executor thread.
                adapter = new SavedMapsAdapter(maps);
                adapter.setItemClickListener(this);

                DividerItemDecoration dividerItemDecoration =
                        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(DrawableResources.getDrawable(getContext(), R.drawable.gray_divider));
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(dividerItemDecoration);
                recyclerView.setAdapter(adapter);
            });
        });
    }

    @Override
    public void onPurchaseConfirmed() {
        // Pro is stored before the gate closes, so the next tap skips the gate.
        proStatus.setPro(true);
        rewardGate.dismiss();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, in setupViews.
        if (v.getId() == R.id.back) {
            getParentFragmentManager().X0();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Без pro-версии и без награды за рекламу сначала показываем диалог выбора.
        if (!proStatus.isPro() && !rewardUnlocked) {
            rewardGate.show(requireContext(),
                    new ProPurchaseConsumer(this),
                    new RewardAdConsumer(this));
            // The tap is not queued, so after unlocking, the user must tap the item again.
            return;
        }
        executor.execute(() -> {
            // The adapter lookup and the file read both run on the executor; only the host
            // callback goes to the main thread.
            SavedMap selectedMap = adapter.getItem(position);
            List polylines = polylineLoader.loadPolylines(requireContext(), selectedMap.polylineFilePath);
            new Handler(Looper.getMainLooper()).post(() -> mapListener.onMapLoaded(polylines));
        });
    }

    public static void buyPro(LandeDexFragment fragment, Dialog dialog) {
        // Starts a purchase of the "pro" product. The gate stays open until the BillingManager
        // reports a confirmed purchase to onPurchaseConfirmed.
        fragment.billingManager.purchase("pro");
    }

    public static void showRewardedAd(LandeDexFragment fragment, Dialog dialog) {
        // The ad is loaded first. Only after a successful load is the gate closed and the ad
        // shown, unless the fragment has been left by then. If the load fails, AdErrorConsumer is
        // called instead.
        fragment.adManager.loadRewardedAd(fragment.requireContext(),
                fragment.getString(R.string.admob_rewarded_ad_unit_id),
                () -> {
                    if (!fragment.isAdded()) {
                        return;
                    }
                    fragment.rewardGate.dismiss();
                    // The reward callback clears the cached ad and unlocks taps. The flag is an
                    // unsaved instance field, so a new fragment instance starts locked again.
                    fragment.adManager.showRewardedAd(fragment.requireActivity(),
                            item -> {
                                fragment.adManager.clearRewardedAd();
                                fragment.rewardUnlocked = true;
                            });
                },
                new AdErrorConsumer(fragment));
    }

    public static void showAdError(LandeDexFragment fragment, LoadAdError loadAdError) {
        // Turns the gate buttons back on so the user can try again or buy pro, unless the fragment
        // has been left.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.rewardGate.setButtonsEnabled(true);
        Toast.makeText(fragment.requireContext(), loadAdError.c(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queued reads still run; the thread ends after them.
        executor.shutdown();
        executor = null;

        // Возвращаем прежнего слушателя покупок.
        billingManager.setBillingListener(billingListener);
        // The reference is dropped after the previous listener is restored; setupViews fetches the
        // manager again if the view is recreated.
        billingManager = null;
    }
}
