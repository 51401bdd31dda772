/*
 * Describes a GraphQL object type by name, declaring that it implements the UIComponentErrors
 * interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class DeliveryCostArrayComponentState {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeliveryCostArrayComponentState")
        .interfaces(listOf(UIComponentErrors.type))
        .build()
  }
}
