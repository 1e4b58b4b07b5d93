package com.SelmeRex.NewHelloNeighborGuide;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: it only logs the page's name.
 */
public final class TrackingHelper {

	private TrackingHelper() {
	}

	public static void init(Activity activity) {
		Log.i("TrackingHelper", activity.getLocalClassName());
	}
}
