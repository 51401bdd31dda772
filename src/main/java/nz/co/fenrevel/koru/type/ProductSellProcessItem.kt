/*
 * Describes the ProductSellProcessItem GraphQL object type and declares that it implements
 * SellProcessItem by referring to that interface's own descriptor.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProductSellProcessItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductSellProcessItem")
        .interfaces(listOf(SellProcessItem.type))
    .build()
  }
}
