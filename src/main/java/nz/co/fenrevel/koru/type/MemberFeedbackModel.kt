/*
 * Exposes the schema object type MemberFeedbackModel as a single companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MemberFeedbackModel {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberFeedbackModel").build()
  }
}
