/*
 * Offers an in-app search suggestion for unsold items that opens
 * MyFenreVelSearchContainerFragment. The label and cross-tag icon go to the superclass at
 * construction, and the kept SessionManager is forwarded unchanged when the suggestion starts.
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
public class UnsoldInAppSuggestion extends InAppSuggestion {

    private final SessionManager sessionManager;

    public UnsoldInAppSuggestion(SessionManager sessionManager) {
        super("Unsold items", R.drawable.tag_cross);
        this.sessionManager = sessionManager;
    }

    @Override
    @NonNull
    public String[] getMatchingSearchTerms() {
        // Only the full phrase is listed here, unlike the selling and cart suggestions, which also
        // list a single word.
        return new String[]{"unsold items"};
    }

    @Override
    public void start(@NonNull FragmentActivity activity) {
        // -106 is the only argument that differs from the sibling suggestions calling this same
        // method.
        MyFenreVelSearchContainerFragment.start(activity, -106, sessionManager);
    }

}
