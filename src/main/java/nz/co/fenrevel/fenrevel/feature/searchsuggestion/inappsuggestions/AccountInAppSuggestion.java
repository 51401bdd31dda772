/*
 * Shortcut titled "My account" that opens the account screen; the manager adds it only to the
 * logged-in list.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;

public class AccountInAppSuggestion extends InAppSuggestion {
	private final AccountNavigator accountNavigator;
	private final SessionManager sessionManager;

	public AccountInAppSuggestion(AccountNavigator accountNavigator, SessionManager sessionManager) {
		super("My account", R.drawable.icon_profile);
		this.accountNavigator = accountNavigator;
		this.sessionManager = sessionManager;
	}

	/**
	 * 'account' (7 chars) allows a distance of 3, and 'my account' (10) would allow 4 but is
	 * capped at 3.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"my trade me",
				"account",
				"my account"
		};
	}

	/**
	 * Asks accountNavigator for an intent aimed at SimpleToolbarFragmentActivity, then has
	 * BottomNavigationActivity start it with the session manager instead of starting the intent
	 * directly.
	 */
	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		Intent intent = accountNavigator.getAccountStartingIntent(fragmentActivity, SimpleToolbarFragmentActivity.class);
		BottomNavigationActivity.startFragment(fragmentActivity, intent, sessionManager);
	}
}
