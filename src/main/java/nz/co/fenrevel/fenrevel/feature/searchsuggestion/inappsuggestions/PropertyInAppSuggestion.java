/*
 * Shortcut that opens the standard search container at the fixed path string "0350-"; it shares
 * the house icon with the flatmates shortcut.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.fenrevel.R;

public class PropertyInAppSuggestion extends InAppSuggestion {
	@NonNull
	private final StandardSearchContainerNavigation bottomNavigation;

	public PropertyInAppSuggestion(@NonNull StandardSearchContainerNavigation bottomNavigation) {
		super("Property", R.drawable.house);
		this.bottomNavigation = bottomNavigation;
	}

	/**
	 * 'property' (8 chars) gives 8/3+1 = 3 edits, which is the cap; a search of 'pro' scores 0 by
	 * prefix.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"property"
		};
	}

	/**
	 * The map and Bundle are built fresh on each call, as in the other category shortcuts, and
	 * only the path string differs.
	 */
	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		bottomNavigation.start(fragmentActivity, "0350-",
						false, Boolean.FALSE, new HashMap<String, String>(), new Bundle());
	}
}
