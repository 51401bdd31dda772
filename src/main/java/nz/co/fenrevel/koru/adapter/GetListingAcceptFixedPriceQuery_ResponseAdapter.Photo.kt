package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

/**
 * Adapter for Photo, whose only field, urls, is required.
 */
@Instrumented
public object Photo : Adapter<GetListingAcceptFixedPriceQuery.Photo> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "urls"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.Photo {
    var _urls: GetListingAcceptFixedPriceQuery.Urls? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null here is not accepted, because obj() has no nullable wrapper.
        0 -> _urls = Urls.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __urls = _urls
    // missingField throws when urls never appeared, so the returned Photo always has urls.
    if (__urls == null) {
      missingField(reader, "urls")
    }
    return GetListingAcceptFixedPriceQuery.Photo(
      urls = __urls,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingAcceptFixedPriceQuery.Photo,
  ) {
    writer.name("urls")
    Urls.obj().toJson(writer, customScalarAdapters, value.urls)
  }
}
