/*
 * Exposes a schema object type descriptor named TVA, declaring no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TVA {
  companion object {
    val type: ObjectType = ObjectType.Builder("TVA").build()
  }
}
