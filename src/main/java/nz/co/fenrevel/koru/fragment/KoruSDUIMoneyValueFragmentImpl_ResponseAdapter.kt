/*
 * Converts a KoruSDUIMoneyValueFragment to and from JSON through Apollo's adapter interface.
 * fromJson reads the object field by field, matching each name against RESPONSE_NAMES, and builds
 * the fragment once the object's fields run out. toJson writes the same two fields back in a fixed
 * order. Amount is required while currency may be null in both directions.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter

@com.newrelic.agent.android.instrumentation.Instrumented
public object KoruSDUIMoneyValueFragmentImpl_ResponseAdapter {
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object KoruSDUIMoneyValueFragment : com.apollographql.apollo.api.Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMoneyValueFragment> {
    /**
     * The position of each name is the index that selectName returns, so amount must stay at 0 and
     * currency at 1 to match the branches in fromJson.
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf("amount", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIMoneyValueFragment {
      var amount: kotlin.Double? = null
      var currency: kotlin.String? = null

      // Fields may arrive in any order. Any selectName result other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter is the non-null adapter, so a JSON null here does not leave amount unset
          // in a valid way; only a missing field leaves it null.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent amount goes to missingField, which reports the field as missing instead of
      // building the object. Currency is passed through and may be null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIMoneyValueFragment(
        amount = amount ?: missingField(reader, "amount"),
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIMoneyValueFragment,
    ) {
      // Each value is written right after its name, so the writer must already be inside an open
      // object.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
