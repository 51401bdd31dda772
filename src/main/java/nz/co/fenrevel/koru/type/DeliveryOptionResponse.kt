/*
 * Holds the GraphQL object type descriptor named DeliveryOptionResponse, declaring no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class DeliveryOptionResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeliveryOptionResponse")
        .build()
  }
}
