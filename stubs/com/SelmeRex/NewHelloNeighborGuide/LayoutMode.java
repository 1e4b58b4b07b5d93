package com.SelmeRex.NewHelloNeighborGuide;

/**
 * Stand-in for the ad layer's banner placement, which is not rebuilt here. NONE: no banner.
 */
public enum LayoutMode {
	NONE
}
