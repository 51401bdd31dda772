/*
 * Holds the object type descriptor for a link or call-to-action component, declared as
 * implementing IUIComponent and listed in INavigationUIComponent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A UI link or call to action
 */
@Instrumented
class InformationLinkComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "InformationLinkComponent",
    ).interfaces(listOf(
        IUIComponent.type)).build()
  }
}
