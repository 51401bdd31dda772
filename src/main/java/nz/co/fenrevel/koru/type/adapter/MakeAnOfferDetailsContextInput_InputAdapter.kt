/*
 * Writes a MakeAnOfferDetailsContextInput into a JSON object for a GraphQL request, and fromJson
 * always throws because the type is only ever sent. All four fields are Optional. Each is written
 * only when Present, in the order offerPrice, transferMethod, variantSpecification,
 * deliveryOption, and an absent field leaves no key. The transfer method goes to
 * TransferMethod_ResponseAdapter made nullable, so a Present(null) value writes a JSON null.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.MakeAnOfferDetailsContextInput

@Instrumented
internal object MakeAnOfferDetailsContextInput_InputAdapter :
    Adapter<MakeAnOfferDetailsContextInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeAnOfferDetailsContextInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeAnOfferDetailsContextInput,
  ) {
    // Example: offerPrice = Present(25.5) with the rest Absent yields only "offerPrice": 25.5,
    // which NullableDoubleAdapter writes as a number.
    if (value.offerPrice is Optional.Present) {
      writer.name("offerPrice")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.offerPrice)
    }
    if (value.transferMethod is Optional.Present) {
      writer.name("transferMethod")
      TransferMethod_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.transferMethod)
    }
    if (value.variantSpecification is Optional.Present) {
      writer.name("variantSpecification")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.variantSpecification)
    }
    if (value.deliveryOption is Optional.Present) {
      writer.name("deliveryOption")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deliveryOption)
    }
  }
}
