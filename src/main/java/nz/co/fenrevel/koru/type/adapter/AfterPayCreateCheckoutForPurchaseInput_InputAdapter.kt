/*
 * Serializes an AfterPay checkout request for an existing purchase. Only targetPurchaseId is
 * required. The buyer information and the confirm and cancel redirect URLs are optional, and each
 * is emitted only when Optional.Present. With all three absent, the output is just the one key.
 * Keys go into an object the caller has already begun, and fromJson always throws.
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
import nz.co.fenrevel.koru.type.AfterPayCreateCheckoutForPurchaseInput

@Instrumented
public object AfterPayCreateCheckoutForPurchaseInput_InputAdapter :
    Adapter<AfterPayCreateCheckoutForPurchaseInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AfterPayCreateCheckoutForPurchaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AfterPayCreateCheckoutForPurchaseInput
  ) {
    writer.name("targetPurchaseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetPurchaseId)
    // Buyer information is written as a nested object via obj(), or as null when Present holds
    // null.
    if(value.purchaseBuyerInformation is Optional.Present) {
      writer.name("purchaseBuyerInformation")
      PurchaseBuyerInformationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
    // Redirect URLs go through KoruURLAdapter, the custom URL scalar adapter, after present()
    // unwraps the Optional.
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
