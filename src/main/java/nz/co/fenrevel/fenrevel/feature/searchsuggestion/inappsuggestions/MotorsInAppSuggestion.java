/*
 * Shortcut that opens the standard search container at the fixed path string "0001-" with no extra
 * parameters.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.fenrevel.R;

public class MotorsInAppSuggestion extends InAppSuggestion {
	@NonNull
	private final StandardSearchContainerNavigation bottomNavigation;

	public MotorsInAppSuggestion(@NonNull StandardSearchContainerNavigation bottomNavigation) {
		super("Motors", R.drawable.motors_car);
		this.bottomNavigation = bottomNavigation;
	}

	/**
	 * 'motors' (6 chars) allows up to 6/3+1 = 3 edits, and 'mot' matches by prefix with distance
	 * 0.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"motors"
		};
	}

	/**
	 * Passes false, Boolean.FALSE, and a fresh empty map and Bundle, so each launch starts without
	 * carried-over parameters.
	 */
	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		bottomNavigation.start(fragmentActivity, "0001-",
						false, Boolean.FALSE, new HashMap<String, String>(), new Bundle());
	}
}
