/*
 * Writes a TradeViewFilterModelInput as GraphQL variable JSON in which each of the four fields is
 * emitted only when it is Optional.Present, so an input with every field Absent writes no keys.
 * Reading throws. No object delimiters are written here, so the caller supplies them.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.TradeViewFilterModelInput

@Instrumented
object TradeViewFilterModelInput_InputAdapter : Adapter<TradeViewFilterModelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TradeViewFilterModelInput {
    // Input types travel only from client to server, so this adapter is never expected to read a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TradeViewFilterModelInput
  ) {
    // Absent leaves the key out, while Present(null) writes "timeSoldWithin": null, so the two
    // produce different JSON.
    if (value.timeSoldWithin is Optional.Present) {
      writer.name("timeSoldWithin")
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters, value.timeSoldWithin)
    }

    if (value.needToPlaceFeedback is Optional.Present) {
      writer.name("needToPlaceFeedback")
      // NullableBooleanAdapter already accepts null, so only present() is needed to unwrap the
      // Optional.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.needToPlaceFeedback)
    }

    if (value.hasReceivedInstantPayments is Optional.Present) {
      writer.name("hasReceivedInstantPayments")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasReceivedInstantPayments)
    }

    if (value.noPaymentsReceived is Optional.Present) {
      writer.name("noPaymentsReceived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.noPaymentsReceived)
    }
  }
}
