package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$ContentViews` : Adapter<GetListingMAOQuery.ContentViews> {
  private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard",
      "listingManagementContentCard")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.ContentViews {
    var listingDetailsPageContentCard: GetListingMAOQuery.ListingDetailsPageContentCard? = null
    var listingManagementContentCard: GetListingMAOQuery.ListingManagementContentCard? = null

    while (true) {
      // selectName returns the index of the next key in RESPONSE_NAMES, so the order of this list
      // fixes the numbers matched below; a key not in the list is skipped, and -1 at the end of
      // the object leaves the loop.
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        0 ->
        listingDetailsPageContentCard =
            `GetListingMAOQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj().fromJson(reader, customScalarAdapters)
        1 ->
        listingManagementContentCard =
            `GetListingMAOQuery_ResponseAdapter$ListingManagementContentCard`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The detail card is required: a missing or null value fails the whole parse here, while the
    // management card may stay null.
    if (listingDetailsPageContentCard == null) missingField(reader, "listingDetailsPageContentCard")
    return GetListingMAOQuery.ContentViews(
        listingDetailsPageContentCard =
          listingDetailsPageContentCard,
        listingManagementContentCard = listingManagementContentCard
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.ContentViews,
  ) {
    // Fields are written in the same order as RESPONSE_NAMES, so a written object reads back
    // through fromJson unchanged.
    writer.name("listingDetailsPageContentCard")
    `GetListingMAOQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj().toJson(writer, customScalarAdapters,
        value.listingDetailsPageContentCard)
    writer.name("listingManagementContentCard")
    `GetListingMAOQuery_ResponseAdapter$ListingManagementContentCard`.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.listingManagementContentCard)
  }
}
