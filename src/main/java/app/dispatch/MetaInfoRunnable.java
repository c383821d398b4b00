/*
 * Runnable that defers a call on w6_2 with the captured owner and AdMetaInfo.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.w6_2;

public final class MetaInfoRunnable implements Runnable {
	public final int branch;
	public final w6_2 owner;
	public final AdMetaInfo info;

	public MetaInfoRunnable(w6_2 owner, AdMetaInfo adMetaInfo, int branch) {
		this.branch = branch;
		this.owner = owner;
		this.info = adMetaInfo;
	}

	@Override
	public final void run() {
		// Branch 0 calls w6_2.b; any other branch calls w6_2.a, both with the same two arguments.
		switch (this.branch) {
			case 0:
				w6_2.b(this.owner, this.info);
				return;
			default:
				w6_2.a(this.owner, this.info);
				return;
		}
	}
}
