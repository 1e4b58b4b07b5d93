/*
 * Runs the launcher's activity under Robolectric and prints its title and loaded URL. It asserts
 * nothing, so it fails only if the launch itself throws.
 */
package com.SelmeRex.NewHelloNeighborGuide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, with Robolectric as its host, and prints the page it shows:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws ClassNotFoundException {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.SelmeRex.NewHelloNeighborGuide");
		// The class is taken from the launch intent rather than named directly. asSubclass throws
		// ClassCastException when the launcher activity is not Custompage338945 or one of its
		// subclasses.
		Custompage338945 page = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName())
						.asSubclass(Custompage338945.class), intent).setup().get();
		// Prints the title and the last URL the page's WebView loaded, for example index.html
		// under the page's asset folder.
		System.out.println(page.getTitle() + ": " + shadowOf(page.webView).getLastLoadedUrl());
	}
}
