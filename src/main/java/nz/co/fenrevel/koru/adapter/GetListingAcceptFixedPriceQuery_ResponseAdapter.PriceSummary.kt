package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter

/**
 * Adapter for a polymorphic PriceSummary. The typename decides whether the PurchasePriceSummary
 * fragment is read.
 */
@Instrumented
public object PriceSummary : Adapter<GetListingAcceptFixedPriceQuery.PriceSummary> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.PriceSummary {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename_ = __typename
    // __typename is required. Without it no fragment can be chosen, so this throws
    // IllegalStateException.
    check(__typename_ != null) { "__typename was not found" }
    // The fragment is read only when the typename is BuyerPurchasePriceSummary. For any other
    // typename the field stays null.
    val _purchasePriceSummary: PurchasePriceSummary? =
        if (possibleTypes("BuyerPurchasePriceSummary").evaluate(
          customScalarAdapters.falseVariables,
          __typename_,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
        )
    ) {
      // The typename pass has already consumed fields. rewind returns the reader to the start of
      // the object so the fragment adapter sees every field.
      reader.rewind()
      PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(reader, customScalarAdapters)
    } else null

    return GetListingAcceptFixedPriceQuery.PriceSummary(
      __typename = __typename_,
      purchasePriceSummary = _purchasePriceSummary
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingAcceptFixedPriceQuery.PriceSummary,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment writes its own fields into the same object, after __typename, only when it was
    // present.
    if (value.purchasePriceSummary != null) {
      PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(writer, customScalarAdapters, value.purchasePriceSummary)
    }
  }
}
