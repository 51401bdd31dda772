/*
 * Exposes the MethodSelectionOption schema object type through a single companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MethodSelectionOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("MethodSelectionOption").build()
  }
}
