/*
 * Holds the GraphQL interface type descriptor named DeliveryOptionValue, declaring no further
 * interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

class DeliveryOptionValue {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("DeliveryOptionValue")
        .build()
  }
}
