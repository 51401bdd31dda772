/*
 * Offers an in-app search suggestion for won items that opens MyFenreVelSearchContainerFragment
 * with the fixed value -101. The label and trophy icon go to the superclass, and the stored
 * SessionManager is forwarded when the suggestion is started.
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
public class WonInAppSuggestion extends InAppSuggestion {

    private final SessionManager sessionManager;

    public WonInAppSuggestion(SessionManager sessionManager) {
        super("Won items", R.drawable.trophy_tick);

        this.sessionManager = sessionManager;
    }

    @Override
    @NonNull
    public String[] getMatchingSearchTerms() {
        // Only the full phrase is listed, and a new array is built on each call.
        return new String[]{"won items"};
    }

    @Override
    public void start(@NonNull FragmentActivity activity) {
        // -101 is the value that differs from the other suggestions that call this same method.
        MyFenreVelSearchContainerFragment.start(activity, -101, sessionManager);
    }
}
