/*
 * Declares the TreeNavigationComponent GraphQL object type as implementing the IUIComponent
 * interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class TreeNavigationComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("TreeNavigationComponent")
        .interfaces(listOf(
          IUIComponent.type
        )).build()
  }
}
