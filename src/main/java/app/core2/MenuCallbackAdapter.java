/*
 * Adapts one target object to three callback interfaces. The presenter callbacks cast the target
 * to MenuPresenter, the menu callbacks cast it to ActionMenuView, and the page callbacks do
 * nothing. Each group works only with its matching target; any other target fails with
 * ClassCastException. Each handled event is passed on to a further callback stored on the target
 * when one is set.
 */
package app.core2;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class MenuCallbackAdapter implements menu.PresenterCallback, menu.MenuCallback, PageListener {
    /**
     * Held untyped; each callback casts it to the type it needs.
     */
    public final Object target;

    public MenuCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // menu.PresenterCallback
    public void onCloseMenu(menu.MenuBuilder menuBuilder, boolean closeAll) {
        Object obj = this.target;
        // Closing a submenu first closes the root of its parent menu, passing false, before the
        // presenter's own callback is told.
        if (menuBuilder instanceof menu.SubMenuBuilder) {
            ((menu.SubMenuBuilder) menuBuilder).parentMenu.getRootMenu().close(false);
        }
        menu.PresenterCallback callback = ((MenuPresenter)obj).callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, closeAll);
        }
    }

    @Override // menu.PresenterCallback
    public boolean onOpenSubMenu(menu.MenuBuilder subMenu) {
        MenuPresenter presenter = (MenuPresenter) this.target;
        // The presenter's own menu is not treated as a submenu, so false is returned without
        // telling the callback.
        if (subMenu == presenter.menu) {
            return false;
        }
        ((menu.SubMenuBuilder) subMenu).item.getClass();

        menu.PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu);
        }
        return false;
    }

    @Override // menu.MenuCallback
    public boolean onMenuItemSelected(menu.MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returns true only when the listener's toolbar reports true from I.a(), or has a K
        // handler whose window callback accepts the item with 0 as its first argument. Otherwise
        // it returns false. A listener that is not a ToolbarItemClickForwarder fails the cast.
        MenuItemClickListener listener = ((ActionMenuView) this.target).C;
        if (listener != null) {
            Toolbar toolbar = ((ToolbarItemClickForwarder)listener).toolbar;
            boolean handled = false;
            if (toolbar.I.a()) {
                handled = true;
            } else {
                MenuItemClickHandler clickHandler = toolbar.K;
                if (clickHandler != null) {
                    handled = ((compat.ToolbarCallbackWrapper) clickHandler).owner.windowCallback.onMenuItemSelected(0, menuItem);
                }
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override // menu.MenuCallback
    public void onMenuModeChange(menu.MenuBuilder menuBuilder) {
        menu.MenuCallback callback = ((ActionMenuView) this.target).x;
        if (callback != null) {
            callback.onMenuModeChange(menuBuilder);
        }
    }

    /**
     * Page events are accepted and ignored.
     */
    @Override // PageListener
    public void onStateChanged(int state) {
    }

    @Override // PageListener
    public void onScrolled(int position, float offset) {
    }

    @Override // PageListener
    public void onSelected(int position) {
    }
}
