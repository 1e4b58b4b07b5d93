/*
 * Gives page 4 exactly the behaviour of DownloadListener1, typed to Custompage338948.
 */
package com.SelmeRex.NewHelloNeighborGuide;

/**
 * Page 4's download listener: the same as page 1's.
 */
class DownloadListener4 extends DownloadListener1 {

	DownloadListener4(Custompage338948 page) {
		super(page);
	}
}
