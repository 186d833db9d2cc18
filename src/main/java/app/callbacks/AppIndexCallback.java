/*
 * Shared, stateless request callback: whatever the response holds, it only logs a fixed message
 * under the app-events flag and the app-index tag.
 */
package app.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import app.events.RequestFlag;

import com.facebook.internal.Logger;

public final class AppIndexCallback implements GraphRequest.Callback {
	public static final AppIndexCallback INSTANCE = new AppIndexCallback();

	@Override
	public final void onCompleted(GraphResponse response) {
		Logger.Companion.log(RequestFlag.APP_EVENTS, AppIndexNames.getTag(), "App index sent to FB!");
	}
}
