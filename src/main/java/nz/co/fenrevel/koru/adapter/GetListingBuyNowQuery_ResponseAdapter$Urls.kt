package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
object `GetListingBuyNowQuery_ResponseAdapter$Urls` : Adapter<GetListingBuyNowQuery.Urls> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "fullSize"
  )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.Urls {
    var _fullSize: String? = null
    while (true) {
      // Only "fullSize" matches index 0; anything else stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent fullSize is reported through missingField rather than returned as null.
    if (_fullSize == null) {
      missingField(reader, "fullSize")
    }
    return GetListingBuyNowQuery.Urls(_fullSize)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.Urls) {
    writer.name("fullSize") 
    StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
  }
}
