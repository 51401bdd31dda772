/*
 * Serializes HidePurchaseInput as one required purchaseId string for a request; the read direction
 * is rejected.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.HidePurchaseInput

@Instrumented
object HidePurchaseInput_InputAdapter : Adapter<HidePurchaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HidePurchaseInput {
    // An input type in an output position is an error, so reading fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HidePurchaseInput,
  ) {
    // The only field is required, so it is written unconditionally, as a name followed by a string
    // value.
    writer.name("purchaseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)
  }
}
