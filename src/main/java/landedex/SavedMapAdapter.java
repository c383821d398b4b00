package landedex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.d_2;
import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.h2_2;

import ads.LandeDexFragment;

import collections.CompactMap;

import com.bumptech.glide.n_2;

import errors.ErrorReporter;

import host.HostActivity;

import imageutil.NullChecks;
import imageutil.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import solratix.data.entities.SavedMap;

import options.LoadOptions;

import requests.RequestManagerLookup;

import studios.applab.mapanddraw.R;

import targets.ImageLoadTarget;

import transforms.CenterCropTransform;
import transforms.CenterInsideTransform;
import transforms.FitCenterTransform;
import transforms.ScaleStrategy;

/**
 * fragment and maps must be set before binding. getItemCount throws NullPointerException while
 * maps is null.
 */
public final class SavedMapAdapter extends b1_2 {
    public LandeDexFragment fragment;
    public List maps;

    @Override // androidx.recyclerview.widget.b1_2
    public final int getItemCount() {
        return this.maps.size();
    }

    @Override // androidx.recyclerview.widget.b1_2
    public final void onBindViewHolder(h2_2 holder, int i) {
        SavedMapViewHolder savedMapViewHolder = (SavedMapViewHolder) holder;
        savedMapViewHolder.nameView.setText(((SavedMap) this.maps.get(i)).title);
        // A new formatter in the default locale is built on each bind. hh is 12-hour time, aaa the
        // AM/PM marker, and timestamp is epoch milliseconds.
        savedMapViewHolder.dateView.setText(new SimpleDateFormat("dd MMMM yyyy hh:mm aaa", Locale.getDefault()).format(new Date(((SavedMap) this.maps.get(i)).timestamp)));
        View view = savedMapViewHolder.itemView;
        Context context = view.getContext();
        NullChecks.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManagerLookup retriever = com.bumptech.glide.b_2.a(context).g;
        retriever.getClass();
        char[] charTable = Utils.CHAR_TABLE;
        n_2 requestManager;
        // Off the main thread, the load is tied to the application lifecycle rather than a screen.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.getApplicationManager(view.getContext().getApplicationContext());
        } else {
            NullChecks.checkNotNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerLookup.findActivity(view.getContext());
            // A view with no activity, or with a non-HostActivity one, also falls back to the
            // application manager.
            if (activity == null) {
                requestManager = retriever.getApplicationManager(view.getContext().getApplicationContext());
            } else if (activity instanceof HostActivity) {
                HostActivity hostActivity = (HostActivity) activity;
                CompactMap viewToFragment = retriever.viewToFragment;
                // The map is cleared before and after the walk, so no views stay referenced
                // between binds.
                viewToFragment.clear();
                RequestManagerLookup.findAllFragmentsWithViews((List) hostActivity.getSupportFragmentManager().c.q(), viewToFragment);
                View content = hostActivity.findViewById(android.R.id.content);
                androidx.fragment.app.b_2 owningFragment = null;
                // Walk up from the item view until a view owned by a fragment is found.
                for (; !view.equals(content); view = (View) view.getParent()) {
                    owningFragment = (androidx.fragment.app.b_2) viewToFragment.get(view);
                    if (owningFragment != null || !(view.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();
                if (owningFragment != null) {
                    NullChecks.checkNotNull(owningFragment.k(),
                            "You cannot start a load on a fragment before it is attached or after it is destroyed");
                    // Re-checked here because the fragment branch has its own thread fallback.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        requestManager = retriever.getApplicationManager(owningFragment.k().getApplicationContext());
                    } else {
                        if (owningFragment.i() != null) {
                            // Registers the fragment's activity before the fragment-scoped manager
                            // is fetched.
                            retriever.activityRegistry.register(owningFragment.i());
                        }
                        d_2 fragmentManager = owningFragment.j();
                        Context fragmentContext = owningFragment.k();
                        com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(fragmentContext.getApplicationContext());
                        // Requests follow the owning fragment's lifecycle, so they stop with that
                        // fragment.
                        requestManager = retriever.lifecycleRetriever.getOrCreate(fragmentContext, glide, owningFragment.R, fragmentManager, owningFragment.t());
                    }
                } else {
                    // No owning fragment was found, so loads follow the activity's lifecycle.
                    requestManager = retriever.getForActivity(hostActivity);
                }
            } else {
                requestManager = retriever.getApplicationManager(view.getContext().getApplicationContext());
            }
        }
        File file = new File(((SavedMap) this.maps.get(i)).snapshotPath);
        requestManager.getClass();
        com.bumptech.glide.l_2 requestBuilder = new com.bumptech.glide.l_2(requestManager.c, requestManager, Drawable.class, requestManager.d).v(file);
        ImageView imageView = savedMapViewHolder.mapImage;
        requestBuilder.getClass();
        Utils.assertMainThread();
        NullChecks.checkNotNull(imageView);
        LoadOptions options;
        // Unless flag bit 2048 is set, the ImageView's scale type picks an optional transform,
        // applied to a clone of the builder.
        if (!LoadOptions.isSet(requestBuilder.flags, 2048) && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = requestBuilder.clone().optionalTransform(ScaleStrategy.CENTER_OUTSIDE, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                    options = requestBuilder.clone().optionalTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    options.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.clone().optionalTransform(ScaleStrategy.FIT_CENTER, new FitCenterTransform());
                    options.scaleOnly = true;
                    break;
                // FIT_XY shares the center-inside transform with CENTER_INSIDE.
                case FIT_XY:
                    options = requestBuilder.clone().optionalTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    options.scaleOnly = true;
                    break;
                // CENTER, MATRIX and other scale types add no transform.
                default:
                    options = requestBuilder;
                    break;
            }
        } else {
            options = requestBuilder;
        }
        com.bumptech.glide.g_2 glideContext = requestBuilder.u;
        Class transcodeClass = requestBuilder.t;
        glideContext.c.getClass();
        ImageLoadTarget target;
        // Bitmap loads use target variant 0 and any Drawable type uses 1. Other transcode classes
        // are reported and nothing loads.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new ImageLoadTarget(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                ErrorReporter.fail(transcodeClass, ", try .as*(Class).transcode(ResourceTranscoder)", "Unhandled class: ");
                return;
            }
            target = new ImageLoadTarget(imageView, 1);
        }
        requestBuilder.u(target, options);
    }

    @Override // androidx.recyclerview.widget.b1_2
    public final h2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new SavedMapViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_saved_map, viewGroup, false));
    }
}
