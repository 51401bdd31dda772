/*
 * Holds the descriptor for the GraphQL object type AfterPayCheckoutDetails, for compiled
 * selections to reference through type.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AfterPayCheckoutDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("AfterPayCheckoutDetails").build()
  }
}
