package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery.Photo
import nz.co.fenrevel.koru.GetMakeOfferDataQuery.Urls

/**
 * Photo needs a nested urls object. It is written back with the same Urls adapter that reads it.
 */
@Instrumented
object GetMakeOfferDataQuery_ResponseAdapter_Photo : Adapter<Photo> {
  private val RESPONSE_NAMES: List<String> = listOf(
        "urls"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photo {
    var urls: Urls? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> urls = GetMakeOfferDataQuery_ResponseAdapter_Urls.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the urls key was absent or the loop ended before reaching it, missingField fails the
    // parse, because Photo.urls cannot be null.
    return Photo(
      urls = urls ?: missingField(reader, "urls")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Photo) {
    writer.name("urls")
    GetMakeOfferDataQuery_ResponseAdapter_Urls.obj().toJson(writer, customScalarAdapters, value.urls)
  }
}
