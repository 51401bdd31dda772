/*
 * Contract for reacting to a watchlist action on an entry, given the Activity that raised it.
 */
package nz.co.fenrevel.fenrevel.feature.watchlist

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry

@Instrumented
interface WatchlistHandler {

    fun onWatchlistEvent(activity: Activity, entry: WatchlistEntry)

}
