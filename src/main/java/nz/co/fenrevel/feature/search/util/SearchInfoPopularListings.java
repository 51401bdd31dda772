/*
 * Base for popular-listing searches. It fixes the parameter set to a single non-clearable
 * return_metadata flag and exposes the inherited parameter list, its query string and its query
 * map directly. These methods are final, so subclasses such as the one dollar listings choose only
 * the endpoint and the ID.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;

/**
 * Common search info fields override for the popular listing pages.
 */
@Instrumented
public abstract class SearchInfoPopularListings extends AbstractSearchInfo {

    public SearchInfoPopularListings(@NonNull CategoryManager categoryManager,
                                     @NonNull Resources resources) {
        super(categoryManager, resources);
    }

    @Override
    public final void createParameters() {
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true")
                .setClearable(false);
    }

    @Override
    @NonNull
    public final ParameterList getParameters() {
        return parameters;
    }

    @Override
    @NonNull
    public final String getQueryString() {
        return parameters.getQueryString();
    }

    /**
     * Returns the list's map as is, with no category key added, unlike the category searches that
     * parse the query string.
     */
    @Override
    @NonNull
    public final HashMap<String, Object> getQueryMap() {
        return parameters.getQueryMap();
    }
}
