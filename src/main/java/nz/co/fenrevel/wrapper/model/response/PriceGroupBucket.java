package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One price bucket of a search's price histogram: how many listings it holds, and whether it is
 * the extended range past the price outlier boundary.
 */
@Instrumented
public class PriceGroupBucket {

    int listingCount;
    boolean isExtendedRange;

    public PriceGroupBucket() {
    }

    public int getListingCount() {
        return listingCount;
    }

    public boolean isExtendedRange() {
        return isExtendedRange;
    }
}
