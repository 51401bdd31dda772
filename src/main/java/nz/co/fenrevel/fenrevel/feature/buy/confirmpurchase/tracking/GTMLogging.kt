/*
 * Turns a buy-now start into one analytics event, picking the event type from the origin and
 * deferring the work inside a Completable.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Completable
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal class GTMLogging(private val analytics: Analytics) {

    fun logBuyNowStart(listing: Listing, origin: String): Completable {
        // fromRunnable runs the tracking only when subscribed, and completes once track returns; a
        // thrown exception becomes the Completable's error.
        return Completable.fromRunnable {
            // Exact, case-sensitive match: origin "ldp" gives BuyNowLdp, and any other value, such
            // as "LDP", gives BuyNowOther.
            if (origin == "ldp") {
                analytics.track(Event.ConfirmPurchase.BuyNowLdp(listing, origin))
            } else {
                analytics.track(Event.ConfirmPurchase.BuyNowOther(listing, origin))
            }
        }
    }
}
