/*
 * Adapts URL or String models to a delegate loader, with type 0 meaning URL and any other value
 * String. URLs are wrapped in UrlModel and passed on. Strings become a Uri, with absolute paths
 * and scheme-less text treated as local files, and are forwarded only when the delegate accepts
 * that Uri.
 */
package app.loader;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import load.Options;

import model.LoadData;
import model.Loader;
import model.UrlModel;

public final class UrlStringLoader implements Loader {

    public final Loader delegate;

    public final int type;

    public UrlStringLoader(Loader delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final boolean canHandle(Object model) {
        // Accepts every model; a model of the wrong class fails the cast here with
        // ClassCastException.
        switch (this.type) {
            case 0:
                URL url = (URL) model;
                break;
            default:
                String str = (String) model;

                break;
        }

        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (this.type) {
            case 0:
                URL url = (URL) model;
                UrlModel urlModel = new UrlModel(url);
                return this.delegate.buildLoadData(urlModel, width, height, options);
            default:
                Uri uri;
                String str = (String) model;
                if (TextUtils.isEmpty(str)) {
                    uri = null;
                } else if (str.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(str));
                } else {
                    uri = Uri.parse(str);
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(str));
                    }
                }
                // Returns null rather than throwing when no Uri could be built or the delegate
                // refuses it.
                if (uri == null || !this.delegate.canHandle(uri)) {
                    return null;
                }
                return this.delegate.buildLoadData(uri, width, height, options);
        }
    }
}
