/*
 * Serializes the input for accepting a fixed-price offer into JSON, one field at a time. It writes
 * only keys and values, so the caller must already have begun a JSON object. The obj() wrapper
 * used for the nested buyer information does that for it. The three required fields are always
 * written, in statement order. purchaseBuyerInformation is written only when it is
 * Optional.Present.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AcceptFixedPriceOfferInput

/**
 * Input fields for accepting a fixed price offer
 */
@Instrumented
public object AcceptFixedPriceOfferInput_InputAdapter : Adapter<AcceptFixedPriceOfferInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptFixedPriceOfferInput {
    // Any attempt to decode this type fails at once, because the adapter only ever writes it.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptFixedPriceOfferInput
  ) {
    writer.name("offerURN")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerURN)
    writer.name("buyerTransferMethod")
    BuyerTransferMethod_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.buyerTransferMethod)
    writer.name("deliveryOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)
    // Absent leaves the key out entirely, while Present(null) writes an explicit null through
    // nullable().
    if(value.purchaseBuyerInformation is Optional.Present) {
      writer.name("purchaseBuyerInformation")
      PurchaseBuyerInformationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
  }
}
