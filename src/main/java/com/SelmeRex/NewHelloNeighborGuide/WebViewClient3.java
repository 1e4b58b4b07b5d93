/*
 * Gives page 3 exactly the behaviour of WebViewClient1, typed to Custompage338947.
 */
package com.SelmeRex.NewHelloNeighborGuide;

/**
 * Page 3's WebView client: the same as page 1's.
 */
class WebViewClient3 extends WebViewClient1 {

	WebViewClient3(Custompage338947 page) {
		super(page);
	}
}
