/*
 * Shortcut titled "Log in" that hands off to the login navigator; the manager appends it only to
 * the logged-out list.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.fenrevel.R;

public class LoginInAppSuggestion extends InAppSuggestion {
	private final LoginNavigator loginNavigator;

	public LoginInAppSuggestion(LoginNavigator loginNavigator) {
		super("Log in", R.drawable.icon_profile);
		this.loginNavigator = loginNavigator;
	}

	/**
	 * 'login' (5 chars) allows a distance of 2 and 'log in' (6) allows 3, so the spaced form
	 * tolerates one more edit.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"login",
				"log in"
		};
	}

	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		loginNavigator.start(fragmentActivity);
	}
}
