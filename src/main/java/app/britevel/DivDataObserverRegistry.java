/*
 * Accepts observers but keeps no reference, so none is ever notified.
 */
package app.britevel;

import com.yandex.div.core.downloader.PersistentDivDataObserver;

public abstract class DivDataObserverRegistry {

    public static void registerObserver(PersistentDivDataObserver observer) {
        // Ничего не делает.
    }
}
