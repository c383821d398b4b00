/*
 * Builds the saved-maps list for a LandeDexFragment in two hops of one Runnable class. A kind-1
 * task queries every saved map through the fragment's database DAO, copies the result into a fresh
 * kind-0 task and posts it to the fragment's main handler. The kind-0 task then hides the progress
 * bar, toggles the empty view and wires a SavedMapAdapter into the RecyclerView. Any kind other
 * than 1 takes the display path.
 */
package tasks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.LandeDexFragment;

import java.util.List;

import landedex.SavedMapAdapter;

import studios.applab.mapanddraw.R;

/**
 * Kind 1 reads the saved maps off the main thread and posts kind 0, which shows them on the main
 * thread.
 */
public final class LoadTask implements Runnable {
    public final int kind;
    public final LandeDexFragment fragment;
    public final ProgressBar progressBar;
    public final View view;
    /**
     * Set only on the kind-0 task, by the kind-1 task before posting it, so it must be filled
     * before a kind-0 task runs.
     */
    public List maps;

    public LoadTask(int kind, LandeDexFragment fragment, ProgressBar progressBar, View view) {
        this.kind = kind;
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.view = view;
    }

    @Override public final void run() {
        if (kind == 1) {
            LoadTask show = new LoadTask(0, fragment, progressBar, view);
            // Assigned before the post, so the main-thread run sees the query result.
            show.maps = fragment.database.savedMapDao().getAll();
            fragment.mainHandler.post(show);
            return;
        }
        // The fragment may already be detached when the query finishes.
        if (!fragment.isAdded() || fragment.getContext() == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        fragment.emptyView = (TextView) view.findViewById(R.id.empty_view);
        fragment.emptyView.setVisibility(maps.isEmpty() ? View.VISIBLE : View.GONE);
        SavedMapAdapter adapter = new SavedMapAdapter();
        adapter.fragment = fragment;
        adapter.maps = maps;
        // The saved-maps tests wait for this field to become non-null to know the list is ready.
        fragment.landeDexAdapter = adapter;
        DividerItemDecoration divider = new DividerItemDecoration(fragment.getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.gray_divider));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
    }
}
