/*
 * Writes a SetPurchaseBuyerInformationInput as JSON object fields for a request. It carries the
 * same buyer fields as PurchaseBuyerInformationInput plus a leading purchase string. Every field
 * except deliveryAddress is written on each call, and fromJson throws because the type is
 * write-only.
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
import nz.co.fenrevel.koru.type.SetPurchaseBuyerInformationInput

@Instrumented
object SetPurchaseBuyerInformationInput_InputAdapter :
    Adapter<SetPurchaseBuyerInformationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetPurchaseBuyerInformationInput {
    // Parsing this input type from JSON is not supported and throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetPurchaseBuyerInformationInput
  ) {
    writer.name("purchase")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchase)
    writer.name("tmDeliveryAddressId")
    LongAdapter.toJson(writer, customScalarAdapters, value.tmDeliveryAddressId)
    // When deliveryAddress is Absent no key is written, while Optional.Present(null) writes an
    // explicit JSON null, so the two cases produce different request bodies.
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
