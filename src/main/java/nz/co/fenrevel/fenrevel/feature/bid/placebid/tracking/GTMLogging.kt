/*
 * Wraps analytics tracking of the place-bid entry event in a Completable.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Completable

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class GTMLogging(private val analytics: Analytics) {

    fun logPlaceBidEntry(listing: Listing): Completable {
        // fromRunnable waits for a subscriber before calling track, so nothing is logged unless
        // the Completable is subscribed.
        return Completable.fromRunnable { analytics.track(Event.PlaceBid.Entry(listing)) }
    }
}
