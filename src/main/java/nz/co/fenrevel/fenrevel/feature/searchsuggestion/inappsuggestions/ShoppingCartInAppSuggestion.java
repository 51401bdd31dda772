/*
 * Offers an in-app search suggestion for the shopping cart. The constructor passes a label and
 * cart icon to the superclass and keeps the SessionManager, which start later hands to
 * CartItemsFragment.start along with the activity.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment;

@Instrumented
public class ShoppingCartInAppSuggestion extends InAppSuggestion {

    private final SessionManager sessionManager;

    public ShoppingCartInAppSuggestion(SessionManager sessionManager) {
        super("Shopping cart", R.drawable.cart);
        this.sessionManager = sessionManager;
    }

    @Override
    @NonNull
    public String[] getMatchingSearchTerms() {
        // Both the single word and the full phrase are listed, and every call returns a fresh
        // array that callers may change freely.
        return new String[]{"cart", "shopping cart"};
    }

    @Override
    public void start(@NonNull FragmentActivity activity) {
        CartItemsFragment.start(activity, sessionManager);
    }

}
