package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

@Instrumented
object `GetListingForPurchaseQuery_ResponseAdapter$ContentViews` : Adapter<GetListingForPurchaseQuery.ContentViews> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "listingDetailsPageContentCard",
    "listingPurchaseContentCard"
  )

  /**
   * Both cards are required; if either is absent when selectName runs out of known names,
   * missingField throws instead of returning a partial value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingForPurchaseQuery.ContentViews {
    var _listingDetailsPageContentCard: GetListingForPurchaseQuery.ListingDetailsPageContentCard? = null
    var _listingPurchaseContentCard: GetListingForPurchaseQuery.ListingPurchaseContentCard? = null
    // selectName returns the index of a name in RESPONSE_NAMES, so the branch numbers must follow
    // the list order; anything else ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The obj(true) flag is passed on both read and write, so both directions treat this card
        // the same way.
        0 -> _listingDetailsPageContentCard = `GetListingForPurchaseQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj(true).fromJson(reader, customScalarAdapters)
        1 -> _listingPurchaseContentCard = `GetListingForPurchaseQuery_ResponseAdapter$ListingPurchaseContentCard`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetListingForPurchaseQuery.ContentViews(
      listingDetailsPageContentCard = _listingDetailsPageContentCard ?: missingField(reader, "listingDetailsPageContentCard"),
      listingPurchaseContentCard = _listingPurchaseContentCard ?: missingField(reader, "listingPurchaseContentCard")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingForPurchaseQuery.ContentViews) {
    // Field names here must match RESPONSE_NAMES exactly, or a written object will not read back.
    writer.name("listingDetailsPageContentCard")
    `GetListingForPurchaseQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj(true).toJson(writer, customScalarAdapters, value.listingDetailsPageContentCard)
    writer.name("listingPurchaseContentCard")
    `GetListingForPurchaseQuery_ResponseAdapter$ListingPurchaseContentCard`.obj(true).toJson(writer, customScalarAdapters, value.listingPurchaseContentCard)
  }
}
