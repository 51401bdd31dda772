/*
 * Describes the schema's String scalar, mapped to kotlin.String, through one shared
 * CustomScalarType descriptor held in the companion.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String",
    )
  }
}
