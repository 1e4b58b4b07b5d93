/*
 * Keeps page 2's showProgress field in step with the WebView's load progress, so the page can read
 * that state back later.
 */
package com.SelmeRex.NewHelloNeighborGuide;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows page 2's progress indicator while a page loads and hides it once loaded.
 */
class ChromeClient2 extends WebChromeClient {
	private final Custompage338946 page;

	ChromeClient2(Custompage338946 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Progress runs from 0 to 100, so 30 counts as loading and shows the indicator, while
		// exactly 100 hides it.
		page.showProgress = newProgress < 100;
		if (page.showProgress) {
			page.showProgressIndicator();
		} else {
			page.hideProgressIndicator();
		}
	}
}
