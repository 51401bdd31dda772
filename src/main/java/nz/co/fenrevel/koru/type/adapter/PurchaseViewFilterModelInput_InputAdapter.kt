/*
 * Writes a PurchaseViewFilterModelInput's fields into a JSON object that the caller has already
 * opened, for a GraphQL request. It never reads one. Its only field, timePurchasedWithin, is
 * written only when Optional.Present, so an Absent value yields {} once obj() wraps it.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.PurchaseViewFilterModelInput

@Instrumented
object PurchaseViewFilterModelInput_InputAdapter : Adapter<PurchaseViewFilterModelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseViewFilterModelInput {
    // Parsing is refused, because this type only goes out in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchaseViewFilterModelInput,
  ) {
    if (value.timePurchasedWithin is Optional.Present) {
      writer.name("timePurchasedWithin")
      // KoruTimeSpanAdapter decides the JSON form of the time span written here.
      KoruTimeSpanAdapter.present().toJson(writer, customScalarAdapters, value.timePurchasedWithin)
    }
  }
}
