package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

/**
 * Maps a Photo, which holds a single required urls object.
 */
@Instrumented
internal object `GetListingForPurchaseQuery_ResponseAdapter$Photo` :
    Adapter<GetListingForPurchaseQuery.Photo> {
  private val RESPONSE_NAMES: List<String> = listOf("urls")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingForPurchaseQuery.Photo {
    var urls: GetListingForPurchaseQuery.Urls? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested Urls object without buffering, and a JSON null here is not
        // accepted.
        0 -> urls = `GetListingForPurchaseQuery_ResponseAdapter$Urls`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A Photo with no urls key throws rather than yielding a photo with no image.
    if (urls == null) {
      throw missingField(reader, "urls")
    }
    return GetListingForPurchaseQuery.Photo(
      urls = urls
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForPurchaseQuery.Photo
  ) {
    writer.name("urls")
    `GetListingForPurchaseQuery_ResponseAdapter$Urls`.obj()
      .toJson(writer, customScalarAdapters, value.urls)
  }
}
