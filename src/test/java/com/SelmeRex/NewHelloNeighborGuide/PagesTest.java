/*
 * Robolectric tests that start page 1 (and page 4 once) and check its behaviour through shadows.
 * start runs the whole launch cycle, and web returns the ShadowWebView, which records loads,
 * reloads, history moves and the clients the page registered. To stand in for WebView events, most
 * tests pull those clients off the shadow and call them directly, then check the page, its window
 * or the intents it started.
 */
package com.SelmeRex.NewHelloNeighborGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	/**
	 * The name of the intent extra that holds the asset path a page should open.
	 */
	private static final String PAGE_EXTRA = "com.SelmeRex.NewHelloNeighborGuide.NAVIGATION_PAGE";
	/**
	 * Page 1's asset folder; each test adds a path such as "/index.html" to it.
	 */
	private static final String ASSETS = "file:///android_asset/Custompage338945";

	/**
	 * The launch intent is resolved from the manifest's launcher entry; it is null when the
	 * package has none, and the tests would then fail on a NullPointerException.
	 */
	private static Intent launchIntent() {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.SelmeRex.NewHelloNeighborGuide");
	}

	private static Custompage338945 start(Intent intent) {
		// setup() runs create, start, postCreate, resume and visible, so the page is fully shown
		// before the test acts.
		return Robolectric.buildActivity(Custompage338945.class, intent).setup().get();
	}

	private static ShadowWebView web(Custompage338945 page) {
		return shadowOf(page.webView);
	}

	/**
	 * A depth-first search of the view tree. isShown is true only when the bar and all its
	 * ancestors are visible and attached, so a bar under a hidden parent counts as not shown.
	 */
	private static boolean showsProgressBar(View view) {
		if (view instanceof ProgressBar) {
			return view.isShown();
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				if (showsProgressBar(group.getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void launcherOpensFirstPageWithItsContentUnderTheActionBar() {
		Intent intent = launchIntent();
		// The manifest has to make page 1 the launcher activity.
		assertEquals(Custompage338945.class.getName(), intent.getComponent().getClassName());
		Custompage338945 page = start(intent);
		assertTrue(page.getSupportActionBar().isShowing());
		// With no page extra, the page loads index.html from its own asset folder.
		assertEquals(ASSETS + "/index.html", web(page).getLastLoadedUrl());
	}

	@Test
	public void menuOpensEachPageAndLeavesOtherItemsToTheActivity() {
		Custompage338945 page = start(launchIntent());
		int[] items = { R.id.page338945, R.id.page338946, R.id.page338947, R.id.page338948 };
		Class<?>[] pages = { Custompage338945.class, Custompage338946.class,
				Custompage338947.class, Custompage338948.class };
		for (int i = 0; i < items.length; i++) {
			// getNextStartedActivity takes the intent off the queue, so each pass sees only the
			// activity started by its own click.
			assertTrue(shadowOf(page).clickMenuItem(items[i]));
			assertEquals(pages[i].getName(),
					shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		}
		// home is not a page item, so nothing may be started and the activity reports it as not
		// handled.
		assertFalse(shadowOf(page).clickMenuItem(android.R.id.home));
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void navigationPageExtraOpensAnAssetPageOrFallsBackToTheContent() {
		// Each pair holds the extra and the expected path under ASSETS. A plain path loads as
		// given; an empty extra falls back to index.html; "/../Custompage338946/index.html" and
		// its percent-encoded form "/%2E%2E/x.html", which point out of the page folder, also fall
		// back to "/index.html".
		String[][] cases = { { "/more.html", "/more.html" }, { "", "/index.html" },
				{ "/../Custompage338946/index.html", "/index.html" },
				{ "/%2E%2E/x.html", "/index.html" } };
		for (String[] c : cases) {
			Custompage338945 page = start(launchIntent().putExtra(PAGE_EXTRA, c[0]));
			// c[0] is the failure message, so a failure names the extra that broke.
			assertEquals(c[0], ASSETS + c[1], web(page).getLastLoadedUrl());
		}
		// A bare intent to page 4 shows that each page resolves the extra inside its own asset
		// folder.
		Custompage338948 last = Robolectric.buildActivity(Custompage338948.class,
				new Intent().putExtra(PAGE_EXTRA, "/more.html")).setup().get();
		assertEquals("file:///android_asset/Custompage338948/more.html",
				shadowOf(last.webView).getLastLoadedUrl());
	}

	@Test
	public void recreationKeepsTheViewStateAndRestoresTheWebView() {
		ActivityController<Custompage338945> controller = Robolectric
				.buildActivity(Custompage338945.class, launchIntent()).setup();
		// The pushed entry makes more.html the current page, so after recreation the new page must
		// bring it back instead of starting over at index.html.
		web(controller.get()).pushEntryToHistory(ASSETS + "/more.html");
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		// This is Activity's key for the saved view hierarchy; it is present only if the page's
		// state saving reached the framework's.
		assertTrue(saved.containsKey("android:viewHierarchyState"));
		controller.recreate();
		assertEquals(ASSETS + "/more.html", web(controller.get()).getLastLoadedUrl());
	}

	@Test
	public void refreshReloadsThePage() {
		Custompage338945 page = start(launchIntent());
		// The refresh item has to be handled by the page and call reload exactly once.
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		assertEquals(1, web(page).getReloadInvocations());
	}

	@Test
	public void refreshItemShowsProgressWhileLoading() {
		Custompage338945 page = start(launchIntent());
		View decor = page.getWindow().getDecorView();
		// Calling the registered chrome client directly with 30 and then 100 should turn the flag
		// and a visible progress bar on and then off again.
		web(page).getWebChromeClient().onProgressChanged(page.webView, 30);
		assertTrue(page.showProgress);
		assertTrue(showsProgressBar(decor));
		web(page).getWebChromeClient().onProgressChanged(page.webView, 100);
		assertFalse(page.showProgress);
		assertFalse(showsProgressBar(decor));
	}

	@Test
	public void progressStartedBeforeTheMenuIsShownOnceTheMenuExists() {
		ActivityController<Custompage338945> controller = Robolectric
				.buildActivity(Custompage338945.class, launchIntent()).create();
		Custompage338945 page = controller.get();
		web(page).getWebChromeClient().onProgressChanged(page.webView, 10);
		controller.start().postCreate(null).resume().visible();
		assertTrue(showsProgressBar(page.getWindow().getDecorView()));
	}

	@Test
	public void backStepsThroughHistoryThenLeavesItToTheActivity() {
		Custompage338945 page = start(launchIntent());
		// With two entries the WebView can go back once. The first back press is consumed with one
		// goBack, and the second is not, so the activity finishes.
		web(page).pushEntryToHistory(ASSETS + "/index.html");
		web(page).pushEntryToHistory(ASSETS + "/more.html");
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, down));
		assertEquals(1, web(page).getGoBackInvocations());
		assertFalse(page.isFinishing());
		page.onKeyDown(KeyEvent.KEYCODE_BACK, down);
		// Activity handles back on key up only for a tracked event that was not cancelled, so this
		// event needs FLAG_TRACKING for the press to reach onBackPressed.
		page.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_UP,
				KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
		assertEquals(1, web(page).getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	@Test
	public void loadErrorShowsDialogZero() {
		Custompage338945 page = start(launchIntent());
		// -2 is simply an error code to report; the client shows dialog 0 for any code.
		web(page).getWebViewClient().onReceivedError(page.webView, -2, "offline", ASSETS);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(page.getString(R.string.load_error),
				shadowOf((android.app.AlertDialog) dialog).getMessage().toString());
	}

	@Test
	public void downloadIsHandedToTheSystem() {
		Custompage338945 page = start(launchIntent());
		// Only the URL should matter: the started intent must be ACTION_VIEW with exactly that URL
		// as its data.
		web(page).getDownloadListener().onDownloadStart("https://example.org/a.zip", "agent",
				"attachment", "application/zip", 10);
		Intent view = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://example.org/a.zip"), view.getData());
	}

	@Test
	public void actionBarTakesTheClassicStyleAndThemeColour() {
		Custompage338945 page = start(launchIntent());
		ActionBar bar = page.getSupportActionBar();
		// The options must be exactly show-home plus show-title, so home-as-up stays off.
		assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE,
				bar.getDisplayOptions());
		// The bar's background is read from the framework's action_bar_container view, found by
		// its system id, using reflection on mBackground.
		View container = page.getWindow().getDecorView().findViewById(Resources.getSystem()
				.getIdentifier("action_bar_container", "id", "android"));
		ColorDrawable background = ReflectionHelpers.getField(container, "mBackground");
		assertEquals(page.getResources().getColor(R.color.actionbar_theme), background.getColor());
	}

	@Test
	public void lifecyclePausesAndResumesTheWebView() {
		ActivityController<Custompage338945> controller = Robolectric
				.buildActivity(Custompage338945.class, launchIntent()).setup();
		// setup() has resumed the activity, so the WebView must have been resumed, and pausing the
		// activity has to pause it too.
		assertTrue(web(controller.get()).wasOnResumeCalled());
		controller.pause();
		assertTrue(web(controller.get()).wasOnPauseCalled());
	}
}
