/*
 * Abstract base for in-app suggestions that stores a display name and an icon resource ID and
 * requires subclasses to supply the search terms they match.
 */
package nz.co.fenrevel.search.api.model.suggestion;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class InAppSuggestion {

    @NonNull
    private final String displayName;
    private final int iconResourceId;

    @NonNull
    public abstract String[] getMatchingSearchTerms();

    /**
     * A subclass must override this or the two-argument start; if it overrides neither, calling
     * either one ends here and throws UnsupportedOperationException.
     */
    public void start(@NonNull FragmentActivity fragmentActivity) {
        throw new UnsupportedOperationException("Please override either start(activity) or start(activity, String)");
    }

    /**
     * By default the query is ignored and the one-argument start runs instead.
     */
    public void start(@NonNull FragmentActivity fragmentActivity, @NonNull String query) {
        start(fragmentActivity);
    }

    public InAppSuggestion(@NonNull String displayName, int iconResourceId) {
        this.displayName = displayName;
        this.iconResourceId = iconResourceId;
    }

    @NonNull
    public String getDisplayName() {
        return this.displayName;
    }

    public int getIconResourceId() {
        return this.iconResourceId;
    }
}
