/*
 * Gives int handles for the favourites screen's text: the tab titles, the screen title, an
 * empty-state title and subtitle for each tab, load errors, and the retry and unknown-error
 * messages.
 */
package nz.co.fenrevel.feature.favourites.compose;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int error_loading_categories = 2132018590;
    /**
     * Only searches has a separate error for loading more, apart from its first-load error.
     */
    public static final int error_loading_more_searches = 2132018592;
    public static final int error_loading_searches = 2132018594;
    public static final int error_loading_sellers = 2132018595;
    public static final int favourites_tab_categories = 2132018785;
    public static final int favourites_tab_searches = 2132018786;
    public static final int favourites_tab_sellers = 2132018787;
    public static final int favourites_title = 2132018788;
    /**
     * Each tab has a pair here, a no_favourite_* title and a matching *_subtitle, which are shown
     * together on its empty state.
     */
    public static final int no_favourite_categories = 2132020077;
    public static final int no_favourite_categories_subtitle = 2132020078;
    public static final int no_favourite_searches = 2132020079;
    public static final int no_favourite_searches_subtitle = 2132020080;
    public static final int no_favourite_sellers = 2132020081;
    public static final int no_favourite_sellers_subtitle = 2132020082;
    public static final int retry = 2132020969;
    public static final int unknown_error = 2132021741;
}
