/*
 * Static helpers that the pages call to style their ActionBarSherlock bar and to run the shared
 * page menu; nothing is stored between calls. loadTheme reads a colour resource, and refreshTheme
 * paints that colour int as the bar's background. configure takes the display options from a style
 * and then applies home-as-up. addMenuItems inflates the page items, and handleMenuItem turns a
 * click on one of them into a started activity.
 */
package com.SelmeRex.NewHelloNeighborGuide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the action bar of the pages and the menu that opens each of them.
 */
public final class ActionBarHelper {

	/**
	 * The private constructor keeps the class from being created; it is used only through its
	 * static methods.
	 */
	private ActionBarHelper() {
	}

	/**
	 * Returns the action bar's theme colour.
	 */
	public static int loadTheme(Context context) {
		return context.getResources().getColor(R.color.actionbar_theme);
	}

	/**
	 * Shows home as up when asked, after the display options that the given style names.
	 */
	public static void configure(ActionBar actionBar, boolean homeAsUp, int style) {
		// Only the displayOptions attribute is read, with the style resolved against the bar's
		// themed context; getInt(0, 0) gives 0, meaning no display flags, when the style does not
		// set it.
		TypedArray attributes = actionBar.getThemedContext().obtainStyledAttributes(style,
				new int[] { android.R.attr.displayOptions });
		actionBar.setDisplayOptions(attributes.getInt(0, 0));
		// The TypedArray has to be recycled once its value has been read, and it must not be used
		// after this.
		attributes.recycle();
		// setDisplayOptions replaces every flag, home-as-up included, so this has to come after it
		// or the style's options would undo homeAsUp.
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	public static void applyTheme(Activity activity, ActionBar actionBar, int theme) {
		refreshTheme(actionBar, theme);
	}

	/**
	 * Gives the action bar's background the theme colour.
	 */
	public static void refreshTheme(ActionBar actionBar, int theme) {
		// theme is an ARGB colour value such as the one loadTheme returns, not a resource id.
		actionBar.setBackgroundDrawable(new ColorDrawable(theme));
	}

	/**
	 * Adds one item for each page.
	 */
	public static void addMenuItems(MenuInflater menuInflater, Menu menu) {
		menuInflater.inflate(R.menu.pages_menu, menu);
	}

	/**
	 * Starts the page of a page item and returns true; returns false for any other item.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		Class<?> page;
		// Any unknown id, for example android.R.id.home, returns false and starts nothing, which
		// leaves it to the activity's own handling. A page item starts its page even when that
		// page is the current one.
		switch (item.getItemId()) {
		case R.id.page338945:
			page = Custompage338945.class;
			break;
		case R.id.page338946:
			page = Custompage338946.class;
			break;
		case R.id.page338947:
			page = Custompage338947.class;
			break;
		case R.id.page338948:
			page = Custompage338948.class;
			break;
		default:
			return false;
		}
		// The explicit intent carries no extras.
		activity.startActivity(new Intent(activity, page));
		return true;
	}
}
