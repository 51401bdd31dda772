/*
 * Writes an attribute value input as GraphQL JSON, with one field per kind of value, and refuses
 * to read one back. Each field is written only when its Optional is Present, so a caller picks one
 * of three outcomes per field: omit it, send an explicit null, or send a value. arrayValue nests
 * further inputs through this same adapter.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.AttrValueInput

@Instrumented
object AttrValueInput_InputAdapter : Adapter<AttrValueInput> {
  /**
   * Input objects are only sent, never parsed, so any attempt to read one fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttrValueInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes field names and values only. The surrounding braces come from the obj() wrapper that
   * callers apply, including the arrayValue branch below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttrValueInput,
  ) {
    // Optional.Absent leaves the key out. Present(null) passes through the nullable adapter and
    // writes "boolValue": null. Present(true) writes "boolValue": true.
    if (value.boolValue is Optional.Present) {
      writer.name("boolValue")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.boolValue)
    }
    if (value.strValue is Optional.Present) {
      writer.name("strValue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.strValue)
    }
    if (value.numValue is Optional.Present) {
      writer.name("numValue")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.numValue)
    }
    // Instants go through JavaInstantAdapter wrapped in nullable(), so Present(null) still writes
    // an explicit null.
    if (value.dateTimeValue is Optional.Present) {
      writer.name("dateTimeValue")
      JavaInstantAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.dateTimeValue)
    }
    if (value.spanValue is Optional.Present) {
      writer.name("spanValue")
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.spanValue)
    }
    // Recursive: each list element is another AttrValueInput, written by this object inside obj().
    // Nesting depth follows the input, and no limit is set here.
    if (value.arrayValue is Optional.Present) {
      writer.name("arrayValue")
      AttrValueInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.arrayValue)
    }
    // Photo and translation-list inputs use their own input adapters, wrapped with obj() and
    // nullable() in the same way.
    if (value.photoValue is Optional.Present) {
      writer.name("photoValue")
      PhotoInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.photoValue)
    }
    if (value.i18nStringValue is Optional.Present) {
      writer.name("i18nStringValue")
      I18nStringTranslationInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.i18nStringValue)
    }
  }
}
