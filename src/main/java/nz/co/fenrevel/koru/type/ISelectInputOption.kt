/*
 * Declares the union descriptor for select options, whose two members are the basic and detailed
 * option object types, read from their companions.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.UnionType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Union type representing select option type
 */
@Instrumented
class ISelectInputOption {
  companion object {
    val type: UnionType = UnionType(
      "ISelectInputOption",
      BasicSelectInputOption.type,
      DetailedSelectInputOption.type,
    )
  }
}
