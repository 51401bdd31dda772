package nz.co.fenrevel.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Instrumented
public final class IntentUtil {
	/**
	 * Get an intent that when used to {@link Context#startActivity(Intent)} will open up the
	 * user's browser to direct them to the specified page.
	 */
	@NonNull
	public static Intent getBrowseUrlIntent(@NonNull String url) {
		// Rejects null as well as empty, since TextUtils.isEmpty treats both as empty.
		if (TextUtils.isEmpty(url)) {
			throw new IllegalArgumentException("the url was empty");
		}
		return new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
	}

	/**
	 * Get an intent that when used to {@link Context#startActivity(Intent)} will open up the phone
	 * app and preload it with the specified phone number.
	 */
	@NonNull
	public static Intent getPhoneIntent(@NonNull String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			throw new IllegalArgumentException("phone number was empty");
		}
		// The number is inserted as given, without encoding, after "tel:".
		return new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", phoneNumber)));
	}

	/**
	 * Get an intent that when used to {@link Context#startActivity(Intent)} will open up the SMS app
	 * and preload it with the specified phone number.
	 */
	@NonNull
	public static Intent getSmsIntent(@NonNull String phoneNumber, String message) {
		if (TextUtils.isEmpty(phoneNumber)) {
			throw new IllegalArgumentException("phone number was empty");
		}

		// ACTION_SENDTO with an sms uri targets messaging apps; the body is only added when
		// message is non-null, so an empty string is still sent.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(String.format("sms:%s", phoneNumber)));

		if (message != null) {
			intent.putExtra("sms_body", message);
		}

		return intent;
	}

	/**
	 * Get an intent that when used with {@link android.app.Activity#startActivityForResult(Intent, int)} will
	 * open up the email app and preload it with the specified email address and subject line.
	 */
	@NonNull
	public static Intent getEmailIntent(@NonNull String email, String subject) {
		return getEmailIntent(email, subject, null);
	}

	/**
	 * Get an intent that when used with {@link android.app.Activity#startActivityForResult(Intent, int)} will
	 * open up the email app and preload it with the specified email address and subject line. The message
	 * body will also be included.
	 */
	@NonNull
	public static Intent getEmailIntent(@NonNull String email, String subject, String message) {
		if (TextUtils.isEmpty(email)) {
			throw new IllegalArgumentException("email address was empty");
		}
		// Subject and body are each percent-encoded and only added when non-empty.
		List<String> queryParameters = new ArrayList<>();

		if (!StringUtil.isEmpty(subject)) {
			queryParameters.add(String.format("subject=%s", Uri.encode(subject)));
		}

		if (!StringUtil.isEmpty(message)) {
			queryParameters.add(String.format("body=%s", Uri.encode(message)));
		}

		Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
		// With no subject or body the uri ends in a bare "?"; the address itself is also encoded,
		// so "@" becomes "%40".
		emailIntent.setData(Uri.parse(String.format("mailto:%s?%s", Uri.encode(email), StringUtil.join("&", queryParameters))));
		return emailIntent;
	}

	/**
	 * Get Google Maps {@link Intent} for navigating to a geo point with name
	 */
	@NonNull
	public static Intent getGoogleMapsIntent(Double userLatitude, Double userLongitude, Double latitude, Double longitude, String objectTrackingNumber) {
		// Locale.ROOT keeps a dot as the decimal separator; "%f" gives six decimals, so -36.8485
		// becomes "-36.848500".
		return getMapsIntent(userLatitude, userLongitude, String.format(Locale.ROOT, "%f,%f", latitude, longitude), objectTrackingNumber);
	}

	@NonNull
	public static Intent getMapsIntent(Double userLatitude, Double userLongitude, String query, String objectTrackingNumber) {
		Uri mapUri = buildMapsUri(userLatitude, userLongitude, query, objectTrackingNumber);
		return new Intent(Intent.ACTION_VIEW, mapUri);
	}

	public static Uri buildMapsUri(Double userLatitude, Double userLongitude, String query, String objectTrackingNumber) {
		// A missing user location becomes 0,0 so the geo uri is always well formed.
		if (userLatitude == null) {
			userLatitude = 0.0;
		}
		if (userLongitude == null) {
			userLongitude = 0.0;
		}
		Uri.Builder builder = Uri.parse(String.format(Locale.ROOT, "geo:%f,%f", userLatitude, userLongitude)).buildUpon();
		if (query != null) {
			StringBuilder queryBuilder = new StringBuilder(query);
			if (objectTrackingNumber != null) {
				// The tracking number is appended in brackets to the query, which map apps show as
				// the label; it is ignored when query is null.
				queryBuilder.append("(").append(objectTrackingNumber).append(")");
			}
			// appendQueryParameter encodes the query text.
			builder.appendQueryParameter("q", queryBuilder.toString());
		}
		return builder.build();
	}


	/**
	 * Check if an intent will resolve to an app. Important to keep in mind that this check depends on
	 * the configuration of intent filters, and the user may do things to alter things such as browsers
	 * not being certain.
	 */
	public static boolean isIntentAvailable(@NonNull Context context, @NonNull Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		// True when at least one activity matching the default category resolves; package
		// visibility rules can hide handlers from this query.
		return activities.size() > 0;
	}

	/**
	 * Create intent to open calendar app to add event.
	 */
	@NonNull
	public static Intent getCalendarIntent(@NonNull Long begin, Long end, boolean allDay, String title, String description, String location) {
		Intent calIntent = new Intent(Intent.ACTION_INSERT)
				.setData(CalendarContract.Events.CONTENT_URI)
				.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin);

		if (end != null) {
			calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end);
		}

		// The all-day extra is only set when true; false leaves the calendar app default.
		if (allDay) {
			calIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
		}

		if (!TextUtils.isEmpty(title)) {
			calIntent.putExtra(CalendarContract.Events.TITLE, title);
		}

		if (!TextUtils.isEmpty(description)) {
			calIntent.putExtra(CalendarContract.Events.DESCRIPTION, description);
		}

		if (!TextUtils.isEmpty(location)) {
			calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
		}

		return calIntent;
	}

	/**
	 * Same check as isIntentAvailable.
	 */
	public static boolean isAvailable(@NonNull Context context, @NonNull Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return activities.size() > 0;
	}


	/**
	 * Creates {@link Intent} with action {@link Intent#ACTION_VIEW} and sets the URI
	 *
	 * @param uri to be opened
	 * @return intent
	 */
	public static Intent getIntentForUri(Uri uri) {
		return new Intent(Intent.ACTION_VIEW, uri);
	}

}
