/*
 * Forwards each Google API client connection failure, passing its ConnectionResult unchanged, to
 * the static xq.a.
 */
package app.dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.xq;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
	@Override
	public final void onConnectionFailed(ConnectionResult connectionResult) {
		xq.a(connectionResult);
	}
}
