/*
 * Matches a typed search against a fixed catalogue of in-app shortcuts, appends the closest ones
 * to a search suggestion, and launches the shortcut a user taps. getInAppSuggestions builds the
 * shortcut instances lazily and caches three lists: a shared base set, a logged-out list that adds
 * log-in, and a logged-in list that adds account and blacklist entries.
 * addAppIndexToSearchSuggestions scores each shortcut in the list for the current session state by
 * its matching terms and copies the nearest ones, closest first, into an ExtendedSearchSuggestion.
 * onItemClicked finds a listed shortcut again by its class name, so a log-in, account or blacklist
 * shortcut resolves only when the session flag passed in matches the list it came from.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.search.api.model.suggestion.ExtendedSearchSuggestion;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.AccountInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.BlacklistInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.FavouritesInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.FixedPriceOffersInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.FlatmatesWantedInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.HelpInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.JobsInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.ListAnItemInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.LoginInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.LostInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.MotorsInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.MyHomesInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.PropertyInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.SellingInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.ShoppingCartInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.SoldInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.FenreVelInsuranceInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.UnsoldInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.WatchlistInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.WonInAppSuggestion;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.model.SearchSuggestion;

public final class YellowInAppSuggestionManager implements InAppSuggestionManager {
	/**
	 * These collaborators are only passed into suggestion constructors in getInAppSuggestions; the
	 * manager calls none of their methods itself.
	 */
	private RemoteConfig appConfig;
	private HelpUtil helpUtil;
	private Analytics analytics;
	private AccountNavigator accountNavigator;
	private LoginNavigator loginNavigator;
	private TMWebView webView;
	/**
	 * Null until the first getInAppSuggestions call; after that it holds the same instances for
	 * the life of the manager, and the two session lists below copy and extend it.
	 */
	private List<InAppSuggestion> baseInAppSuggestions;
	/**
	 * Each of these is built at most once, on the first call for its session state, so switching
	 * between logged in and out reuses the earlier list.
	 */
	private List<InAppSuggestion> loggedInInAppSuggestions;
	private List<InAppSuggestion> loggedOutInAppSuggestions;
	/**
	 * Passed only to the list-an-item shortcut.
	 */
	private final SellGeneralItemNavigationManager sellItemNavigationManager;
	@NonNull
	private final CategoryManager categoryManager;
	@NonNull
	private final SessionManager sessionManager;
	/**
	 * Shared by the jobs, motors, property and flatmates shortcuts, which differ only in the path
	 * string they pass to it.
	 */
	@NonNull
	private final StandardSearchContainerNavigation standardSearchContainerNavigation;

	/**
	 * Only stores references; no suggestion is created until getInAppSuggestions first runs.
	 */
	public YellowInAppSuggestionManager(@NonNull RemoteConfig config,
	                                    HelpUtil taHelpUtil,
	                                    Analytics theAnalytics,
	                                    AccountNavigator accountNavigator,
	                                    LoginNavigator loginNavigator,
	                                    TMWebView taWebView,
	                                    SellGeneralItemNavigationManager sellItemNavigationManager,
	                                    @NonNull CategoryManager categoryManager,
	                                    @NonNull SessionManager sessionManager,
	                                    @NonNull StandardSearchContainerNavigation standardSearchContainerNavigation) {
		appConfig = config;
		helpUtil = taHelpUtil;
		analytics = theAnalytics;
		this.accountNavigator = accountNavigator;
		this.loginNavigator = loginNavigator;
		webView = taWebView;
		this.sellItemNavigationManager = sellItemNavigationManager;
		this.categoryManager = categoryManager;
		this.sessionManager = sessionManager;
		this.standardSearchContainerNavigation = standardSearchContainerNavigation;
	}

	/**
	 * Returns the cached list for the given session state, building the base list first if needed.
	 * The returned list is the cached ArrayList itself, so a caller that changes it changes every
	 * later result for that state. Extras go after the base entries: the logged-out list has 18
	 * entries (17 base plus log-in) and the logged-in list 19.
	 */
	@NonNull
	List<InAppSuggestion> getInAppSuggestions(boolean isSessionStarted) {
		if (baseInAppSuggestions == null) {
			List<InAppSuggestion> inAppSuggestions = new ArrayList<>();
			inAppSuggestions.add(new WatchlistInAppSuggestion(sessionManager));
			inAppSuggestions.add(new ShoppingCartInAppSuggestion(sessionManager));
			inAppSuggestions.add(new FavouritesInAppSuggestion(sessionManager));
			inAppSuggestions.add(new WonInAppSuggestion(sessionManager));
			inAppSuggestions.add(new LostInAppSuggestion(sessionManager));
			inAppSuggestions.add(new FixedPriceOffersInAppSuggestion(sessionManager));
			inAppSuggestions.add(new SoldInAppSuggestion(sessionManager));
			inAppSuggestions.add(new UnsoldInAppSuggestion(sessionManager));
			inAppSuggestions.add(new ListAnItemInAppSuggestion(analytics, sellItemNavigationManager));
			inAppSuggestions.add(new SellingInAppSuggestion(sessionManager));
			inAppSuggestions.add(new JobsInAppSuggestion(standardSearchContainerNavigation));
			inAppSuggestions.add(new MotorsInAppSuggestion(standardSearchContainerNavigation));
			inAppSuggestions.add(new PropertyInAppSuggestion(standardSearchContainerNavigation));
			inAppSuggestions.add(new FlatmatesWantedInAppSuggestion(standardSearchContainerNavigation));
			inAppSuggestions.add(new FenreVelInsuranceInAppSuggestion(appConfig, webView));
			inAppSuggestions.add(new HelpInAppSuggestion(helpUtil));
			inAppSuggestions.add(new MyHomesInAppSuggestion());
			baseInAppSuggestions = inAppSuggestions;
		}

		if (!isSessionStarted) {
			if (loggedOutInAppSuggestions == null) {
				// Copying keeps the base list unchanged, because the logged-in list is also built
				// from it.
				List<InAppSuggestion> loggedOutInAppSuggestions = new ArrayList<>(baseInAppSuggestions);
				loggedOutInAppSuggestions.add(new LoginInAppSuggestion(loginNavigator));
				this.loggedOutInAppSuggestions = loggedOutInAppSuggestions;
			}

			return loggedOutInAppSuggestions;
		} else {
			if (loggedInInAppSuggestions == null) {
				// Holds the same base instances as the logged-out list, followed by the account
				// and blacklist shortcuts.
				List<InAppSuggestion> loggedInInAppSuggestions = new ArrayList<>(baseInAppSuggestions);
				loggedInInAppSuggestions.add(new AccountInAppSuggestion(accountNavigator, sessionManager));
				loggedInInAppSuggestions.add(new BlacklistInAppSuggestion(sessionManager));
				this.loggedInInAppSuggestions = loggedInInAppSuggestions;
			}

			return loggedInInAppSuggestions;
		}
	}

	/**
	 * Wraps searchSuggestion and, for searches of at least three characters, adds up to
	 * maxInAppIndexResults shortcuts ranked by closeness. A shorter search returns the wrapper
	 * with nothing added by this method, and a zero or negative limit adds nothing.
	 */
	@NonNull
	@Override
	public ExtendedSearchSuggestion addAppIndexToSearchSuggestions(
					@NonNull SearchSuggestion searchSuggestion,
					@NonNull String search,
					int maxInAppIndexResults,
					boolean isSessionStarted) {
		ExtendedSearchSuggestion extendedSuggestion = new ExtendedSearchSuggestion(searchSuggestion);

		// in-app indexing
		if (!StringUtil.emptyString(search) && search.length() >= 3) {
			// Keyed by suggestion and holding the lowest distance seen across all of that
			// suggestion's terms.
			Map<InAppSuggestion, Integer> inAppIndexResults = new HashMap<>();

			for (InAppSuggestion suggestion : getInAppSuggestions(isSessionStarted)) {
				for (String term : suggestion.getMatchingSearchTerms()) {
					// accept a small number of typos depending on the length of the search term
					int maxDistance = Math.min(term.length() / 3 + 1, 3);
					int distance;

					// A case-insensitive prefix counts as an exact hit, so 'fav' scores 0 against
					// 'favourites'. Locale.ROOT keeps the lowercasing independent of the device
					// language. A search longer than the term can never be its prefix and so falls
					// through to the distance call.
					if (term.toLowerCase(Locale.ROOT).startsWith(search.toLowerCase(Locale.ROOT))) {
						distance = 0;
					} else {
						// Receives the original strings, not the lowercased ones used in the
						// prefix test.
						distance = StringUtil.levenshteinDistance(search, term);
					}

					// One term within range is enough to keep a suggestion; when several terms
					// match, the stored value ends as the smallest of their distances.
					if (distance <= maxDistance) {
						Integer existingDistance = inAppIndexResults.get(suggestion);
						if (existingDistance != null) {
							distance = Math.min(existingDistance, distance);
						}

						inAppIndexResults.put(suggestion, distance);
					}
				}
			}

			// Sorting is ascending, so prefix hits at distance 0 come first; entries with equal
			// distance stay in whatever order the HashMap yielded them.
			List<Map.Entry<InAppSuggestion, Integer>> entries = new ArrayList<>(inAppIndexResults.entrySet());
			Collections.sort(entries, (o1, o2) -> o1.getValue().compareTo(o2.getValue()));

			for (Map.Entry<InAppSuggestion, Integer> entry : entries) {
				// The size is read from extendedSuggestion itself, so anything it already holds
				// counts toward the limit; once full, the loop keeps running but adds nothing.
				if (extendedSuggestion.getInAppSuggestions().size() < maxInAppIndexResults) {
					extendedSuggestion.addInAppSuggestions(entry.getKey());
				}
			}
		}

		return extendedSuggestion;
	}

	/**
	 * Compares tag with each suggestion's fully qualified class name and starts the first match
	 * with the search term. An unknown tag, or one whose suggestion is absent from the list for
	 * isLoggedIn (log-in while logged in, account or blacklist while logged out), starts nothing.
	 */
	@Override
	public void onItemClicked(
					@NonNull FragmentActivity fragmentActivity,
					@NonNull String tag,
					boolean isLoggedIn,
					@NonNull String searchTerm
	) {
		for (InAppSuggestion inAppSuggestion : getInAppSuggestions(isLoggedIn)) {
			// Each class appears once in either list, so stopping at the first match starts
			// exactly one shortcut.
			if (inAppSuggestion.getClass().getName().equals(tag)) {
				inAppSuggestion.start(fragmentActivity, searchTerm);
				break;
			}
		}
	}
}
