/*
 * Exposes the schema type descriptor for TextInputComponent, an object type implementing
 * IUIComponent, UIComponentErrors and ValidatableUIComponent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * InputComponent that renders a text input
 */
@Instrumented
class TextInputComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("TextInputComponent").interfaces(listOf(IUIComponent.type, UIComponentErrors.type, ValidatableUIComponent.type)).build()
  }
}
