package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$Photo` : Adapter<GetListingMAOQuery.Photo> {
  private val RESPONSE_NAMES: List<String> = listOf("urls")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.Photo {
    var urls: GetListingMAOQuery.Urls? = null

    while (true) {
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        // Each photo must hold a non-null urls object; a null value fails the parse here or at the
        // check below.
        0 -> urls = `GetListingMAOQuery_ResponseAdapter$Urls`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A photo without urls fails the parse, which also fails the whole photo list.
    if (urls == null) missingField(reader, "urls")
    return GetListingMAOQuery.Photo(
        urls = urls
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.Photo,
  ) {
    writer.name("urls")
    `GetListingMAOQuery_ResponseAdapter$Urls`.obj().toJson(writer, customScalarAdapters, value.urls)
  }
}
