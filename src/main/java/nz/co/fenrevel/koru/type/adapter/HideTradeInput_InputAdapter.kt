/*
 * Writes HideTradeInput to JSON as a single required tradeId string; reading this input type
 * throws.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.HideTradeInput

@Instrumented
object HideTradeInput_InputAdapter : Adapter<HideTradeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideTradeInput {
    // Input types are write-only here, so any read attempt fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HideTradeInput,
  ) {
    // tradeId is non-optional, so it is always written into the object that the caller has opened.
    writer.name("tradeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tradeId)
  }
}
