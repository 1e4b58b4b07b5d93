/*
 * Finds a style resource id at runtime from its name, searching only the calling context's own
 * package.
 */
package com.SelmeRex.NewHelloNeighborGuide;

import android.content.Context;

/**
 * Finds the app's styles by name.
 */
public class ThemeProvider {

	/**
	 * Returns the id of the app's style resource with the given name, or 0 when there is none.
	 */
	public int resolveStyle(Context context, String name) {
		// The name is the bare style name, without a "style/" prefix.
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}
}
