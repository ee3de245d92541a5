/*
 * Wraps a Context so screens can check for a connected network before they start a fetch.
 */
package igor.kaiku.remo.feed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device can reach the club's web service.
 */
public class Utils {

	private Context context;

	public Utils(Context context) {
		this.context = context;
	}

	/**
	 * True when the device has a connected network; needs the ACCESS_NETWORK_STATE permission.
	 */
	public boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when there is no default network, so the null check must
		// come first.
		return info != null && info.isConnected();
	}
}
