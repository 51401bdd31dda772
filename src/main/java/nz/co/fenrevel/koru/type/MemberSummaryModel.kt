/*
 * Provides the MemberSummaryModel schema object type through one shared companion value.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MemberSummaryModel {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberSummaryModel").build()
  }
}
