/*
 * Dialog click listener that passes a WebView geolocation permission Callback, the requesting
 * origin, the dialog and the clicked button index to one of two h60 handlers.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.h60;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
	public final int branch;
	public final GeolocationPermissions.Callback callback;
	public final String origin;

	public PermissionDialogListener(GeolocationPermissions.Callback callback, String origin, int branch) {
		this.branch = branch;
		this.callback = callback;
		this.origin = origin;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// Branch 0 goes to h60.a and all other values go to h60.b; the button index i is forwarded
		// unchanged.
		switch (this.branch) {
			case 0:
				h60.a(this.callback, this.origin, dialogInterface, i);
				return;
			default:
				h60.b(this.callback, this.origin, dialogInterface, i);
				return;
		}
	}
}
