/*
 * Exposes the Apollo ObjectType for PurchaseModel, built from the name alone without key fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PurchaseModel {
  @Instrumented
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseModel").build()
  }
}
