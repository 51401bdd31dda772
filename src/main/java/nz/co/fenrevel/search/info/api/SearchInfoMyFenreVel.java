/*
 * Extends the search contract with the response type fixed to SearchResponse. It adds what a list
 * of listings needs to handle its own items: ownership and delete flags, the bulk delete type, a
 * per-listing delete identifier, an analytics screen and a title.
 */
package nz.co.fenrevel.search.info.api;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

@Instrumented
public interface SearchInfoMyFenreVel extends SearchInfo<SearchResponse> {
    boolean areItemsMemberOwned();

    boolean canDeleteItems();

    @NonNull
    BulkDeleteType getBulkDeleteType();

    String getListingIdentifierForDelete(@NonNull Listing listing);

    @NonNull
    AnalyticsEvent getScreen();

    @NonNull
    String getTitle();
}
