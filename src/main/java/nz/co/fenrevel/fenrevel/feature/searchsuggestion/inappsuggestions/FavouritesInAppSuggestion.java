/*
 * Shortcut that opens the favourites screen, offered whether or not a session is started.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.FavouritesFragment;

public class FavouritesInAppSuggestion extends InAppSuggestion {
	private final SessionManager sessionManager;

	public FavouritesInAppSuggestion(SessionManager sessionManager) {
		super("Favourites", R.drawable.heart_plus);
		this.sessionManager = sessionManager;
	}

	/**
	 * Both spellings are listed because the prefix test is exact apart from case: 'favor' is a
	 * prefix only of the 'favorite' forms, and 'favou' only of the 'favourite' ones.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"favourites",
				"favourite sellers",
				"favourite categories",
				"favourite searches",
				"favorites",
				"favorite sellers",
				"favorite categories",
				"favorite searches"
		};
	}

	/**
	 * Hands the session manager to FavouritesFragment.start.
	 */
	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		FavouritesFragment.start(fragmentActivity, sessionManager);
	}
}
