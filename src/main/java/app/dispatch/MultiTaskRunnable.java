/*
 * Runs one of three deferred tasks chosen by branch, with three untyped slots whose meaning
 * depends on that branch. Two branches load an interstitial, directly through AdsManager or
 * through a load callback's manager. The third writes a Bitmap to a file as JPEG and reports the
 * outcome to a BooleanCallback. Any branch other than 13, 14 or 15 does nothing.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import solratix.utils.AdsManager;
import solratix.utils.BooleanCallback;
import solratix.utils.InterstitialLoadCallback;

public final class MultiTaskRunnable implements Runnable {
	public final int branch;
	public final Object first;
	public final Object second;
	public final Object third;

	public MultiTaskRunnable(int branch, Object first, Object second, Object third) {
		this.branch = branch;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void run() {
		switch (this.branch) {
			// Loads only when the manager's paused flag is set; otherwise the task returns with no
			// effect.
			case 13:
				if (((AdsManager) this.first).paused) {
					((AdsManager) this.first).loadInterstitial((Context) this.second, (String) this.third);
					return;
				}
				return;
			case 14:
				((InterstitialLoadCallback) this.first).manager.loadInterstitial((Context) this.second, (String) this.third);
				return;
			case 15:
				File file = (File) this.first;
				Bitmap bitmap = (Bitmap) this.second;
				BooleanCallback callback = (BooleanCallback) this.third;
				boolean written;
				try {
					// Quality 100 is the highest JPEG setting; compress's boolean result is kept
					// and reported only after the stream is closed.
					FileOutputStream fos = new FileOutputStream(file);
					written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.flush();
					fos.close();
				}
				catch (IOException e) {
					// A failure while opening, flushing or closing prints the stack trace and
					// reports false, then returns before the normal callback.
					e.printStackTrace();
					callback.onResult(false);
					return;
				}
				// True is reported only when encoding succeeded and the stream has been flushed
				// and closed without error.
				callback.onResult(written);
				return;
		}
	}
}
