/*
 * Writes a PingFundSourceInput as a GraphQL input object. fundSourceType and fundSourceId appear
 * only when they are Optional.Present, while amount is always written. Decoding is not supported
 * and throws IllegalStateException.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.type.PingFundSourceInput

@Instrumented
internal object PingFundSourceInput_InputAdapter : Adapter<PingFundSourceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PingFundSourceInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PingFundSourceInput
  ) {
    if (value.fundSourceType is Optional.Present) {
      writer.name("fundSourceType")
      // The enum is written through its response adapter, wrapped so that Present(null) is sent as
      // a JSON null.
      ExternalFundSourceType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.fundSourceType)
    }
    if (value.fundSourceId is Optional.Present) {
      writer.name("fundSourceId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.fundSourceId)
    }
    // amount is required and goes through DoubleAdapter, so the key is always present as a JSON
    // number, even when its value is zero.
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}
