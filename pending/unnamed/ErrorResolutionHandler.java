/*
 * A `Handler` that, for message `what` 1, asks `GoogleApiAvailability` whether Play services meet
 * `IdResolver.requiredVersion`. For the results missing (1), update required (2), disabled (3) and
 * invalid (9), it posts the library's error notification. Any other `what` is logged as a warning.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ErrorResolutionHandler extends MessageTaskHandler {
	public final GoogleApiAvailability apiAvailability;
	public final Context appContext;

	public ErrorResolutionHandler(GoogleApiAvailability apiAvailability, Context context) {
		super(selectLooper(), (byte) 1);
		this.apiAvailability = apiAvailability;
		// Holds the application context rather than the passed context, so the handler does not
		// keep the caller's context alive.
		appContext = context.getApplicationContext();
	}

	/**
	 * Uses the calling thread's looper when it has one, and the main looper otherwise.
	 */
	private static Looper selectLooper() {
		Looper l = null;
		Looper myLooper = Looper.myLooper();
		if (myLooper != null) {
			Looper myLooper2 = Looper.myLooper();
			if (myLooper2 != null) {
				l = myLooper2;
			}
		} else {
			l = Looper.getMainLooper();
		}
		return l;
	}

	@Override
	public final void handleMessage(Message msg) {
		int i = msg.what;
		switch (i) {
		case 1:
			int resolve = IdResolver.requiredVersion;
			GoogleApiAvailability apiAvailability = this.apiAvailability;
			Context context = this.appContext;
			int result = apiAvailability.isGooglePlayServicesAvailable(context, resolve);
			int i2 = PlayServicesChecker.versionCode;
			switch (result) {
			case 1:
			case 2:
			case 3:
			case 9:
				Intent intent = apiAvailability.getErrorResolutionIntent(context, result, "");
				apiAvailability.showErrorNotification(context, result);
				return;
			// Success and all other result codes need no notification.
			default:
				return;
			}
		default:
			Log.w("GoogleApiAvailability", new StringBuilder(50).append("Don't know how to handle this message: ").append(i).toString());
		}
	}
}
