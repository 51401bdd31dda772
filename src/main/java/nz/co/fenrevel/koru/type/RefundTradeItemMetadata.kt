/*
 * Registers RefundTradeItemMetadata as a GraphQL object type that implements the ActionMetadata
 * interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class RefundTradeItemMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefundTradeItemMetadata").interfaces(listOf(ActionMetadata.type)).build()
  }
}
