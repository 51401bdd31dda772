package nz.co.fenrevel.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.common.R;

import timber.log.Timber;

@Instrumented
public final class BrowserUtil {
	public static void openUrlWithCustomTab(@NonNull Activity activity, @NonNull String url, boolean showUrl) {
		// A value of -1 tells openCustomTab to leave the toolbar colour unset.
		openCustomTab(activity, url, showUrl, -1);
	}

	public static void openUrlWithCustomTab(@NonNull Activity activity, @NonNull String url, boolean showUrl, @ColorRes int showTitle) {
		// The colour resource is resolved to a colour value here and is always applied, including
		// a resolved colour equal to -1.
		launchCustomTab(activity, url, showUrl, ContextCompat.getColor(activity, showTitle), true);
	}

	public static void openCustomTab(@NonNull Activity activity, @NonNull String url, boolean showUrl, @ColorInt int toolbarColour) {
		// -1 is the sentinel for keeping the default toolbar colour.
		launchCustomTab(activity, url, showUrl, toolbarColour, toolbarColour != -1);
	}

	private static void launchCustomTab(@NonNull Activity activity, @NonNull String url, boolean showUrl, @ColorInt int toolbarColour, boolean setToolbarColour) {
		//check whether we can open it in a browser
		if (IntentUtil.isIntentAvailable(activity, IntentUtil.getBrowseUrlIntent(url))) {
			//if we can we make and build an intent for custom tabs
			CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
			// Without setToolbarColour the default toolbar colour is kept.
			if (setToolbarColour) {
				builder.setToolbarColor(toolbarColour);
			}
			builder.setShowTitle(showUrl);
			CustomTabsIntent customTabsIntent = builder.build();
			//then we get the package name and set the intent to use it
			String packageName = CustomTabsClient.getPackageName(activity, null);
			// With no custom tabs provider found the intent keeps no package, leaving the system
			// to pick a handler.
			if (packageName != null) {
				customTabsIntent.intent.setPackage(packageName);
			}
			//then we launch the url and return
			customTabsIntent.launchUrl(activity, Uri.parse(url));
		} else {
			//if you can't open it in a browser then we try opening the Chrome store page
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome"));
			// Falls back to the Chrome store page when no app handles the url, and to a toast when
			// that also cannot be opened.
			if (IntentUtil.isIntentAvailable(activity, intent)) {
				openUrlIntent(activity, intent);
			} else {
				//if that can't be opened either then you show a toast saying you don't have a browser app
				Toast.makeText(activity, activity.getString(R.string.error_no_browser_app), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Open a url without showing app choosing dialog.
	 *
	 * @param context Context
	 * @param url     url to open
	 * @param noUrl   Intent used instead when this app is among the handlers of the url, so the app choosing dialog is avoided.
	 */
	public static void openUrlWithoutAppChoosingDialog(@NonNull Context context, @NonNull String url, Intent noUrl) {
		Intent intent = IntentUtil.getBrowseUrlIntent(url);
		// The same fallback as openCustomTab: store page first, then a toast.
		if (!IntentUtil.isIntentAvailable(context, intent)) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome"));
			if (IntentUtil.isIntentAvailable(context, intent)) {
				openUrlIntent(context, intent);
			} else {
				Toast.makeText(context, context.getString(R.string.error_no_browser_app), Toast.LENGTH_LONG).show();
			}
			return;
		}

		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		// If this app is among the handlers, noUrl replaces the browse intent; a null noUrl would
		// then be passed on to openUrlIntent.
		for (ResolveInfo app : apps) {
			String packageName = app.activityInfo.packageName;
			if (packageName.equals(context.getPackageName())) {
				intent = noUrl;
			}
		}

		openUrlIntent(context, intent);
	}

	private static void openUrlIntent(@NonNull Context context, @NonNull Intent intent) {
		// A SecurityException from the target activity is shown as a dialog rather than crashing;
		// other exceptions still propagate.
		try {
			context.startActivity(intent);
		} catch (SecurityException e) {
			Timber.e(e, "Failed to open url");
			String errorMessage;
			String securityExceptionOrigin = getSecurityExceptionOrigin(context, e);
			// Without a resolvable app name the generic message is shown instead of the one naming
			// the source.
			if (StringUtil.isEmpty(securityExceptionOrigin)) {
				errorMessage = context.getString(R.string.error_opening_http_link);
			} else {
				errorMessage = String.format(context.getString(R.string.error_opening_http_link_source), securityExceptionOrigin);
			}
			new AlertDialog.Builder(context).setTitle(R.string.error_opening_http_link_title)
					.setMessage(errorMessage)
					.setPositiveButton(R.string.button_ok, null)
					.show();
		}
	}

	/**
	 * Returns the label of the app named after "cmp=" in the exception message, or null when the
	 * message is empty, has no such part or names an unknown package.
	 */
	private static String getSecurityExceptionOrigin(@NonNull Context context, @NonNull SecurityException e) {
		String message = e.getMessage();

		if (StringUtil.isEmpty(message)) {
			return null;
		} else {
			// Captures word characters, whitespace and dots after "cmp=", so the match stops at
			// the first other character such as a slash.
			Pattern pattern = Pattern.compile(".*cmp=([\\w\\s.]*).*");
			Matcher matcher = pattern.matcher(message);
			if (matcher.find()) {
				PackageManager packageManager = context.getPackageManager();
				try {
					ApplicationInfo app = packageManager.getApplicationInfo(matcher.group(1), PackageManager.GET_META_DATA);
					return packageManager.getApplicationLabel(app).toString();
				} catch (PackageManager.NameNotFoundException e1) {
					Timber.e(e1, "Couldn't find the application name which was causing the url security exception");
				}
			}
			return null;
		}
	}
}
