/*
 * Keeps every link inside the page's WebView and turns any load error into dialog 0; the clients
 * for pages 2 to 4 inherit this.
 */
package com.SelmeRex.NewHelloNeighborGuide;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links in the page's own WebView and shows dialog 0 when a page fails to load.
 */
class WebViewClient1 extends WebViewClient {
	private final Activity page;

	WebViewClient1(Activity page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps navigation in this view instead of an
		// outside browser.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Every error code leads to the same dialog 0.
		page.showDialog(0);
	}
}
