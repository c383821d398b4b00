/*
 * Defers one of two static l6_2 calls, using the owner and AdMetaInfo captured at construction, so
 * the call can run later wherever this Runnable is posted.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.l6_2;

public final class AdMetaRunnable implements Runnable {
	public final int branch;
	public final l6_2 owner;
	public final AdMetaInfo info;

	public AdMetaRunnable(l6_2 owner, AdMetaInfo adMetaInfo, int branch) {
		this.branch = branch;
		this.owner = owner;
		this.info = adMetaInfo;
	}

	@Override
	public final void run() {
		// Branch 0 selects l6_2.b; every other value, including negatives, falls to l6_2.a.
		switch (this.branch) {
			case 0:
				l6_2.b(this.owner, this.info);
				return;
			default:
				l6_2.a(this.owner, this.info);
				return;
		}
	}
}
