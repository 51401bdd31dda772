/*
 * Holds only the GraphQL object type descriptor for AffixModel, and has no fields of its own.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AffixModel(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AffixModel").build()
  }
}
