/*
 * Serializes an AfterPay checkout request for a listing. Target listing id, variant specification,
 * integer quantity and delivery option are always written, followed by the optional buyer
 * information and redirect URLs. Optional fields are skipped when Absent and written as null when
 * Present holds null. Keys go into an object the caller has opened, and the input cannot be
 * decoded.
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
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.AfterPayCreateCheckoutForListingInput

@Instrumented
public object AfterPayCreateCheckoutForListingInput_InputAdapter :
    Adapter<AfterPayCreateCheckoutForListingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AfterPayCreateCheckoutForListingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AfterPayCreateCheckoutForListingInput
  ) {
    writer.name("targetListingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetListingId)
    writer.name("variantSpecification")
    StringAdapter.toJson(writer, customScalarAdapters, value.variantSpecification)
    writer.name("quantity")
    // quantity is a non-null Int written as a JSON number; for example, 2 becomes "quantity":2. No
    // range check is made here.
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("deliveryOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)
    // Buyer information is written as a nested object via obj(), or as null when Present holds
    // null.
    if(value.purchaseBuyerInformation is Optional.Present) {
      writer.name("purchaseBuyerInformation")
      PurchaseBuyerInformationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
    // Example: redirectConfirmUri = Optional.Absent writes no key at all. The cancel URI below is
    // handled independently.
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
