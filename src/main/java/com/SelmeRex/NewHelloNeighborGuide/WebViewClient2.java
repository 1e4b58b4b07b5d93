/*
 * Gives page 2 exactly the behaviour of WebViewClient1, typed to Custompage338946.
 */
package com.SelmeRex.NewHelloNeighborGuide;

/**
 * Page 2's WebView client: the same as page 1's.
 */
class WebViewClient2 extends WebViewClient1 {

	WebViewClient2(Custompage338946 page) {
		super(page);
	}
}
