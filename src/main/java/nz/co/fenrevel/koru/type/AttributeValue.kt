/*
 * Holds no data; the companion provides an InterfaceType descriptor for this GraphQL interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

class AttributeValue {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AttributeValue").build()
  }
}
