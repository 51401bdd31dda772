/*
 * Validates and formats phone numbers by removing all whitespace and inserting spaces at fixed
 * positions; the format methods return the input unchanged when it fails validation.
 */
package nz.co.fenrevel.common.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@Instrumented
public final class PhoneFormattingUtils {
	private static final Set<String> VALID_LANDLINE_PREFIXES = new HashSet<>(Arrays.asList("03", "04", "06", "07", "09"));

	private static final int[] MOBILE_SPACE_INDEXES = {3};
	/**
	 * Indexes apply one after another to the growing string, so the second insert at 6 counts the
	 * space added at 2: 091234567 becomes 09 123 4567.
	 */
	private static final int[] LANDLINE_SPACE_INDEXES = {2, 6};

	@NonNull
	public static String formatLandline(@NonNull String phoneNumber) {
		if (!isValidLandline(phoneNumber)) {
			return phoneNumber;
		}

		String sanitisedPhoneNumber = sanitizeInput(phoneNumber);
		return addSpaces(sanitisedPhoneNumber, LANDLINE_SPACE_INDEXES);
	}

	@NonNull
	public static String formatMobile(@NonNull String phoneNumber) {
		if (!isValidMobile(phoneNumber)) {
			return phoneNumber;
		}

		String sanitisedPhoneNumber = sanitizeInput(phoneNumber);
		return addSpaces(sanitisedPhoneNumber, MOBILE_SPACE_INDEXES);
	}

	public static boolean isValidLandline(@NonNull String phoneNumber) {
		String sanitisedPhoneNumber = sanitizeInput(phoneNumber);
		// The two bounds together require exactly nine characters once whitespace is removed, and
		// the number must also start with one of the listed prefixes.
		boolean validLength = !StringUtil.isEmpty(sanitisedPhoneNumber) && sanitisedPhoneNumber.length() >= 9 && sanitisedPhoneNumber.length() <= 9;
		if (validLength) {
			for (String prefix : VALID_LANDLINE_PREFIXES) {
				if (sanitisedPhoneNumber.startsWith(prefix)) {
					return true;
				}
			}
		}

		return false;
	}

	public static boolean isValidMobile(@NonNull String phoneNumber) {
		String sanitisedPhoneNumber = sanitizeInput(phoneNumber);
		// Length is checked on the sanitised text, but the 02 prefix is checked on the raw input,
		// so a leading space makes this false; 0211234567 formats as 021 1234567.
		return !StringUtil.isEmpty(sanitisedPhoneNumber) && sanitisedPhoneNumber.length() >= 9 && sanitisedPhoneNumber.length() <= 13 && phoneNumber.startsWith("02");
	}

	@NonNull
	private static String sanitizeInput(@NonNull String input) {
		return input.replaceAll("\\s+", "");
	}

	@NonNull
	private static String addSpaces(@NonNull String phoneNumber, int[] indexes) {
		StringBuilder sb = new StringBuilder(phoneNumber);

		for (int index : indexes) {
			sb.insert(index, " ");
		}

		return sb.toString();
	}
}
