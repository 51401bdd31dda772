/*
 * Declares the GraphQL object type NumberInputComponent and its three interfaces: IUIComponent,
 * UIComponentErrors and ValidatableUIComponent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class NumberInputComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "NumberInputComponent"
    ).interfaces(listOf(IUIComponent.type, UIComponentErrors.type,
        ValidatableUIComponent.type)).build()
  }
}
