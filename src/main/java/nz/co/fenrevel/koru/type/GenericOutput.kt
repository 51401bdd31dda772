/*
 * Declares GenericOutput as an Apollo ObjectType that is built only from its GraphQL type name.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GenericOutput")
        .build()
  }
}
