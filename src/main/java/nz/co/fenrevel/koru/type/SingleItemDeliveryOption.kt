/*
 * Holds the schema object type named SingleItemDeliveryOption, with no interfaces attached.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class SingleItemDeliveryOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("SingleItemDeliveryOption").build()
  }
}
