/*
 * Keeps a fixed set of in-app shortcut suggestions and ranks them against the typed search text.
 * getInAppSuggestions builds a shared base list once, then caches a logged-out copy with a login
 * entry and a logged-in copy with account and blacklist entries. addAppIndexToSearchSuggestions
 * gives each entry the smallest distance among its terms and attaches the best few to an
 * ExtendedSearchSuggestion. onItemClicked later finds the entry whose class name equals the
 * clicked row's tag and starts it, so tags must come from getClass().getName(), as
 * SuggestedSearchManager makes them.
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
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.AccountInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.BlacklistInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.FavouritesInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.FixedPriceOffersInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.FlatmatesWantedInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.HelpInAppSuggestion;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.JobsInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.ListAnItemInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.LoginInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.LostInAppSuggestion;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions.MotorsInAppSuggestion;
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

/**
 * Builds the InAppSuggestions shown in the search view hint list and matches them against the
 * search text.
 */
public final class InAppSuggestionManager {
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final CategoryManager categoryManager;
    private final SellGeneralItemNavigationManager sellItemNavigationManager;
    @NonNull
    private final StandardSearchContainerNavigation standardSearchContainerNavigation;

    private RemoteConfig appConfig;
    private HelpUtil helpUtil;
    private Analytics analytics;
    private AccountNavigator accountNavigator;
    private LoginNavigator loginNavigator;
    private TMWebView webView;
    /**
     * Built on first use and then reused; the two state-specific lists are copies of the base list
     * plus their own extra entries, so both hold the same base suggestion instances.
     */
    private List<InAppSuggestion> baseInAppSuggestions, loggedInInAppSuggestions, loggedOutInAppSuggestions;

    /**
     * Only stores the collaborators; no suggestion objects exist until the first
     * getInAppSuggestions call creates them.
     */
    public InAppSuggestionManager(@NonNull RemoteConfig appConfig,
                                  HelpUtil helpUtil,
                                  Analytics analytics,
                                  AccountNavigator accountNavigator,
                                  LoginNavigator loginNavigator,
                                  TMWebView webView,
                                  SellGeneralItemNavigationManager sellItemNavigationManager,
                                  @NonNull CategoryManager categoryManager,
                                  @NonNull SessionManager sessionManager,
                                  @NonNull StandardSearchContainerNavigation standardSearchContainerNavigation)
    {

        this.appConfig = appConfig;
        this.helpUtil = helpUtil;
        this.analytics = analytics;
        this.accountNavigator = accountNavigator;
        this.loginNavigator = loginNavigator;
        this.webView = webView;
        this.sellItemNavigationManager = sellItemNavigationManager;
        this.categoryManager = categoryManager;
        this.sessionManager = sessionManager;
        this.standardSearchContainerNavigation = standardSearchContainerNavigation;
    }

    /**
     * Returns the cached list for that login state itself, not a fresh copy, so a caller that
     * changes it changes what later calls and onItemClicked see.
     */
    @NonNull
    List<InAppSuggestion> getInAppSuggestions(boolean isLoggedIn) {
        // The base list is created on the first call only and then shared by both login states.
        if (baseInAppSuggestions == null) {
            baseInAppSuggestions = new ArrayList<>();
            baseInAppSuggestions.add(new WatchlistInAppSuggestion(sessionManager));
            baseInAppSuggestions.add(new ShoppingCartInAppSuggestion(sessionManager));
            baseInAppSuggestions.add(new FavouritesInAppSuggestion(sessionManager));
            baseInAppSuggestions.add(new WonInAppSuggestion(sessionManager));
            baseInAppSuggestions.add(new LostInAppSuggestion(sessionManager));
            baseInAppSuggestions.add(new FixedPriceOffersInAppSuggestion(sessionManager));
            baseInAppSuggestions.add(new SoldInAppSuggestion(sessionManager));
            baseInAppSuggestions.add(new UnsoldInAppSuggestion(sessionManager));
            baseInAppSuggestions.add(new ListAnItemInAppSuggestion(analytics, sellItemNavigationManager));
            baseInAppSuggestions.add(new SellingInAppSuggestion(sessionManager));
            baseInAppSuggestions.add(new JobsInAppSuggestion(standardSearchContainerNavigation));
            baseInAppSuggestions.add(new MotorsInAppSuggestion(standardSearchContainerNavigation));
            baseInAppSuggestions.add(new PropertyInAppSuggestion(standardSearchContainerNavigation));
            baseInAppSuggestions.add(new FlatmatesWantedInAppSuggestion(standardSearchContainerNavigation));
            baseInAppSuggestions.add(new FenreVelInsuranceInAppSuggestion(appConfig, webView));
            baseInAppSuggestions.add(new HelpInAppSuggestion(helpUtil));
        }
        if (!isLoggedIn) {
            if (loggedOutInAppSuggestions == null) {
                // Copying the base list before adding keeps the login entry out of the logged-in
                // list.
                loggedOutInAppSuggestions = new ArrayList<>(baseInAppSuggestions);
                loggedOutInAppSuggestions.add(new LoginInAppSuggestion(loginNavigator));
            }
            return loggedOutInAppSuggestions;
        } else {
            if (loggedInInAppSuggestions == null) {
                loggedInInAppSuggestions = new ArrayList<>(baseInAppSuggestions);
                // Account and blacklist entries exist only in the logged-in list, so their tags
                // are not found by onItemClicked when it is called with isLoggedIn false.
                loggedInInAppSuggestions.add(new AccountInAppSuggestion(accountNavigator, sessionManager));
                loggedInInAppSuggestions.add(new BlacklistInAppSuggestion(sessionManager));
            }
            return loggedInInAppSuggestions;
        }
    }

    /**
     * Returns an {@link ExtendedSearchSuggestion} of the supplied {@link SearchSuggestion}, containing
     * the best matching InAppSuggestions, up to the requested number.
     * <p>
     * The returned object will contain an empty InAppSuggestions list if it is not a match to any of
     * the in app suggestions.
     * @param searchSuggestion to be extended
     * @param searchString to compare terms to
     * @param numInAppSuggestions maximum number of in app suggestions to add
     * @param isLoggedIn whether the user is logged in
     * @return An instance of ExtendedSearchSuggestion
     */
    @NonNull
    ExtendedSearchSuggestion addAppIndexToSearchSuggestions(@NonNull SearchSuggestion searchSuggestion,
                                                       @NonNull String searchString, int numInAppSuggestions, boolean isLoggedIn) {

        // The server lists are carried over first, so an early return still gives the full
        // suggestion with an empty in-app list.
        final ExtendedSearchSuggestion extendedSearchSuggestion = new ExtendedSearchSuggestion(searchSuggestion);

        // Queries shorter than three characters get no in-app suggestions; for example "wa"
        // returns here before any scoring.
        if (StringUtil.emptyString(searchString) || searchString.length() < 3) {
            return extendedSearchSuggestion;
        }

        // Maps each suggestion to the smallest distance among its accepted terms; a suggestion
        // with no accepted term never enters the map and so is never offered.
        final Map<InAppSuggestion, Integer> map = new HashMap<>();
        for (InAppSuggestion inAppSuggestion : getInAppSuggestions(isLoggedIn)) {
            for (String term : inAppSuggestion.getMatchingSearchTerms()) {
                // The allowed edit distance grows with term length and is capped at 3: a 3-letter
                // term allows 3/3+1 = 2, a 5-letter term 2, a 6-letter term 3, and a 9-letter term
                // min(4, 3) = 3.
                final int threshold = Math.min(term.length() / 3 + 1, 3);
                // A case-insensitive prefix match scores 0 without computing an edit distance,
                // e.g. "watc" against "watchlist". Otherwise the Levenshtein distance is taken on
                // the strings as given, without lower-casing them.
                final int distance = term.toLowerCase(Locale.ROOT).startsWith(searchString.toLowerCase(Locale.ROOT)) ? 0 : StringUtil.levenshteinDistance(searchString, term);
                if (distance <= threshold) {
                    final Integer minDistance = map.get(inAppSuggestion);
                    // When several terms of one suggestion pass, the best one is kept; e.g.
                    // distances 2 then 0 leave 0.
                    map.put(inAppSuggestion, minDistance == null ? distance : Math.min(minDistance, distance));
                }
            }
        }

        // Copied into a list because the entries of a HashMap cannot be sorted in place.
        final List<Map.Entry<InAppSuggestion, Integer>> entries = new ArrayList<>(map.entrySet());
        // Sorts by ascending distance, so prefix matches come first; Collections.sort is stable,
        // so suggestions with equal distances keep the HashMap's iteration order.
        Collections.sort(entries, (entry1, entry2) -> entry1.getValue().compareTo(entry2.getValue()));

        for (Map.Entry<InAppSuggestion, Integer> entry : entries) {
            // Only the first numInAppSuggestions sorted entries are added; a limit of 0 or less
            // adds none, and SuggestedSearchManager passes 2.
            if (extendedSearchSuggestion.getInAppSuggestions().size() < numInAppSuggestions) {
                extendedSearchSuggestion.addInAppSuggestions(entry.getKey());
            }
        }
        return extendedSearchSuggestion;
    }

    /**
     * Starts the suggestion whose fully qualified class name equals the tag and passes it the
     * current query. If none matches, for example because isLoggedIn differs from the state the
     * row was listed under, the click does nothing.
     */
    public void onItemClicked(@NonNull FragmentActivity activity, @NonNull String tag, boolean isLoggedIn, @NonNull String query) {
        for (InAppSuggestion item : getInAppSuggestions(isLoggedIn)) {
            // Compares against getName(), the same form SuggestedSearchManager stores as the row's
            // tag, so changing either side alone stops clicks from being handled.
            if (item.getClass().getName().equals(tag)) {
                item.start(activity, query);
                // Stops at the first match; each class appears at most once in either list, so no
                // later entry could also match.
                return;
            }
        }
    }
}
