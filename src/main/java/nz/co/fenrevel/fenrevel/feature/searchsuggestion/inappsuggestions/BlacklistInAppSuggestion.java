/*
 * Shortcut titled "Blacklisted members" that opens the blacklist screen; only the logged-in
 * suggestion list includes it.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment;

public class BlacklistInAppSuggestion extends InAppSuggestion {
	private final SessionManager sessionManager;

	public BlacklistInAppSuggestion(SessionManager sessionManager) {
		super("Blacklisted members", R.drawable.ic_docs_clipboard);
		this.sessionManager = sessionManager;
	}

	/**
	 * A search of 'black' is a prefix of both terms and so scores 0.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"blacklist",
				"blacklisted members"
		};
	}

	/**
	 * Passes the session manager through to BlacklistFragment.start, which performs the
	 * navigation.
	 */
	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		BlacklistFragment.start(fragmentActivity, sessionManager);
	}
}
