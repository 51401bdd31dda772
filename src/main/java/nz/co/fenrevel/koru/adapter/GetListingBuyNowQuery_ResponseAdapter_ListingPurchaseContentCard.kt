package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
public object GetListingBuyNowQuery_ResponseAdapter_ListingPurchaseContentCard :
    Adapter<GetListingBuyNowQuery.ListingPurchaseContentCard> {
  /**
   * Only __typename is picked out here, and the type-specific fields are read on a second pass.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.ListingPurchaseContentCard {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This throws directly instead of calling missingField, because without a type name the
    // fragment below cannot be resolved.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    var onMarketplaceListingPurchaseContentDetails: GetListingBuyNowQuery.OnMarketplaceListingPurchaseContentDetails? =
        null
    // possibleTypes matches only "MarketplaceListingPurchaseContentDetails", so any other typename
    // leaves the details null while parsing still succeeds.
    val isPurchaseContentDetails = possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)
    // rewind assumes the reader can replay this object, since the first pass has already consumed
    // its fields.
    if (isPurchaseContentDetails) {
      // Read the same object again for the type-specific fields
      reader.rewind()
      onMarketplaceListingPurchaseContentDetails =
          GetListingBuyNowQuery_ResponseAdapter_OnMarketplaceListingPurchaseContentDetails.fromJson(reader,
          customScalarAdapters)
    }
    return GetListingBuyNowQuery.ListingPurchaseContentCard(
      __typename = __typename,
      onMarketplaceListingPurchaseContentDetails = onMarketplaceListingPurchaseContentDetails
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.ListingPurchaseContentCard,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes its own fields into the same object, so no extra name or nesting
    // is added.
    if (value.onMarketplaceListingPurchaseContentDetails != null) {
      GetListingBuyNowQuery_ResponseAdapter_OnMarketplaceListingPurchaseContentDetails.toJson(writer,
          customScalarAdapters, value.onMarketplaceListingPurchaseContentDetails)
    }
  }
}
