/*
 * Serialises a MakeOfferInput into the fields of a JSON object for a GraphQL request, and fromJson
 * always throws because the type is only ever sent. listingId, offerPrice, transferMethod and
 * deliveryOption are required and always written. variantSpecification and
 * purchaseBuyerInformation are written only when Optional.Present. Keys are written in the order
 * the statements run, so a present variantSpecification lands between transferMethod and
 * deliveryOption.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.MakeOfferInput

@Instrumented
internal object MakeOfferInput_InputAdapter : Adapter<MakeOfferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeOfferInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeOfferInput,
  ) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("offerPrice")
    // offerPrice is a non-null Double and goes through DoubleAdapter, so it is always written as a
    // JSON number, never null.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)
    writer.name("transferMethod")
    TransferMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.transferMethod)
    if (value.variantSpecification is Optional.Present) {
      writer.name("variantSpecification")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.variantSpecification)
    }
    writer.name("deliveryOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)
    if (value.purchaseBuyerInformation is Optional.Present) {
      writer.name("purchaseBuyerInformation")
      // obj() writes the buyer information as a nested JSON object through its own adapter, and
      // Present(null) writes a JSON null instead.
      PurchaseBuyerInformationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
  }
}
