/*
 * Loads media-store content URIs by creating a UriFetcher for each request. The fetcher gets the
 * application context, a loader for File models, a loader for Uri models and the target data
 * class, together with the URI, size and options. canHandle limits this to media URIs on Android
 * API level 29 and above, and buildLoadData keys the result by the URI.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import key.ModelKey;

import load.Options;

import media.MediaUris;

import model.LoadData;
import model.Loader;

public final class UriModelLoader implements Loader {

    public final Context context;

    public final Loader fileLoader;

    public final Loader uriLoader;

    public final Class dataClass;

    public UriModelLoader(Context context, Loader fileLoader, Loader uriLoader, Class dataClass) {
        // Keeps the application context rather than the one passed in, so the loader never holds a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= 29 && MediaUris.isMediaUri(uri);
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        ModelKey key = new ModelKey(uri);
        Object shared = UriFetcher.SHARED;
        Loader fileLoader = this.fileLoader;
        Loader uriLoader = this.uriLoader;
        Class dataClass = this.dataClass;

        UriFetcher dataFetcher = new UriFetcher(this.context, fileLoader, uriLoader, uri, width, height, options, dataClass);
        return new LoadData(key, dataFetcher);
    }
}
