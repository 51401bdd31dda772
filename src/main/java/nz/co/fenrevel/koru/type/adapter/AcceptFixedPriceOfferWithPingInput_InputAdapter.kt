/*
 * Serializes the Ping variant of fixed-price offer acceptance: the offer and delivery strings,
 * optional buyer information, then the required fundSources list. Keys go into an object the
 * caller has already begun, and decoding is refused. Output order follows the statements, so
 * purchaseBuyerInformation, when present, sits between deliveryOption and fundSources.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AcceptFixedPriceOfferWithPingInput

/**
 * Input fields for accepting a Fixed Price offer with payment sources using Ping
 */
@Instrumented
public object AcceptFixedPriceOfferWithPingInput_InputAdapter :
    Adapter<AcceptFixedPriceOfferWithPingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptFixedPriceOfferWithPingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptFixedPriceOfferWithPingInput
  ) {
    writer.name("offerURN")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerURN)
    writer.name("deliveryOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)
    // Buyer information is skipped when Absent; Present(null) sends the key with a null value.
    if(value.purchaseBuyerInformation is Optional.Present) {
      writer.name("purchaseBuyerInformation")
      PurchaseBuyerInformationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
    // fundSources is required and non-null: list() writes a JSON array and obj() wraps each
    // element in its own object, so an empty list writes [].
    writer.name("fundSources")
    PingFundSourceInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.fundSources)
  }
}
