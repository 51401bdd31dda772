/*
 * Holds the descriptor for the GraphQL interface type ActionMetadata, which compiled selections
 * can reference through type.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionMetadata {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ActionMetadata").build()
  }
}
