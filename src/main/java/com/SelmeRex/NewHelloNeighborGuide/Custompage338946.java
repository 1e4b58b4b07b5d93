/*
 * Displays web content in a WebView inside an ActionBarSherlock activity. In onCreate the action
 * bar is themed, and the WebView gets JavaScript, DOM and database storage, zoom settings and its
 * clients. The first page is chosen in order: an asset page from the NAVIGATION_PAGE intent extra
 * when isAssetPageUrl approves it, then the history from onSaveInstanceState, then a URL read from
 * a string resource. Lifecycle callbacks report each stage to LifecycleHelper and pause or resume
 * the WebView and cookie syncing. The menu's refresh item reloads the page, and the back key moves
 * through its history.
 */
package com.SelmeRex.NewHelloNeighborGuide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;

public class Custompage338946 extends SherlockActivity {
	/**
	 * Static field shared by all Custompage338946 instances; used only to resolve the "classic"
	 * action bar style.
	 */
	private static ThemeProvider themeHelper = new ThemeProvider();
	WebView webView;
	/**
	 * -1 marks the theme as not yet loaded; onCreate loads it and onStart applies it again.
	 */
	int actionBarTheme = -1;
	private int pendingValue = -1;
	boolean defaultFlag = true;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	/**
	 * One switch for the four zoom and viewport settings set in onCreate.
	 */
	private boolean zoomEnabled = true;
	/**
	 * Remains null until the options menu is created, which makes the progress methods no-ops
	 * until then.
	 */
	private MenuItem refreshItem;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage338946);

		if (actionBarTheme == -1) {
			actionBarTheme = ActionBarHelper.loadTheme(this);
		}

		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			ActionBarHelper.configure(actionBar, false,
					themeHelper.resolveStyle(this, "classic"));
			ActionBarHelper.applyTheme(this, actionBar, actionBarTheme);
		}

		// Needed before onResume and onPause reach CookieSyncManager.getInstance(), which throws
		// IllegalStateException if createInstance was never called.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new ChromeClient2(this));
		// Geolocation
		if (geolocationEnabled) {
			this.webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new WebViewClient2(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		// database and local storage
		webView.getSettings().setDatabaseEnabled(true);
		// Yields /data/data/<package name>/databases/ for the running package.
		webView.getSettings().setDatabasePath(
				"/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadListener2(this));

		String startup = "";
		Intent intent = getIntent();
		if (intent != null) {
			startup = intent
					.getStringExtra("com.SelmeRex.NewHelloNeighborGuide.NAVIGATION_PAGE");
		}
		if (startup != null && !startup.equals("")
				&& isAssetPageUrl("file:///android_asset/Custompage338946" + startup,
						"/android_asset/Custompage338946")) {
			webView.loadUrl("file:///android_asset/Custompage338946" + startup);
		} else {
			if (savedInstanceState != null) {
				// restore webview from saved-instance
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(this
						.getString(R.string.Custompage338946_webview_content));
			}
		}

		LifecycleHelper.attachLayout(
				this,
				(LinearLayout) findViewById(R.id.contentLayout),
				LayoutMode.NONE);

		TrackingHelper.init(this);
	}

	/**
	 * True only when url parses as a file-scheme URI whose decoded path begins with basePath and
	 * contains no segment equal to "..". A URISyntaxException gives false.
	 */
	private static boolean isAssetPageUrl(String url, String basePath) {
		try {
			URI uri = new URI(url);
			String path = uri.getPath();
			if (!"file".equals(uri.getScheme()) || path == null
					|| !path.startsWith(basePath)) {
				return false;
			}
			for (String segment : path.split("/")) {
				if (segment.equals("..")) {
					return false;
				}
			}
			return true;
		} catch (URISyntaxException e) {
			return false;
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			// Dialog id 0 comes from DialogFactory; other ids go to the framework.
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = this.getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(menuInflater, menu);

		// Remembered so the progress methods can replace its action view.
		refreshItem = menu.findItem(R.id.refresh);

		// When showProgress is already true at menu creation, the spinner is shown right away.
		if (showProgress) {
			showProgressIndicator();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Returns false only if both ActionBarHelper and the superclass decline the item.
			if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
				result = false;
			}
			break;
		}
		return result;
	}
	
	protected final void showProgressIndicator() {
		if (refreshItem != null) {
			// Puts an indeterminate progress layout in place of the refresh button;
			// hideProgressIndicator clears it again.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgressIndicator() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves WebView history into the activity's bundle; onCreate only uses it when no accepted
		// NAVIGATION_PAGE extra is given.
		webView.saveState(outState);
	}

	/**
	 * Looks up a public no-argument WebView method by name and invokes it. Any reflection failure
	 * is ignored, and a null webView does nothing.
	 */
	private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                Method method =
                        WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // ignored
            }
        }
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onActivityResume(this);
	}
	
	@Override
    protected void onPause() {
        // LifecycleHelper is notified before the superclass, WebView and cookie sync, mirroring
        // onResume in reverse.
        LifecycleHelper.onActivityPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onActivityStart(this);
		ActionBarHelper.refreshTheme(getSupportActionBar(), actionBarTheme);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onActivityStop(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes to the previous web page when one exists and is consumed; otherwise
		// default key handling applies.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// LifecycleHelper's back hook runs before the default back behaviour.
		LifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}
}
