/*
 * Declares the GraphQL object type NumberComponentState as implementing the UIComponentErrors
 * interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class NumberComponentState {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "NumberComponentState"
    ).interfaces(listOf(UIComponentErrors.type)).build()
  }
}
