package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingModelImpl_ResponseAdapter$OnArrayAttributeValue` : Adapter<ListingModel.OnArrayAttributeValue> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingModel.OnArrayAttributeValue {
    var items: List<ListingModel.Item>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element is a non-null Item object; the list itself may be null, and obj(true) marks
        // the element as having a __typename.
        0 -> items = `ListingModelImpl_ResponseAdapter$Item`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missingField check: a missing items field leaves items null, which the model accepts.
    return ListingModel.OnArrayAttributeValue(
      items = items
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingModel.OnArrayAttributeValue
  ) {
    writer.name("items")
    // Must use the same adapter chain as fromJson so a null list is written as JSON null and read
    // back the same way.
    `ListingModelImpl_ResponseAdapter$Item`.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
