/*
 * Shortcut that opens the search container fragment on its lost items section, offered whether or
 * not a session is started.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment;

public class LostInAppSuggestion extends InAppSuggestion {
	private final SessionManager sessionManager;

	public LostInAppSuggestion(SessionManager sessionManager) {
		super("Lost items", R.drawable.trophy_lost);
		this.sessionManager = sessionManager;
	}

	/**
	 * 'lost items' is 10 characters: 10/3+1 = 4, capped to 3 edits; a search of 'los' scores 0 by
	 * prefix.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[]{
				"lost items"
		};
	}

	/**
	 * Passes the session manager along with the fixed section number.
	 */
	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		// -100 selects the lost items section
		MyFenreVelSearchContainerFragment.start(fragmentActivity, -100, sessionManager);
	}
}
