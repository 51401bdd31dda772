/*
 * Exposes the action TypeMapper by forwarding every member to its own
 * WatchlistCollectionActionMapperDelegate instance.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.TypeMapper

@Instrumented
class WatchlistCollectionActionMapper : TypeMapper by WatchlistCollectionActionMapperDelegate()
