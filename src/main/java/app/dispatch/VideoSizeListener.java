/*
 * Forwards MediaPlayer video size changes, with the new width and height, to jw.a or ts.a, casting
 * the untyped owner to match the branch.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.inmobi.media.jw;
import com.inmobi.media.ts;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
	public final int branch;
	public final Object owner;

	public VideoSizeListener(int branch, Object obj) {
		this.branch = branch;
		this.owner = obj;
	}

	@Override
	public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
		// Branch 0 needs a jw owner and any other branch a ts owner; otherwise the cast throws.
		switch (this.branch) {
			case 0:
				jw.a((jw) this.owner, mediaPlayer, i, i2);
				return;
			default:
				ts.a((ts) this.owner, mediaPlayer, i, i2);
				return;
		}
	}
}
