/*
 * Holds an InterfaceType, so UIConfiguration is modelled as a GraphQL interface that is built from
 * its name alone.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UIConfiguration {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "UIConfiguration").build()
  }
}
