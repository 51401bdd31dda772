/*
 * Holds the GraphQL object type descriptor named DeliveryOption, declaring no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class DeliveryOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeliveryOption")
        .build()
  }
}
