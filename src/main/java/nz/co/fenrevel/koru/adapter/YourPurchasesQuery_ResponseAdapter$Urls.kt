package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps the three photo size strings, all required.
 */
public object `YourPurchasesQuery_ResponseAdapter$Urls` : Adapter<YourPurchasesQuery.Urls> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "fullSize",
    "gallery",
    "thumbnail"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.Urls {
    var fullSize: String? = null
    var gallery: String? = null
    var thumbnail: String? = null
    // Keys may arrive in any order; fullSize, gallery and thumbnail are indices 0, 1 and 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> gallery = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each size is checked separately, so a single absent one fails the whole photo.
    if (fullSize == null) {
      missingField(reader, "fullSize")
    }
    if (gallery == null) {
      missingField(reader, "gallery")
    }
    if (thumbnail == null) {
      missingField(reader, "thumbnail")
    }
    return YourPurchasesQuery.Urls(
      fullSize = fullSize,
      gallery = gallery,
      thumbnail = thumbnail
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.Urls
  ) {
    writer.name("fullSize")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)

    writer.name("gallery")
    StringAdapter.toJson(writer, customScalarAdapters, value.gallery)

    writer.name("thumbnail")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
