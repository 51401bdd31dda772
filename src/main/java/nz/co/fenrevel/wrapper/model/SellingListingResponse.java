package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of listing an item: its id, what it cost and whether the balance covered it.
 */
@Instrumented
public class SellingListingResponse extends nz.co.fenrevel.wrapper.model.response.GenericResponse {

    String listingId;
    double totalCost;
    boolean isInsufficientBalance;
    MemberLedger feeItems;

    public SellingListingResponse() {
    }

    public String getListingId() {
        return listingId;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public boolean isInsufficientBalance() {
        return isInsufficientBalance;
    }

    public MemberLedger getFeeItems() {
        return feeItems;
    }
}
