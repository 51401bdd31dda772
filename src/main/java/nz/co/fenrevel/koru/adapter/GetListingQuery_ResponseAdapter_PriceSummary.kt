package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter

@Instrumented
object `GetListingQuery_ResponseAdapter$PriceSummary` : Adapter<GetListingQuery.PriceSummary> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.PriceSummary {
    var purchasePriceSummary: PurchasePriceSummary? = null
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename must be known before the type test below; without it the object cannot be matched
    // to a fragment, so parsing stops with an IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    // The fragment is only read when the object has a matching type
    if (possibleTypes("BuyerPurchasePriceSummary").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
      // Rewinding only inside the match avoids re-reading the object when the fragment will not be
      // used.
      reader.rewind()
      purchasePriceSummary =
              PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(reader,
          customScalarAdapters)
    }

    return GetListingQuery.PriceSummary(
      __typename = __typename,
      purchasePriceSummary = purchasePriceSummary
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.PriceSummary,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes just __typename, so a non-matching type round-trips with no extra
    // fields.
    if (value.purchasePriceSummary != null) {
              PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(writer, customScalarAdapters,
          value.purchasePriceSummary)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
