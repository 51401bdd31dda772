package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

@Instrumented
object `GetListingForPurchaseQuery_ResponseAdapter$Urls` : Adapter<GetListingForPurchaseQuery.Urls> {
  /**
   * Index in this list is what selectName returns, so the when-branches below must stay in the
   * same order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("fullSize")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingForPurchaseQuery.Urls {
    var _fullSize: String? = null
    loop@ while (true) {
      // Any name not in RESPONSE_NAMES ends the loop, so unknown keys are not consumed here.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing or null fullSize throws via missingField instead of building Urls with null.
    val fullSize = _fullSize ?: missingField(
           reader,
        "fullSize"
        )
    return GetListingForPurchaseQuery.Urls(
      fullSize
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForPurchaseQuery.Urls,
  ) {
    writer.name("fullSize")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
  }
}
