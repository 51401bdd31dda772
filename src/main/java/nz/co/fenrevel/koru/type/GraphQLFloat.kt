/*
 * Describes the schema's Float scalar, mapped to kotlin.Double rather than kotlin.Float, in one
 * shared CustomScalarType descriptor.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Double",
    )
  }
}
