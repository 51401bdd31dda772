/*
 * Holds the schema object type descriptor named Notice, with no declared interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Notice {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Notice").build()
  }
}
