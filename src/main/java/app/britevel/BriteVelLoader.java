/*
 * Exposes one static patch-loading entry point, with a static initializer that runs once when the
 * class is first used.
 */
package app.britevel;

import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

/**
 * Заглушка загрузки BriteVel: без своей реализации {@link DivDownloader}
 * загрузка патча всегда завершается {@link AssertionError}.
 */
public abstract class BriteVelLoader {

    static {
        DivDownloader downloader = DivDownloader.STUB;
    }

    public static LoadReference loadPatch(Div2View divView,
                                          String id,
                                          DivPatchDownloadCallback callback) {
        // All arguments are ignored, even null ones, so the callback is never invoked and no
        // LoadReference is ever returned.
        throw new AssertionError(
                "To load patch you must provide implementation of DivDownloader to your DivConfiguration. "
        );
    }
}
