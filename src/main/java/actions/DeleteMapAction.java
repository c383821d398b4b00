package actions;

import ads.LandeDexFragment;

/**
 * Names the saved-maps screen whose row a finished delete removes (ads.DeferredTask kind 0).
 */
public final class DeleteMapAction {
    public final LandeDexFragment fragment;

    public DeleteMapAction(LandeDexFragment fragment) {
        this.fragment = fragment;
    }
}
