/*
 * Declares the GraphQL object type LocationInputComponent, which implements IUIComponent,
 * UIComponentErrors and ValidatableUIComponent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class LocationInputComponent {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LocationInputComponent").interfaces(listOf(IUIComponent.type,
        UIComponentErrors.type,
        ValidatableUIComponent.type)).build()
  }
}
