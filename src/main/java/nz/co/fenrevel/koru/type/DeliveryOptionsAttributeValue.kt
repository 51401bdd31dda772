/*
 * Describes the DeliveryOptionsAttributeValue object type as an implementation of the
 * AttributeValue interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class DeliveryOptionsAttributeValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeliveryOptionsAttributeValue")
        .interfaces(listOf(AttributeValue.type))
        .build()
  }
}
