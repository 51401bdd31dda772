/*
 * Builds intents for app feedback by email, for this app's store page, and for opening another
 * installed app. When that app is missing, its store page is opened instead.
 */
package nz.co.fenrevel.fenrevel.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Classes and utils for managing Intents
 */
@Instrumented
public final class IntentUtil {

	@NonNull
	public static Intent getAppFeedbackIntent(@NonNull Resources resources, @NonNull String nickname) {
		// The email body is filled from a resource with a fixed value, the nickname, the device
		// model and the OS release.
		String body = resources.getString(R.string.feedback_email_body, "266.0", nickname, Build.MODEL, Build.VERSION.RELEASE);
		return nz.co.fenrevel.common.util.IntentUtil.getEmailIntent("feedback@mail.example", resources.getString(R.string.feedback_email_subject), body);
	}

	@NonNull
	public static Intent getStoreIntent() {

		Intent intent = new Intent( Intent.ACTION_VIEW );
		// A market URI is handled by whichever store app is installed.
		intent.setData( Uri.parse( "market://details?id=nz.co.fenrevel.fenrevel" ) );
		return intent;
	}

	/**
	 * Start the given package. If the package is not installed, takes the user to Google Play
	 */
	public static void startAppOrStorePage(@NonNull Context context, @NonNull String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		// A null launch intent means the package is not installed or has no launchable activity,
		// so its store page is used instead.
		if (intent == null) {
			intent = new Intent( Intent.ACTION_VIEW );
			Uri storeUri = Uri.parse( "market://details?id=" + packageName );
			intent.setData( storeUri );
		}
		// NEW_TASK is needed because the context may be a non-activity context, which cannot start
		// activities without it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no app can handle the store URI, the exception is swallowed and nothing opens.
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            // device doesn't have the Google Play store on it
        }
	}
}
