/*
 * Holds the schema object type descriptor named MultiSelectNavigationOption, built with no
 * interfaces or other settings.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MultiSelectNavigationOption {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MultiSelectNavigationOption").build()
  }
}
