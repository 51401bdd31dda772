/*
 * Shortcut that opens the standard search container at the fixed path string "2975-" with no extra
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

public class FlatmatesWantedInAppSuggestion extends InAppSuggestion {
	@NonNull
	private final StandardSearchContainerNavigation bottomNavigation;

	public FlatmatesWantedInAppSuggestion(@NonNull StandardSearchContainerNavigation bottomNavigation) {
		super("Flatmates wanted", R.drawable.house);
		this.bottomNavigation = bottomNavigation;
	}

	/**
	 * The term is capitalised; the prefix test lowercases both sides, while the distance fallback
	 * receives it as written.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"Flatmates wanted"
		};
	}

	/**
	 * A new empty map and Bundle are created on each call, so no parameters carry over between
	 * launches.
	 */
	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		bottomNavigation.start(fragmentActivity, "2975-",
						false, Boolean.FALSE, new HashMap<String, String>(), new Bundle());
	}
}
