/*
 * Sends fixed price offer calls through the MyFenreVel API of the shared Wrapper singleton. Each
 * static method passes the caller's request or arguments straight through. Every call is enqueued
 * without waiting and returns nothing, so the tag is the only link between a call and its later
 * result.
 */
package nz.co.fenrevel.fenrevel.manager;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest;
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferToMembersRequest;
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferWithdrawalRequest;

/**
 * Sends fixed price offer requests; results are posted through EventCallback.
 */
@Instrumented
@SuppressWarnings({"UnusedReturnValue", "unused"})
public final class FixedPriceOfferManager {

    /**
     * Retrieve candidates for Fixed Price Offer
     */
    public static void retrieveMembersForFPO(@NonNull String listingId,
                                             String filter, final String tag){
        // listingId and filter go to the API unchanged; nothing here checks filter.
        Wrapper.getSingleton().getMyFenreVelApi().retrieveMembersForFixedPriceOffer(listingId, filter)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Make a Fixed Price Offer
     */
    public static void makeFixedPriceOffer(FixedPriceOfferToMembersRequest fpoMembersRequest, final String tag){
        // The request is sent as the caller built it; this method sets no fields on it.
        Wrapper.getSingleton().getMyFenreVelApi().makeFixedPriceOffer(fpoMembersRequest)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Withdraw Fixed Price Offer
     */
    public static void withdrawFixedPriceOffer(FixedPriceOfferWithdrawalRequest fpoWithdrawalRequest,
                                               final String tag){
        Wrapper.getSingleton().getMyFenreVelApi().withdrawFixedPriceOffer(fpoWithdrawalRequest)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Respond to Fixed Price Offer
     */
    public static void respondFixedPriceOffer(FixedPriceOfferRequest fpoRequest, final String tag){
        // The tag is passed to EventCallback, where it labels the eventual result.
        Wrapper.getSingleton().getMyFenreVelApi().respondFixedPriceOffer(fpoRequest)
                .enqueue(new EventCallback<>(tag));
    }

}
