/*
 * Provides a TypeMapper that declares WatchlistCollectionAction as its handled type.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.TypeMapper

// Turns a WatchlistCollectionAction into its "action" analytics parameter.
@Instrumented
class WatchlistCollectionActionMapperDelegate : TypeMapper {

  override val type: Class<*> = WatchlistCollectionAction::class.java

  override suspend fun toParameterMap(source: Any): Map<String, Any> {
    // The unchecked cast throws ClassCastException for any other source; View, for example,
    // becomes action to view.
    val sourceObj = source as WatchlistCollectionAction
    return mapOf(
      "action" to sourceObj.value,
      )
  }
}
