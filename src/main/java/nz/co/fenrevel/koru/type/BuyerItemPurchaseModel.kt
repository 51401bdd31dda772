/*
 * Exposes the BuyerItemPurchaseModel schema object as an Apollo ObjectType, with no interfaces or
 * arguments.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BuyerItemPurchaseModel {
  @Instrumented
  companion object {
    val type: ObjectType = ObjectType.Builder("BuyerItemPurchaseModel").build()
  }
}
