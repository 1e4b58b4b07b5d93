/*
 * Gives page 3 exactly the behaviour of DownloadListener1, typed to Custompage338947.
 */
package com.SelmeRex.NewHelloNeighborGuide;

/**
 * Page 3's download listener: the same as page 1's.
 */
class DownloadListener3 extends DownloadListener1 {

	DownloadListener3(Custompage338947 page) {
		super(page);
	}
}
