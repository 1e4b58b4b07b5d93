/*
 * Gives page 2 exactly the behaviour of DownloadListener1, typed to Custompage338946.
 */
package com.SelmeRex.NewHelloNeighborGuide;

/**
 * Page 2's download listener: the same as page 1's.
 */
class DownloadListener2 extends DownloadListener1 {

	DownloadListener2(Custompage338946 page) {
		super(page);
	}
}
