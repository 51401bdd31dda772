/*
 * Exposes the Apollo ObjectType for PurchaseWithPingOutput, built from its name alone without key
 * fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PurchaseWithPingOutput {
  @Instrumented
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseWithPingOutput").build()
  }
}
