/*
 * Offers an in-app search suggestion for the watchlist that opens
 * MyFenreVelSearchContainerFragment with the fixed value -102. The constructor stores the
 * SessionManager, and start passes it on along with the activity that was given.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment;

@Instrumented
public class WatchlistInAppSuggestion extends InAppSuggestion {

    private final SessionManager sessionManager;

    public WatchlistInAppSuggestion(SessionManager sessionManager) {
        super("Watchlist", R.drawable.watchlist);
        this.sessionManager = sessionManager;
    }

    @Override
    @NonNull
    public String[] getMatchingSearchTerms() {
        // "watch" is listed as a separate term next to "watchlist"; a fresh array is returned on
        // every call.
        return new String[]{"watch", "watchlist"};
    }

    @Override
    public void start(@NonNull FragmentActivity activity) {
        // Changing -102 here changes only this suggestion; the other container-based suggestions
        // pass their own values.
        MyFenreVelSearchContainerFragment.start(activity, -102, sessionManager);
    }

}
