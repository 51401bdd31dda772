/*
 * Writes a FixedPriceOfferDetailsContextInput's two optional fields as GraphQL input JSON and
 * refuses to decode one. transferMethod is encoded as an enum string by
 * BuyerTransferMethod_ResponseAdapter. deliveryOption is nested as an object through
 * DeliveryPreferenceInput_InputAdapter.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FixedPriceOfferDetailsContextInput

@Instrumented
object FixedPriceOfferDetailsContextInput_InputAdapter :
    Adapter<FixedPriceOfferDetailsContextInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FixedPriceOfferDetailsContextInput {
    // Only toJson is valid here, because this input type is never read from a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FixedPriceOfferDetailsContextInput
  ) {
    // An Absent field is omitted entirely, and Present(null) is written as an explicit null
    // through nullable().
    if (`value`.transferMethod is Optional.Present) {
      writer.name("transferMethod")
      BuyerTransferMethod_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `value`.transferMethod)
    }
    if (`value`.deliveryOption is Optional.Present) {
      writer.name("deliveryOption")
      // Each wrapper has its own job: present() unwraps the Optional, nullable() lets null
      // through, and obj() opens and closes the nested object around the pairs written by
      // DeliveryPreferenceInput_InputAdapter.
      DeliveryPreferenceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.deliveryOption)
    }
  }
}
