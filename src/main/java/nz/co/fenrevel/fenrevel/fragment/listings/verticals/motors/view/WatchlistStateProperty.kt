/*
 * Property reference to MotorsListingState.isOnWatchlist, a JVM boolean, even though the object is
 * named for a watchlist state.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object WatchlistStateProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "isOnWatchlist",
    "isOnWatchlist()Z",
    0
) {

    /**
     * Returns the boxed Boolean as non-null Any; a null or mistyped receiver makes the cast throw.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as MotorsListingState).isOnWatchlist
    }
}
