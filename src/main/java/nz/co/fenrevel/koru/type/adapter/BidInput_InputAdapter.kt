/*
 * Serializes a bid. Listing id, amount and delivery option are always written, and emailIfOutbid
 * only when Optional.Present. Keys go into an object the caller has already begun, in statement
 * order. The type cannot be decoded, so fromJson always throws.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.BidInput

/**
 * Input fields for bidding in an auction
 */
@Instrumented
public object BidInput_InputAdapter : Adapter<BidInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BidInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BidInput
  ) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("amount")
    // amount is a non-null Double written as a JSON number; no bounds or rounding are applied
    // here.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("deliveryOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)
    // Absent leaves the preference out of the request, while Present(false) and Present(null) both
    // send the key.
    if(value.emailIfOutbid is Optional.Present) {
      writer.name("emailIfOutbid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.emailIfOutbid)
    }
  }
}
