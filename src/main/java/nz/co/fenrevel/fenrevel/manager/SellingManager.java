/*
 * Static helpers for withdrawing a listing through the shared Wrapper's selling API. One asks for
 * the fees a withdrawal would incur and the other performs it. Both take the same WithdrawRequest
 * and report through an EventCallback tagged by the caller.
 */
package nz.co.fenrevel.fenrevel.manager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.request.WithdrawRequest;

@Instrumented
public final class SellingManager {

    public static void retrieveFeesForWithdrawing(WithdrawRequest withdrawRequest, String tag) {
        Wrapper.getSingleton().getSellingApi()
                .retrieveFeesForWithdrawing(withdrawRequest)
                .enqueue(new EventCallback<>(tag));
    }

    public static void withdrawListing(WithdrawRequest withdrawRequest, String tag) {
        Wrapper.getSingleton().getSellingApi()
                .withdrawListing(withdrawRequest)
                .enqueue(new EventCallback<>(tag));
    }
}
