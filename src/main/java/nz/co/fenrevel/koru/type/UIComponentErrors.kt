package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Provides an optional field to represent an UI component's error.
 */
class UIComponentErrors {
  companion object {
    /**
     * An interface type with no parent interfaces of its own.
     */
    val type: InterfaceType = InterfaceType.Builder("UIComponentErrors").build()
  }
}
