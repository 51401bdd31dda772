package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps the listing card. mainPhoto and endDateTime may be null; details, title and listingId are
 * required.
 */
public object
    `YourPurchasesQuery_ResponseAdapter$MyFenreVelListingContentCard` : Adapter<YourPurchasesQuery.MyFenreVelListingContentCard>
    {
  private val RESPONSE_NAMES: List<String> = listOf(
    "mainPhoto",
    "details",
    "title",
    "listingId",
    "endDateTime"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.MyFenreVelListingContentCard {
    var mainPhoto: YourPurchasesQuery.MainPhoto? = null
    var details: YourPurchasesQuery.Details? = null
    var title: String? = null
    var listingId: String? = null
    var endDateTime: Instant? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mainPhoto =
            `YourPurchasesQuery_ResponseAdapter$MainPhoto`.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) keeps the nested object buffered, so Details can rewind and read it twice for
        // its fragment.
        1 -> details =
            `YourPurchasesQuery_ResponseAdapter$Details`.obj(
            true).fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
        // The timestamp is decoded into an Instant by JavaInstantAdapter and may be null.
        4 -> endDateTime = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // mainPhoto and endDateTime are nullable, so they are not checked.
    if (details == null) {
      missingField(reader, "details")
    }
    if (title == null) {
      missingField(reader, "title")
    }
    if (listingId == null) {
      missingField(reader, "listingId")
    }
    return YourPurchasesQuery.MyFenreVelListingContentCard(
      mainPhoto = mainPhoto,
      details = details,
      title = title,
      listingId = listingId,
      endDateTime = endDateTime
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.MyFenreVelListingContentCard
  ) {
    writer.name("mainPhoto")
    `YourPurchasesQuery_ResponseAdapter$MainPhoto`.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)

    writer.name("details")
    // Uses the same buffered obj(true) wrapper as reading, so Details round-trips unchanged.
    `YourPurchasesQuery_ResponseAdapter$Details`.obj(
        true).toJson(writer, customScalarAdapters, value.details)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

    writer.name("endDateTime")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
  }
}
