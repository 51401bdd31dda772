/*
 * Registers SellProcessStepComponent as a GraphQL object type implementing the IUIComponent
 * interface, so it can match selections made on IUIComponent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class SellProcessStepComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("SellProcessStepComponent").interfaces(listOf(IUIComponent.type)).build()
  }
}
