/*
 * Describes the schema's Boolean scalar, mapped to kotlin.Boolean, through one shared
 * CustomScalarType descriptor.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean",
    )
  }
}
