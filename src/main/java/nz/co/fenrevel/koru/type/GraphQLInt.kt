/*
 * Describes the schema's Int scalar, mapped to kotlin.Int, through one shared CustomScalarType
 * descriptor.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int",
    )
  }
}
