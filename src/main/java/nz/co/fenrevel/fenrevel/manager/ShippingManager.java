/*
 * Static helpers for shipping requests sent through the Wrapper's private-methods API: quotes,
 * bookings and their status, and address lookup. Each method enqueues its call and hands the
 * response to an EventCallback built from the caller's tag, so results arrive asynchronously.
 */
package nz.co.fenrevel.fenrevel.manager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.request.BookingRequest;
import nz.co.fenrevel.wrapper.model.request.QuotesRequest;

@Instrumented
public final class ShippingManager {
    /**
     * Booking ids are ints here, unlike the string ids used for addresses.
     */
    public static void retrieveBookingStatus(int bookingId, String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods()
                .getApi()
                .retrieveBookingStatus(bookingId)
                .enqueue(new EventCallback<>(tag));
    }

    public static void generateQuotes(QuotesRequest request, String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods()
                .getApi()
                .generateQuotes(request)
                .enqueue(new EventCallback<>(tag));
    }

    public static void bookShipping(BookingRequest request, String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods()
                .getApi()
                .bookShipping(request)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Suggests addresses from partly typed text; retrieveAddressFromId resolves a single address
     * by id through the API's getDeliveryAddressFromId.
     */
    public static void retrieveAddressSuggestions(String partialAddress, String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods()
                .getApi()
                .retrieveAddressSuggestions(partialAddress)
                .enqueue(new EventCallback<>(tag));
    }

    public static void retrieveAddressFromId(String id, String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods()
                .getApi()
                .getDeliveryAddressFromId(id)
                .enqueue(new EventCallback<>(tag));
    }
}
