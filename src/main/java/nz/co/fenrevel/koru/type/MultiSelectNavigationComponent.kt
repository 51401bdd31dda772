/*
 * Holds the schema type descriptor for MultiSelectNavigationComponent and declares that it
 * implements the IUIComponent interface type.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MultiSelectNavigationComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MultiSelectNavigationComponent")
        .interfaces(listOf(IUIComponent.type))
        .build()
  }
}
