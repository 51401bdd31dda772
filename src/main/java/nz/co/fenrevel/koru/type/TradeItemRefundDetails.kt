/*
 * Holds only a GraphQL ObjectType descriptor named TradeItemRefundDetails, without interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class TradeItemRefundDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("TradeItemRefundDetails").build()
  }
}
