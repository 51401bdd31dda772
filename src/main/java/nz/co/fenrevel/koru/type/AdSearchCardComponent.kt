/*
 * Holds the Apollo GraphQL object type for AdSearchCardComponent, declared as implementing
 * IUIComponent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class AdSearchCardComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AdSearchCardComponent").interfaces(listOf(IUIComponent.type)).build()
  }
}
