/*
 * Offers an in-app search suggestion for sold items that opens MyFenreVelSearchContainerFragment
 * through the shared start method. The SessionManager kept from the constructor is passed through
 * unchanged when the suggestion is started.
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
public class SoldInAppSuggestion extends InAppSuggestion {

    private final SessionManager sessionManager;

    public SoldInAppSuggestion(SessionManager sessionManager) {
        super("Sold items", R.drawable.tag_tick);
        this.sessionManager = sessionManager;
    }

    @Override
    @NonNull
    public String[] getMatchingSearchTerms() {
        return new String[]{"sold items"};
    }

    @Override
    public void start(@NonNull FragmentActivity context) {
        // Only this value tells this start call apart from the selling, unsold, watchlist and won
        // suggestions, which call the same method with -104, -106, -102 and -101.
        MyFenreVelSearchContainerFragment.start(context, -105, sessionManager);
    }

}
