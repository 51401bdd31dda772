/*
 * Describes QAndAModel as an Apollo ObjectType whose one declared key field is id, unlike the
 * other types here.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QAndAModel {
  @Instrumented
  companion object {
    val type: ObjectType = ObjectType.Builder("QAndAModel").keyFields(listOf("id")
    ).build()
  }
}
