/*
 * Writes AutoSuccessFeeRefundInput's two required string ids to JSON for a request; decoding this
 * input type is not supported and throws.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AutoSuccessFeeRefundInput

@Instrumented
object AutoSuccessFeeRefundInput_InputAdapter : Adapter<AutoSuccessFeeRefundInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoSuccessFeeRefundInput {
    // This adapter works in one direction only, because an input object is never expected in
    // response data.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AutoSuccessFeeRefundInput,
  ) {
    // tradeId is written before listingId, and neither field is optional, so both pairs are always
    // emitted into the enclosing object.
    writer.name("tradeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tradeId)
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}
