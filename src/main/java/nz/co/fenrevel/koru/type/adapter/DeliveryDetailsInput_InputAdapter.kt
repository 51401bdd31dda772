/*
 * Writes a delivery details input. The required deliveryOptions list is written first, then
 * courierParcelInputs only when Present. Parsing throws.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DeliveryDetailsInput

@Instrumented
object DeliveryDetailsInput_InputAdapter : Adapter<DeliveryDetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryDetailsInput,
  ) {
    // Always written. Each option is serialized by DeliveryOptionInput_InputAdapter inside obj().
    writer.name("deliveryOptions")
    DeliveryOptionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.deliveryOptions)
    // Fetched once through a getter into a local, so the Present check and the write below use the
    // same value.
    val courierParcelInputs = value.getCourierParcelInputs()
    if (courierParcelInputs is Optional.Present) {
      writer.name("courierParcelInputs")
      // There is no nullable() in this chain, so a Present value must wrap a non-null object.
      // Unlike the other optional fields here, there is no explicit-null form.
      CourierParcelInputsInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, courierParcelInputs)
    }
  }
}
