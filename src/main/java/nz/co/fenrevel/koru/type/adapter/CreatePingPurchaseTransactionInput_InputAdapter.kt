/*
 * Writes CreatePingPurchaseTransactionInput to JSON as a list of fund-source objects followed by a
 * required purchaseId string. Decoding is not supported.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CreatePingPurchaseTransactionInput

@Instrumented
object CreatePingPurchaseTransactionInput_InputAdapter : Adapter<CreatePingPurchaseTransactionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePingPurchaseTransactionInput {
    // An input type used in response parsing is an error, so this method always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreatePingPurchaseTransactionInput,
  ) {
    // obj() wraps each PingFundSourceInput in its own begin and end object, and list() wraps them
    // all in a JSON array, so an empty list writes [].
    writer.name("fundSources")
    PingFundSourceInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.fundSources)
    writer.name("purchaseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)
  }
}
