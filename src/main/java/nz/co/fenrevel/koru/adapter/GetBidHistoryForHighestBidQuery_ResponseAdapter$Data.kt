package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object `GetBidHistoryForHighestBidQuery_ResponseAdapter$Data` : Adapter<GetBidHistoryForHighestBidQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryForHighestBidQuery.Data {
    var listing: GetBidHistoryForHighestBidQuery.Listing? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The listing is nullable, so a JSON null or an absent key both give Data with listing =
        // null and no missingField check.
        0 -> listing = `GetBidHistoryForHighestBidQuery_ResponseAdapter$Listing`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetBidHistoryForHighestBidQuery.Data(
      listing = listing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBidHistoryForHighestBidQuery.Data,
  ) {
    writer.name("listing")
    // A null listing is written as an explicit JSON null.
    `GetBidHistoryForHighestBidQuery_ResponseAdapter$Listing`.obj().nullable().toJson(writer,
        customScalarAdapters, value.listing)
  }
}
