package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.ListingPurchaseContentCard
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.OnMarketplaceListingPurchaseContentDetails

@Instrumented
public object GetListingForPurchaseQuery_ResponseAdapter_ListingPurchaseContentCard :
    Adapter<ListingPurchaseContentCard> {
  /**
   * Only __typename is read first; the fields of the inline fragment are read after the rewind
   * below.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingPurchaseContentCard {
    var __typename: String? = null
    var onMarketplaceListingPurchaseContentDetails: OnMarketplaceListingPurchaseContentDetails? =
        null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type condition depends on __typename, so a missing one fails here with an
    // IllegalStateException.
    __typename ?: throw IllegalStateException("__typename was not found")
    // The inline fragment is only read when the type condition matches
    if(possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The reader goes back to the start of the object so the fragment adapter can see fields
      // already passed.
      reader.rewind()
      onMarketplaceListingPurchaseContentDetails =
          GetListingForPurchaseQuery_ResponseAdapter_OnMarketplaceListingPurchaseContentDetails.fromJson(reader,
          customScalarAdapters)
    }
    // onMarketplaceListingPurchaseContentDetails is null for any type other than
    // MarketplaceListingPurchaseContentDetails.
    return ListingPurchaseContentCard(
      __typename = __typename,
      onMarketplaceListingPurchaseContentDetails = onMarketplaceListingPurchaseContentDetails
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingPurchaseContentCard
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // When present, the fragment fields are written into the same object next to __typename.
    if(value.onMarketplaceListingPurchaseContentDetails != null) {
      GetListingForPurchaseQuery_ResponseAdapter_OnMarketplaceListingPurchaseContentDetails.toJson(writer,
          customScalarAdapters, value.onMarketplaceListingPurchaseContentDetails)
    }
  }
}
