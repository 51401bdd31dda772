/*
 * Writes CreateFixedPriceOfferInput to JSON. listingId and offerPrice are always written, and
 * durationInDays is written only when it is Present. Reading is rejected.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CreateFixedPriceOfferInput

@Instrumented
object CreateFixedPriceOfferInput_InputAdapter : Adapter<CreateFixedPriceOfferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFixedPriceOfferInput {
    // Input types are write-only, so a read attempt fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateFixedPriceOfferInput,
  ) {
    // The two required fields come first and are written unconditionally as a string and a Double.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("offerPrice")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)
    // durationInDays is optional; when it is Absent the key is omitted, and the server applies its
    // own handling for a missing value.
    if (value.durationInDays is Optional.Present) {
      writer.name("durationInDays")
      // IntAdapter is not nullable, so a Present value must hold a non-null Int; for example,
      // Present(7) writes "durationInDays": 7.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.durationInDays)
    }
  }
}
