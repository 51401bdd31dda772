/*
 * Writes a PurchaseBuyerInformationInput as the fields of a JSON object for a GraphQL request, and
 * cannot read one, since fromJson throws. toJson writes only names and values, so the writer must
 * already be inside an object, which obj() opens and closes when another adapter embeds this one.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.PurchaseBuyerInformationInput

@Instrumented
object PurchaseBuyerInformationInput_InputAdapter : Adapter<PurchaseBuyerInformationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PurchaseBuyerInformationInput {
    // Reading this input type from JSON is not supported, and it fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchaseBuyerInformationInput
  ) {
    writer.name("tmDeliveryAddressId")
    LongAdapter.toJson(writer, customScalarAdapters, value.tmDeliveryAddressId)
    // An Absent value leaves the key out, Present(null) writes "deliveryAddress": null, and
    // Present("x") writes "deliveryAddress": "x".
    if (value.deliveryAddress is Optional.Present) {
      writer.name("deliveryAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deliveryAddress)
    }
    writer.name("deliveryInstructions")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryInstructions)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
