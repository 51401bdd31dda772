/*
 * Writes a PickupDeliveryOptionInput as a GraphQL input object whose three fields are all
 * optional. Each field is emitted only when it is Optional.Present, so an input with every field
 * Absent produces an empty object. Reading such an input back is refused with
 * IllegalStateException.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.PickupDeliveryOptionInput

@Instrumented
internal object PickupDeliveryOptionInput_InputAdapter : Adapter<PickupDeliveryOptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PickupDeliveryOptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PickupDeliveryOptionInput
  ) {
    // Present(null) sends an explicit JSON null for the key, while Absent omits it; the list
    // elements themselves go through the non-null StringAdapter.
    if (value.validForLocationNodeIds is Optional.Present) {
      writer.name("validForLocationNodeIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.validForLocationNodeIds)
    }
    if (value.cost is Optional.Present) {
      writer.name("cost")
      // Unlike the multi-quantity input, cost is optional here: nullable() sits outside obj(), so
      // Present(null) writes null instead of a nested money object.
      MoneyValueInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.cost)
    }
    if (value.handlingTime is Optional.Present) {
      writer.name("handlingTime")
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.handlingTime)
    }
  }
}
