package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object GetListingQuery_ResponseAdapter_Trade : Adapter<GetListingQuery.Trade> {
  /**
   * The when branches depend on these positions; changing the order here means changing the branch
   * numbers too.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "hasSuccessFee",
    "tradeAction"
  )

  /**
   * id may be null or absent, while hasSuccessFee and tradeAction must both be present.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Trade {
    var id: String? = null
    var hasSuccessFee: Boolean? = null
    var tradeAction: GetListingQuery.TradeAction? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasSuccessFee = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> tradeAction = GetListingQuery_ResponseAdapter_TradeAction.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id passes through as read; only the two required fields go through missingField.
    return GetListingQuery.Trade(
      id = id,
      hasSuccessFee = hasSuccessFee ?: missingField(reader, "hasSuccessFee"),
      tradeAction = tradeAction ?: missingField(reader, "tradeAction")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.Trade) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("hasSuccessFee")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSuccessFee)

    writer.name("tradeAction")
    GetListingQuery_ResponseAdapter_TradeAction.obj().toJson(writer, customScalarAdapters, value.tradeAction)

  }
}
