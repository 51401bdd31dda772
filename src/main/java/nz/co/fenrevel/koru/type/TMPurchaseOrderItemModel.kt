/*
 * Gives TMPurchaseOrderItemModel a companion ObjectType that carries just its GraphQL type name.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TMPurchaseOrderItemModel {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TMPurchaseOrderItemModel")
        .build()
  }
}
