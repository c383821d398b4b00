/*
 * Feeds a spinner's dropdown popup to PopupForwardingListener. The dropdown is returned as the
 * popup to forward to, and showPopup calls h.d with the spinner's text direction and alignment
 * only when its internal popup is not already showing.
 */
package app.core2;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerPopupHelper extends PopupForwardingListener {
    public final AppCompatSpinner spinner;
    public final DropdownPopup dropdown;

    public SpinnerPopupHelper(AppCompatSpinner spinner, AppCompatSpinner self, DropdownPopup dropdown) {
        super(self);
        this.spinner = spinner;
        this.dropdown = dropdown;
    }

    @Override
    public final menu.ShowableListMenu getDropdownView() {
        return dropdown;
    }

    @Override
    public final boolean showPopup() {
        AppCompatSpinner self = spinner;
        if (!self.getInternalPopup().isShowing()) {
            self.h.d(self.getTextDirection(), self.getTextAlignment());
        }
        // Reports true even when the popup was already showing.
        return true;
    }
}
