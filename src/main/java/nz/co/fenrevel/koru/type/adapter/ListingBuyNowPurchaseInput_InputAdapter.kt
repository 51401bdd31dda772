/*
 * Serialises a ListingBuyNowPurchaseInput into the fields of a JSON object for a GraphQL request;
 * reading one back is rejected. toJson writes five required fields every time, in a fixed order,
 * and hands the transfer method to BuyerTransferMethod_ResponseAdapter. The optional buyer
 * information is written only when it is Optional.Present. toJson writes only names and values, so
 * the caller must already have opened the enclosing object.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ListingBuyNowPurchaseInput

@Instrumented
internal object ListingBuyNowPurchaseInput_InputAdapter : Adapter<ListingBuyNowPurchaseInput> {
  /**
   * Reading is never supported: any call throws IllegalStateException, so this adapter can only
   * serve values sent in a request.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingBuyNowPurchaseInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingBuyNowPurchaseInput,
  ) {
    writer.name("targetListingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetListingId)
    writer.name("intendedTransferMethodType")
    BuyerTransferMethod_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.intendedTransferMethodType
    )
    writer.name("variantSpecification")
    StringAdapter.toJson(writer, customScalarAdapters, value.variantSpecification)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("deliveryOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)
    // Absent buyer information leaves the key out entirely. Present(null) still writes the key,
    // with a JSON null, through the nullable wrapper.
    if (value.purchaseBuyerInformation is Optional.Present) {
      writer.name("purchaseBuyerInformation")
      PurchaseBuyerInformationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
  }
}
