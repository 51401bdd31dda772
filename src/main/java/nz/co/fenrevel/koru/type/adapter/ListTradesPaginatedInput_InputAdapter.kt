/*
 * Writes a ListTradesPaginatedInput's fields into a JSON object that the caller has already
 * opened, for a GraphQL request. It never reads one. filter, pageNumber and pageSize are written
 * only when Optional.Present. The filter goes through TradeViewFilterModelInput_InputAdapter
 * inside obj().
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ListTradesPaginatedInput

@Instrumented
object ListTradesPaginatedInput_InputAdapter : Adapter<ListTradesPaginatedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListTradesPaginatedInput {
    // Reading always throws, since this type only appears in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListTradesPaginatedInput,
  ) {
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // This chain has no nullable() step, so it expects a non-null filter inside Present.
      // ListLostListingPaginatedInput_InputAdapter, by contrast, also accepts Present(null).
      TradeViewFilterModelInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.pageNumber is Optional.Present) {
      writer.name("pageNumber")
      // IntAdapter.present() takes a non-null Int inside Present and writes it as a JSON number.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.pageNumber)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
