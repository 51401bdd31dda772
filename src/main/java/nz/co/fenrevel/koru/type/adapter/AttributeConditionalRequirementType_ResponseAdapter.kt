/*
 * Reads and writes AttributeConditionalRequirementType as a plain JSON string, mapping between the
 * string and the enum constant through rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeConditionalRequirementType

@Instrumented
object AttributeConditionalRequirementType_ResponseAdapter : Adapter<AttributeConditionalRequirementType> {
  /**
   * safeValueOf compares the string with each constant's rawValue and falls back to UNKNOWN__, and
   * the !! rejects a null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConditionalRequirementType = AttributeConditionalRequirementType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AttributeConditionalRequirementType,
  ) {
    // Writes the string value on its own, so a field name must already have been written by the
    // caller.
    writer.value(value.rawValue)
  }
}
