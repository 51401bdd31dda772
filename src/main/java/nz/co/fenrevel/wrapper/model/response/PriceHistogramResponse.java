/*
 * Holds a search's price histogram: a bucket count, the list of buckets, the price where outliers
 * begin and a suggested clipped listing count, each returned unchanged by its getter.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * How listing prices in a search spread: counts per price bucket.
 */
@Instrumented
public class PriceHistogramResponse {

    int bucketCounts;
    List<PriceGroupBucket> priceGroupBuckets;
    /**
     * Boxed, so it stays null when never set, unlike the int bucketCounts, which reads 0.
     */
    Double priceOutlierBoundary;
    Integer listingCountClippedLimitSuggestion;

    public PriceHistogramResponse() {
    }

    public int getBucketCounts() {
        return bucketCounts;
    }

    public List<PriceGroupBucket> getPriceGroupBuckets() {
        return priceGroupBuckets;
    }

    public Double getPriceOutlierBoundary() {
        return priceOutlierBoundary;
    }

    public Integer getListingCountClippedLimitSuggestion() {
        return listingCountClippedLimitSuggestion;
    }
}
