package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$ListingManagementContentCard` : Adapter<GetListingMAOQuery.ListingManagementContentCard> {
  /**
   * openOfferCount is nullable; the fragment's own keys are not listed and are read in a second
   * pass after rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "openOfferCount")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.ListingManagementContentCard {
    var __typename: String? = null
    var openOfferCount: Long? = null
    var onMarketplaceSellerManagementContentCardV1: GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1? = null

    while (true) {
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Read as Long, so counts wider than Int are kept; a JSON null stays null.
        1 -> openOfferCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a typename the fragment check below cannot run, so the parse throws here.
    val typename = checkNotNull(__typename) { "__typename was not found" }
    // Only a card whose typename matches MarketplaceSellerManagementContentCardV1, under the
    // current false variables and deferred fragments, gets the fragment; any other typename keeps
    // it null but keeps typename and count.
    if (possibleTypes("MarketplaceSellerManagementContentCardV1").evaluate(
        customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewind needs the buffered reader from obj(true) in the parent adapter; without it the
      // fragment would see no keys.
      reader.rewind()
      onMarketplaceSellerManagementContentCardV1 = `GetListingMAOQuery_ResponseAdapter$OnMarketplaceSellerManagementContentCardV1`.fromJson(reader, customScalarAdapters)
    }
    return GetListingMAOQuery.ListingManagementContentCard(
        __typename = typename,
        openOfferCount = openOfferCount,
        onMarketplaceSellerManagementContentCardV1 = onMarketplaceSellerManagementContentCardV1
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.ListingManagementContentCard,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("openOfferCount")
    LongAdapter.nullable().toJson(writer, customScalarAdapters,
        value.openOfferCount)

    // Fragment fields are written inline into the card's object, so a null fragment just adds
    // nothing.
    if (value.onMarketplaceSellerManagementContentCardV1 != null) {
      `GetListingMAOQuery_ResponseAdapter$OnMarketplaceSellerManagementContentCardV1`.toJson(writer, customScalarAdapters,
          value.onMarketplaceSellerManagementContentCardV1)
    }
  }
}
