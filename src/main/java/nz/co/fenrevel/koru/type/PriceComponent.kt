/*
 * Provides the PriceComponent GraphQL object type descriptor, created once and held by the
 * companion.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceComponent").build()
  }
}
