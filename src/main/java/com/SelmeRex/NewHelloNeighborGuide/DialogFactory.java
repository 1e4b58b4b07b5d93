/*
 * Builds the load-error alert; createDialog takes no id, so each caller decides when to use it.
 */
package com.SelmeRex.NewHelloNeighborGuide;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the dialogs that the pages show.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	/**
	 * Dialog 0: the page could not be loaded.
	 */
	public static Dialog createDialog(Activity activity) {
		// The OK button has a null listener, so pressing it does nothing but dismiss the dialog.
		return new AlertDialog.Builder(activity).setMessage(R.string.load_error)
				.setPositiveButton(android.R.string.ok, null).create();
	}
}
