/*
 * Mutable body for offering a listing at a fixed price to chosen members, filled through setters
 * and read through matching getters. Until set, price, duration and quantity read 0, and listingId
 * and memberIds read null.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * Offers a listing at a fixed price to chosen members.
 */
@Instrumented
public class FixedPriceOfferToMembersRequest {

    String listingId;
    double price;
    int duration;
    int quantity;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show in this
     * request.
     */
    List<Integer> memberIds;

    public FixedPriceOfferToMembersRequest() {
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<Integer> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(List<Integer> memberIds) {
        this.memberIds = memberIds;
    }
}
