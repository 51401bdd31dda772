/*
 * Holds the descriptor for the GraphQL object type ActiveOfferDetails, referenced by selections
 * through type.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActiveOfferDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("ActiveOfferDetails").build()
  }
}
