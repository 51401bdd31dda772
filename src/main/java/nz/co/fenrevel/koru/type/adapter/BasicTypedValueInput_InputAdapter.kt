/*
 * Serializes a loosely typed value that may carry a string, number, boolean or array. Each is an
 * optional key written only when Optional.Present. Several can be present together, and with none
 * present no keys are written. Arrays hold further values of the same type, so serialization
 * recurses through this adapter as deep as the data nests. Decoding is refused.
 */
package nz.co.fenrevel.koru.type.adapter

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
import nz.co.fenrevel.koru.type.BasicTypedValueInput

@Instrumented
public object BasicTypedValueInput_InputAdapter : Adapter<BasicTypedValueInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BasicTypedValueInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BasicTypedValueInput
  ) {
    // Present(null) still writes the key with a null value; only Absent omits it.
    if(value.strValue is Optional.Present) {
      writer.name("strValue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.strValue)
    }
    if(value.numValue is Optional.Present) {
      writer.name("numValue")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.numValue)
    }
    if(value.boolValue is Optional.Present) {
      writer.name("boolValue")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.boolValue)
    }
    if(value.arrValue is Optional.Present) {
      // Example: arrValue = Present(listOf(BasicTypedValueInput(strValue = Present("a")))) writes
      // "arrValue":[{"strValue":"a"}], while Present(null) writes "arrValue":null.
      writer.name("arrValue")
      // nested values reuse this adapter
      BasicTypedValueInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.arrValue)
    }
  }
}
