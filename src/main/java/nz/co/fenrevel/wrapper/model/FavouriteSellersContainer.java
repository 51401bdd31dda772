/*
 * Holds one page of saved sellers: the total across all pages, the page number, the page size and
 * that page's sellers. There are getters only and no parceling.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * A page of the member's saved sellers.
 */
@Instrumented
public class FavouriteSellersContainer {

    int totalCount;
    int page;
    int pageSize;
    /**
     * Stays null if never assigned, so callers get null, not an empty list.
     */
    List<FavouriteSeller> favouriteSellers;

    public FavouriteSellersContainer() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<FavouriteSeller> getFavouriteSellers() {
        return favouriteSellers;
    }
}
