/*
 * Gives page 4 exactly the behaviour of WebViewClient1, typed to Custompage338948.
 */
package com.SelmeRex.NewHelloNeighborGuide;

/**
 * Page 4's WebView client: the same as page 1's.
 */
class WebViewClient4 extends WebViewClient1 {

	WebViewClient4(Custompage338948 page) {
		super(page);
	}
}
