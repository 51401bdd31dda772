/*
 * Apollo descriptor for the GraphQL object FeeSummaryItem, which lists no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FeeSummaryItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeeSummaryItem")
        .build()
  }
}
