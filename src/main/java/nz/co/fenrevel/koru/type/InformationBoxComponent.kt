package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An Information box with Title and/or optional description
 */
@Instrumented
class InformationBoxComponent {
  companion object {
    /**
     * Declares IUIComponent as its interface so it can be matched where an IUIComponent is
     * expected.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "InformationBoxComponent",
    ).interfaces(listOf(
        IUIComponent.type)).build()
  }
}
