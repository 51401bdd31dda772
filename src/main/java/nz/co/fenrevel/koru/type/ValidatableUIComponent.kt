package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

/**
 * An UI component which exposes an error field associated with validation errors.
 */
class ValidatableUIComponent {
  companion object {
    /**
     * Inherits from both IUIComponent and UIComponentErrors, whose types must exist before this
     * one is built.
     */
    val type: InterfaceType = InterfaceType.Builder("ValidatableUIComponent")
        .interfaces(listOf(
          IUIComponent.type,
          UIComponentErrors.type
        )).build()
  }
}
