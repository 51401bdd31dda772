package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery

@Instrumented
public object `GetMakeOfferDataQuery_ResponseAdapter$ContentViews` :
    Adapter<GetMakeOfferDataQuery.ContentViews> {
  /**
   * Index 0 maps to the details-page card and index 1 to the purchase card; keep this order in
   * step with the branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard",
      "listingPurchaseContentCard")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      GetMakeOfferDataQuery.ContentViews {
    var listingDetailsPageContentCard: GetMakeOfferDataQuery.ListingDetailsPageContentCard? = null
    var listingPurchaseContentCard: GetMakeOfferDataQuery.ListingPurchaseContentCard? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() reads this card directly from the stream.
        0 -> listingDetailsPageContentCard =
            `GetMakeOfferDataQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj().fromJson(reader, customScalarAdapters)
        // This card uses obj(true), buffering it first, unlike the card above; the reader and
        // writer must use the same form.
        1 -> listingPurchaseContentCard =
            `GetMakeOfferDataQuery_ResponseAdapter$ListingPurchaseContentCard`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both cards are required; either one absent or null fails the whole ContentViews parse.
    if(listingDetailsPageContentCard == null) {
      missingField(reader, "listingDetailsPageContentCard")
    }
    if(listingPurchaseContentCard == null) {
      missingField(reader, "listingPurchaseContentCard")
    }
    return GetMakeOfferDataQuery.ContentViews(
      listingDetailsPageContentCard = listingDetailsPageContentCard,
      listingPurchaseContentCard = listingPurchaseContentCard
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMakeOfferDataQuery.ContentViews
  ) {
    writer.name("listingDetailsPageContentCard")
    `GetMakeOfferDataQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj().toJson(writer,
        customScalarAdapters, value.listingDetailsPageContentCard)
    writer.name("listingPurchaseContentCard")
    // Written with obj(true) to match how this card is read.
    `GetMakeOfferDataQuery_ResponseAdapter$ListingPurchaseContentCard`.obj(true).toJson(writer,
        customScalarAdapters, value.listingPurchaseContentCard)
  }
}
