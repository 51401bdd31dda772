package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps a photo: a numeric id read as a Long, and a required urls object.
 */
public object `YourPurchasesQuery_ResponseAdapter$MainPhoto` : Adapter<YourPurchasesQuery.MainPhoto>
    {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "urls"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.MainPhoto {
    var id: Long? = null
    var urls: YourPurchasesQuery.Urls? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
        1 -> urls =
            `YourPurchasesQuery_ResponseAdapter$Urls`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both id and urls must be present, or the parse fails.
    if (id == null) {
      missingField(reader, "id")
    }
    if (urls == null) {
      missingField(reader, "urls")
    }
    return YourPurchasesQuery.MainPhoto(
      id = id,
      urls = urls
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.MainPhoto
  ) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("urls")
    `YourPurchasesQuery_ResponseAdapter$Urls`.obj().toJson(writer, customScalarAdapters, value.urls)
  }
}
