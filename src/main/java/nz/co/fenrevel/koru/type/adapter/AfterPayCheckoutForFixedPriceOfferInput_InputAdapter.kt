/*
 * Serializes an AfterPay checkout request for a fixed-price offer. The offer and delivery strings
 * are always written. Buyer information and the two redirect URLs are each written only when
 * Optional.Present, so a request can leave out any of them. The URLs use the custom KoruURLAdapter
 * scalar, and buyer information reuses the shared buyer-information adapter wrapped as an object.
 * Decoding throws.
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
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.AfterPayCheckoutForFixedPriceOfferInput

@Instrumented
public object AfterPayCheckoutForFixedPriceOfferInput_InputAdapter :
    Adapter<AfterPayCheckoutForFixedPriceOfferInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AfterPayCheckoutForFixedPriceOfferInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AfterPayCheckoutForFixedPriceOfferInput
  ) {
    // The key string is sent verbatim, so its exact casing, offerUrn, is what the server receives.
    writer.name("offerUrn")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerUrn)
    writer.name("deliveryOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)
    if(value.buyerInformation is Optional.Present) {
      writer.name("buyerInformation")
      PurchaseBuyerInformationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.buyerInformation)
    }
    // Each redirect URI is checked on its own. Present(null) sends an explicit null, and
    // KoruURLAdapter formats non-null values.
    if(value.redirectConfirmUri is Optional.Present) {
      writer.name("redirectConfirmUri")
      KoruURLAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.redirectConfirmUri)
    }
    if(value.redirectCancelUri is Optional.Present) {
      writer.name("redirectCancelUri")
      KoruURLAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.redirectCancelUri)
    }
  }
}
