/*
 * Runs the task chosen by kind on whatever thread posts it. Kind 21 shows second as a long toast,
 * and any other kind returns without doing anything.
 */
package app.dispatch;

import android.content.Context;
import android.widget.Toast;

import app.core2.PurchaseManager;

/**
 * Runs a task picked by kind. Kind 21 shows PurchaseManager's success message.
 */
public final class TaskRunnable implements Runnable {
	public final int kind;
	public final Object first;
	public final Object second;

	public TaskRunnable(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 21:
				// contextProvider must hold a Context and second a String, or the casts throw.
				Context context = (Context) ((PurchaseManager) this.first).contextProvider;
				Toast.makeText(context, (String) this.second, Toast.LENGTH_LONG).show();
				return;
		}
	}
}
