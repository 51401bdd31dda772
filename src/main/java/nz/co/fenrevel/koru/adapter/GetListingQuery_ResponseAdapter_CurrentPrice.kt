package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object GetListingQuery_ResponseAdapter_CurrentPrice : Adapter<GetListingQuery.CurrentPrice> {
  /**
   * Index 0 in this list is the branch number used in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("amount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.CurrentPrice {
    // Stays null until the amount key is read; a JSON null cannot be stored, because DoubleAdapter
    // is not wrapped in nullable().
    var _amount: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // amount is required, so an object with no amount key is reported as missing instead of being
    // given a default such as 0.0.
    if (_amount == null) {
      missingField(reader, "amount")
    }
    return GetListingQuery.CurrentPrice(
      amount = _amount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.CurrentPrice
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}
