package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$Urls` : Adapter<GetListingMAOQuery.Urls> {
  /**
   * Only fullSize is read; any other size keys are skipped.
   */
  private val RESPONSE_NAMES: List<String> = listOf("fullSize")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.Urls {
    var fullSize: String? = null

    while (true) {
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // fullSize is required, so a null or missing value fails the parse; an empty string passes.
    if (fullSize == null) missingField(reader, "fullSize")
    return GetListingMAOQuery.Urls(
        fullSize = fullSize
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.Urls,
  ) {
    writer.name("fullSize")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
  }
}
