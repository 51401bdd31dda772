package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object `AttributeValueImpl_ResponseAdapter$PhotoValue` : Adapter<AttributeValue.PhotoValue> {
  /**
   * The branch numbers in fromJson are indices into this list, so its order has to match the when
   * branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "urls")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.PhotoValue {
    var id: Long? = null
    var urls: AttributeValue.Urls? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // LongAdapter decodes id as a Long, not as a String as the other ids here are.
        0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)

        1 -> urls = `AttributeValueImpl_ResponseAdapter$Urls`.obj().fromJson(reader,
            customScalarAdapters)

        else -> break@loop
      }
    }
    // Both fields are required; a missing id or urls throws through missingField.
    return AttributeValue.PhotoValue(
      id = id ?: missingField(reader, "id"),
      urls = urls ?: missingField(reader, "urls")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.PhotoValue
  ) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("urls")
    `AttributeValueImpl_ResponseAdapter$Urls`.obj().toJson(writer, customScalarAdapters, value.urls)
  }
}
