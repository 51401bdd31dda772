package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object `GetListingQuery_ResponseAdapter$Photo` : Adapter<GetListingQuery.Photo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Photo {
    var id: Long? = null
    var urls: GetListingQuery.Urls? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // LongAdapter reads the id as a 64-bit integer; a value that does not fit fails during
        // parsing.
        0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
        1 -> urls = `GetListingQuery_ResponseAdapter$Urls`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // id and urls are both mandatory, so a photo without either fails the whole parse through
    // missingField.
    return GetListingQuery.Photo(
      id = id ?: missingField(reader, "id"),
      urls = urls ?: missingField(reader, "urls")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.Photo,
  ) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("urls")
    `GetListingQuery_ResponseAdapter$Urls`.obj().toJson(writer, customScalarAdapters,
        value.urls)
  }

  /**
   * Index 0 is id and index 1 is urls in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "urls")
}
