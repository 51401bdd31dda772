/*
 * Shortcut that opens the search container fragment on a numbered section, reached by
 * offer-related search terms.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment;

public class FixedPriceOffersInAppSuggestion extends InAppSuggestion {
	private final SessionManager sessionManager;

	public FixedPriceOffersInAppSuggestion(SessionManager sessionManager) {
		super("Fixed price offers", R.drawable.tag_2);
		this.sessionManager = sessionManager;
	}

	/**
	 * 'offers' (6 chars) gives a maximum distance of 6/3+1 = 3, and 'fixed price offers' reaches
	 * the cap of 3 as well; a search of 'off' matches the short term by prefix.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"fixed price offers",
				"offers"
		};
	}

	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		// -103 selects the fixed price offers section
		MyFenreVelSearchContainerFragment.start(fragmentActivity, -103, sessionManager);
	}
}
