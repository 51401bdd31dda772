/*
 * Maps the PurchaseActionsAvailable enum to and from a single JSON string: fromJson passes the
 * text it reads to safeValueOf, and toJson writes rawValue back.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.PurchaseActionsAvailable

@Instrumented
object PurchaseActionsAvailable_ResponseAdapter : Adapter<PurchaseActionsAvailable> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PurchaseActionsAvailable {
    // The !! makes a JSON null here throw NullPointerException rather than yield an enum value.
    val rawValue = reader.nextString()!!
    return PurchaseActionsAvailable.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchaseActionsAvailable
  ) {
    writer.value(value.rawValue)
  }
}
