/*
 * Registers SellerAutoSuccessFeeRefundMetadata as a GraphQL object type implementing
 * ActionMetadata, so it can match selections made on ActionMetadata.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class SellerAutoSuccessFeeRefundMetadata {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SellerAutoSuccessFeeRefundMetadata").interfaces(listOf(ActionMetadata.type)).build()
  }
}
