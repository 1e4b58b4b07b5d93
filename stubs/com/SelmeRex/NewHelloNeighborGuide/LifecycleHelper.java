package com.SelmeRex.NewHelloNeighborGuide;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad layer's lifecycle hooks, which is not rebuilt here. It shows no ads: with
 * LayoutMode.NONE nothing is attached, and the hooks have nothing to do.
 */
public final class LifecycleHelper {

	private LifecycleHelper() {
	}

	public static void attachLayout(Activity activity, LinearLayout layout, LayoutMode mode) {
	}

	public static void onActivityStart(Activity activity) {
	}

	public static void onActivityResume(Activity activity) {
	}

	public static void onActivityPause(Activity activity) {
	}

	public static void onActivityStop(Activity activity) {
	}

	public static void onActivityDestroy(Activity activity) {
	}

	public static void onActivityBackPressed(Activity activity) {
	}
}
