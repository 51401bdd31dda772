/*
 * Exposes the schema object type descriptor for SingleSelectNavigationOption, built by name alone
 * with no interfaces declared.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A selectable option of the component
 */
@Instrumented
class SingleSelectNavigationOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("SingleSelectNavigationOption").build()
  }
}
