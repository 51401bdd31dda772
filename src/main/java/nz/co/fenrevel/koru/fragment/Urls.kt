package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `AttributeValueImpl_ResponseAdapter$Urls` : Adapter<AttributeValue.Urls> {
  /**
   * The when branches in fromJson match on positions in this list: photoId is index 5 and goes
   * through LongAdapter, so reordering the list would send a string field to the long adapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf("fullSize", "gallery", "large", "list", "medium",
      "photoId", "plusSize", "thumbnail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.Urls {
    var fullSize: String? = null
    var gallery: String? = null
    var large: String? = null
    var list: String? = null
    var medium: String? = null
    var photoId: Long? = null
    var plusSize: String? = null
    var thumbnail: String? = null
    // Reading stops at the first name that is not in the list or at the end of the object; a
    // repeated name overwrites the earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> gallery = StringAdapter.fromJson(reader, customScalarAdapters)

        2 -> large = StringAdapter.fromJson(reader, customScalarAdapters)

        3 -> list = StringAdapter.fromJson(reader, customScalarAdapters)

        4 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)

        // photoId is the only numeric field here; the seven URL fields are plain strings.
        5 -> photoId = LongAdapter.fromJson(reader, customScalarAdapters)

        6 -> plusSize = StringAdapter.fromJson(reader, customScalarAdapters)

        7 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    // All eight fields are required, so a response lacking any one size throws through
    // missingField instead of leaving that URL empty.
    return AttributeValue.Urls(
      fullSize = fullSize ?: missingField(reader, "fullSize"),
      gallery = gallery ?: missingField(reader, "gallery"),
      large = large ?: missingField(reader, "large"),
      list = list ?: missingField(reader, "list"),
      medium = medium ?: missingField(reader, "medium"),
      photoId = photoId ?: missingField(reader, "photoId"),
      plusSize = plusSize ?: missingField(reader, "plusSize"),
      thumbnail = thumbnail ?: missingField(reader, "thumbnail")
    )
  }

  /**
   * Writes all eight fields in the same order as RESPONSE_NAMES, so output from toJson can be read
   * back by fromJson.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.Urls
  ) {
    writer.name("fullSize")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
    writer.name("gallery")
    StringAdapter.toJson(writer, customScalarAdapters, value.gallery)
    writer.name("large")
    StringAdapter.toJson(writer, customScalarAdapters, value.large)
    writer.name("list")
    StringAdapter.toJson(writer, customScalarAdapters, value.list)
    writer.name("medium")
    StringAdapter.toJson(writer, customScalarAdapters, value.medium)
    writer.name("photoId")
    LongAdapter.toJson(writer, customScalarAdapters, value.photoId)
    writer.name("plusSize")
    StringAdapter.toJson(writer, customScalarAdapters, value.plusSize)
    writer.name("thumbnail")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
