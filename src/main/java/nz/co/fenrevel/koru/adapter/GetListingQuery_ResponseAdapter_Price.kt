package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.PriceSummaryModelImpl_ResponseAdapter

@Instrumented
object `GetListingQuery_ResponseAdapter$Price` : Adapter<GetListingQuery.Price> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Price {
    var `__typename`: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the start of the same object
    reader.rewind()
    val priceSummaryModel =
            PriceSummaryModelImpl_ResponseAdapter.PriceSummaryModel.fromJson(reader,
        customScalarAdapters)
    // Unlike the conditional fragment in PriceSummary, priceSummaryModel is always parsed, so it
    // never comes back null.
    return GetListingQuery.Price(
      __typename = __typename ?: missingField(reader, "__typename"),
      priceSummaryModel = priceSummaryModel
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.Price,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object as __typename, matching the flat shape
            // fromJson reads.
            PriceSummaryModelImpl_ResponseAdapter.PriceSummaryModel.toJson(writer, customScalarAdapters,
        value.priceSummaryModel)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
