/*
 * Holds the InterfaceType descriptor for UI components; object types such as
 * InformationLinkComponent name it among their interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * UI Component
 */
@Instrumented
class IUIComponent {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "IUIComponent",
    ).build()
  }
}
