/*
 * Exposes the schema type descriptor for SingleSelectInputComponent, an object type built to
 * implement IUIComponent, UIComponentErrors and ValidatableUIComponent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * InputComponent that renders a select box
 */
@Instrumented
class SingleSelectInputComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("SingleSelectInputComponent").interfaces(listOf(IUIComponent.type, UIComponentErrors.type, ValidatableUIComponent.type)).build()
  }
}
