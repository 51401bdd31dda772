package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.AggregateState
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.Attribute
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.AuctionInformation
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.ContentViews
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.Listing
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.Taxonomy

@Instrumented
public object GetListingForPurchaseQuery_ResponseAdapter_Listing : Adapter<Listing> {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * below must follow the same order.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "id",
    "contentViews",
    "attributes",
    "version",
    "taxonomies",
    "auctionInformation",
    "aggregateStates",
    "__typename"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Listing {
    var _id: String? = null
    var _contentViews: ContentViews? = null
    var _attributes: List<Attribute>? = null
    var _version: Long? = null
    var _taxonomies: List<Taxonomy>? = null
    var _auctionInformation: AuctionInformation? = null
    var _aggregateStates: List<AggregateState>? = null
    var __typename: String? = null
    // Fields may arrive in any order; the loop ends when selectName returns an index not in the
    // list.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _contentViews =
            GetListingForPurchaseQuery_ResponseAdapter_ContentViews.obj().fromJson(reader,
            customScalarAdapters)
        // Attributes are read with obj(true), unlike taxonomies and aggregateStates, which use
        // obj().
        2 -> _attributes=
            GetListingForPurchaseQuery_ResponseAdapter_Attribute.obj(true).list().fromJson(reader,
            customScalarAdapters)
        3 -> _version = LongAdapter.fromJson(reader, customScalarAdapters)
        4 -> _taxonomies =
            GetListingForPurchaseQuery_ResponseAdapter_Taxonomy.obj().list().fromJson(reader,
            customScalarAdapters)
        // auctionInformation is nullable, so a JSON null or an absent key both leave it null
        // without an error.
        5 -> _auctionInformation =
            GetListingForPurchaseQuery_ResponseAdapter_AuctionInformation.obj().nullable().fromJson(reader,
            customScalarAdapters)
        6 -> _aggregateStates =
            GetListingForPurchaseQuery_ResponseAdapter_AggregateState.obj().list().fromJson(reader,
            customScalarAdapters)
        7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except auctionInformation is required; a missing one fails through missingField
    // naming that field.
    return Listing(
      id = _id ?: missingField(reader, "id"),
      contentViews = _contentViews ?: missingField(reader, "contentViews"),
      attributes = _attributes ?: missingField(reader, "attributes"),
      version = _version ?: missingField(reader, "version"),
      taxonomies = _taxonomies ?: missingField(reader, "taxonomies"),
      auctionInformation = _auctionInformation,
      aggregateStates = _aggregateStates ?: missingField(reader, "aggregateStates"),
      __typename = __typename ?: missingField(reader, "__typename")
    )
  }

  /**
   * Writes each field in the same order as RESPONSE_NAMES, and writes auctionInformation even when
   * it is null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Listing
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("contentViews")
    GetListingForPurchaseQuery_ResponseAdapter_ContentViews.obj().toJson(writer,
        customScalarAdapters, value.contentViews)
    writer.name("attributes")
    GetListingForPurchaseQuery_ResponseAdapter_Attribute.obj(true).list().toJson(writer,
        customScalarAdapters, value.attributes)
    writer.name("version")
    LongAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("taxonomies")
    GetListingForPurchaseQuery_ResponseAdapter_Taxonomy.obj().list().toJson(writer,
        customScalarAdapters, value.taxonomies)
    writer.name("auctionInformation")
    GetListingForPurchaseQuery_ResponseAdapter_AuctionInformation.obj().nullable().toJson(writer,
        customScalarAdapters, value.auctionInformation)
    writer.name("aggregateStates")
    GetListingForPurchaseQuery_ResponseAdapter_AggregateState.obj().list().toJson(writer,
        customScalarAdapters, value.aggregateStates)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
