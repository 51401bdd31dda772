package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.wrapper.api.SearchApi;

/**
 *
 * Search Info for Deals
 *
 */
@Instrumented
public class SearchInfoDeals extends SearchInfoGeneral {

    /**
     * Constructor for Deals search.
     * @param categoryManager - Category Manager that will allow us to get categories
     * @param searchApi - a reference to the search api used to run the search
     * @param resources - a reference to the resources
     */
    public SearchInfoDeals(@NonNull CategoryManager categoryManager,
                           @NonNull SearchApi searchApi,
                           @NonNull Resources resources) {
        // Shares everything with General search except the id, which getId overrides.
        super(categoryManager, searchApi, resources);
    }

    @Override
    public final int getId() {
        return -118;
    }
}
