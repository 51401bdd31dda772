/*
 * Offers an in-app search suggestion that opens MyFenreVelSearchContainerFragment with the fixed
 * value -104 and the SessionManager given at construction. The label and tag icon are handed to
 * the superclass once, in the constructor, and the terms it answers to never change.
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
public class SellingInAppSuggestion extends InAppSuggestion {

    private final SessionManager sessionManager;

    public SellingInAppSuggestion(SessionManager sessionManager) {
        super("Items I'm selling", R.drawable.tag);
        this.sessionManager = sessionManager;
    }

    @Override
    @NonNull
    public String[] getMatchingSearchTerms() {
        // A new array is built on every call, so a caller that changes the returned array does not
        // affect later results.
        return new String[]{"selling", "items i'm selling"};
    }

    @Override
    public void start(@NonNull FragmentActivity activity) {
        MyFenreVelSearchContainerFragment.start(activity, -104, sessionManager);
    }

}
