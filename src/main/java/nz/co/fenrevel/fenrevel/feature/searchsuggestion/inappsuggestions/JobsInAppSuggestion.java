/*
 * Shortcut that opens the standard search container at the fixed path string "5000-" with no extra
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

public class JobsInAppSuggestion extends InAppSuggestion {
	@NonNull
	private final StandardSearchContainerNavigation bottomNavigation;

	public JobsInAppSuggestion(@NonNull StandardSearchContainerNavigation bottomNavigation) {
		super("Jobs", R.drawable.misc_briefcase);
		this.bottomNavigation = bottomNavigation;
	}

	/**
	 * 'jobs' is 4 characters, so up to 2 edits are accepted; with the three-character search
	 * minimum, 'job' is the shortest search that scores 0 by prefix.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"jobs"
		};
	}

	/**
	 * Same call shape as the other category shortcuts, with only the path string differing.
	 */
	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		bottomNavigation.start(fragmentActivity, "5000-",
						false, Boolean.FALSE, new HashMap<String, String>(), new Bundle());
	}
}
