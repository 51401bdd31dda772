/*
 * Converts ExternalFundSourceType to and from its GraphQL string form. fromJson reads a string and
 * maps it through safeValueOf, and toJson writes the enum's rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ExternalFundSourceType

@Instrumented
object ExternalFundSourceType_ResponseAdapter : Adapter<ExternalFundSourceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalFundSourceType = ExternalFundSourceType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalFundSourceType
  ) {
    // rawValue is the same string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
