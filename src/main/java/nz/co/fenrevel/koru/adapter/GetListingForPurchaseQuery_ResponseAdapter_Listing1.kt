package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.Bid
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.Listing1
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.ListingBuyNowPurchase
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.MakeOfferOnListing

@Instrumented
public object GetListingForPurchaseQuery_ResponseAdapter_Listing1 : Adapter<Listing1> {
  /**
   * All three fields are nullable, so the returned Listing1 may hold nulls for any of them.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "bid",
    "listingBuyNowPurchase",
    "makeOfferOnListing"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Listing1 {
    var _bid: Bid? = null
    var _listingBuyNowPurchase: ListingBuyNowPurchase? = null
    var _makeOfferOnListing: MakeOfferOnListing? = null
    // Only bid, listingBuyNowPurchase and makeOfferOnListing are matched; the loop ends at the
    // first index outside the list.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _bid =
            GetListingForPurchaseQuery_ResponseAdapter_Bid.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> _listingBuyNowPurchase =
            GetListingForPurchaseQuery_ResponseAdapter_ListingBuyNowPurchase.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        2 -> _makeOfferOnListing =
            GetListingForPurchaseQuery_ResponseAdapter_MakeOfferOnListing.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Nothing here calls missingField; an absent key and a JSON null give the same result.
    return Listing1(
      bid = _bid,
      listingBuyNowPurchase = _listingBuyNowPurchase,
      makeOfferOnListing = _makeOfferOnListing
    )
  }

  /**
   * Each key is written even when its value is null, so the output always has all three names.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Listing1
  ) {
    writer.name("bid")
    GetListingForPurchaseQuery_ResponseAdapter_Bid.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.bid)
    writer.name("listingBuyNowPurchase")
    GetListingForPurchaseQuery_ResponseAdapter_ListingBuyNowPurchase.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.listingBuyNowPurchase)
    writer.name("makeOfferOnListing")
    GetListingForPurchaseQuery_ResponseAdapter_MakeOfferOnListing.obj().nullable().toJson(writer,
        customScalarAdapters, value.makeOfferOnListing)
  }
}
