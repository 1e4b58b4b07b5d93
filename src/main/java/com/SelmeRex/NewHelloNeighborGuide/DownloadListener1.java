/*
 * Turns each WebView download into an ACTION_VIEW intent for its URL, so another app handles the
 * file; the listeners for pages 2 to 4 inherit this.
 */
package com.SelmeRex.NewHelloNeighborGuide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on to the system as a view intent.
 */
class DownloadListener1 implements DownloadListener {
	private final Activity page;

	DownloadListener1(Activity page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// The intent holds only the parsed URL as its data, and startActivity throws
		// ActivityNotFoundException when no app can view it.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
