package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

@Instrumented
object `GetListingForPurchaseQuery_ResponseAdapter$CurrentPrice` : Adapter<GetListingForPurchaseQuery.CurrentPrice> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "amount"
  )

  /**
   * A missing amount makes missingField throw; a present amount is read as a Double, with no
   * currency or rounding applied.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingForPurchaseQuery.CurrentPrice {
    var _amount: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetListingForPurchaseQuery.CurrentPrice(
      amount = _amount ?: missingField(reader, "amount")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingForPurchaseQuery.CurrentPrice) {
    // The value is written back as the same Double that was read, so a read followed by a write
    // keeps the number.
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}
