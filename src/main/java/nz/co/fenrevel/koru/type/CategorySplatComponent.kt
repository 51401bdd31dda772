/*
 * Declares the CategorySplatComponent object type and records that it implements the IUIComponent
 * interface type.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CategorySplatComponent {
  @Instrumented
  companion object {
    val type: ObjectType = ObjectType.Builder("CategorySplatComponent")
        .interfaces(listOf(IUIComponent.type)).build()
  }
}
