package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * How listing prices in a search spread: counts per price bucket.
 */
@Instrumented
public class PriceHistogramResponse {

    List<Integer> bucketCounts;
    List<Double> priceGroupBuckets;
    Double priceOutlierBoundary;
    Integer listingCountClippedLimitSuggestion;

    public PriceHistogramResponse() {
    }

    public List<Integer> getBucketCounts() {
        return bucketCounts;
    }

    public List<Double> getPriceGroupBuckets() {
        return priceGroupBuckets;
    }

    public Double getPriceOutlierBoundary() {
        return priceOutlierBoundary;
    }

    public Integer getListingCountClippedLimitSuggestion() {
        return listingCountClippedLimitSuggestion;
    }
}
