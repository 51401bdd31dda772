/*
 * Reads and writes LeadingBid JSON: fromJson matches amount and isAutoBid by name in any order,
 * requires amount, and leaves isAutoBid null when its key is missing or null; toJson writes both
 * keys in list order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object LeadingBidImpl_ResponseAdapter {
  @Instrumented
  object LeadingBid : Adapter<nz.co.fenrevel.koru.fragment.LeadingBid> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "isAutoBid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.LeadingBid {
      var amount: Double? = null
      var isAutoBid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null, so isAutoBid can end up null either from a
          // null value or from an absent key.
          1 -> isAutoBid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"amount": 12.5} yields LeadingBid(12.5, null), while {"isAutoBid": true} throws
      // via missingField.
      return nz.co.fenrevel.koru.fragment.LeadingBid(
        amount = amount ?: missingField(reader, "amount"),
        isAutoBid = isAutoBid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: nz.co.fenrevel.koru.fragment.LeadingBid) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      // A null isAutoBid is still written, as JSON null, so both keys always appear in the output.
      writer.name("isAutoBid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoBid)
    }
  }
}
