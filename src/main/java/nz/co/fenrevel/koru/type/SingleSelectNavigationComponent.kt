package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Component that renders a radio selection (one-of-many) selector, and which when selected navigates
 * to the actionUri
 */
@Instrumented
class SingleSelectNavigationComponent {
  companion object {
    /**
     * Declares only the component interface, so fragments on the error or validation interfaces
     * never match this type.
     */
    val type: ObjectType = ObjectType.Builder("SingleSelectNavigationComponent").interfaces(listOf(IUIComponent.type)).build()
  }
}
