package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object `GetListingQuery_ResponseAdapter$OnTextPurchaseSupportInformationItem` :
        Adapter<GetListingQuery.OnTextPurchaseSupportInformationItem> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetListingQuery.OnTextPurchaseSupportInformationItem {
    var icon: GetListingQuery.Icon? = null
    var text: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the Icon adapter so it reads a nested JSON object rather than a scalar.
        0 -> icon = `GetListingQuery_ResponseAdapter$Icon`.obj().fromJson(reader,
            customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both icon and text are required; a null JSON value fails inside StringAdapter or the object
    // adapter, and an absent one fails here through missingField.
    return GetListingQuery.OnTextPurchaseSupportInformationItem(
      icon = icon ?: missingField(reader, "icon"),
      text = text ?: missingField(reader, "text")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.OnTextPurchaseSupportInformationItem,
  ) {
    writer.name("icon")
    // Written through the same obj() wrapper used for reading so the output round-trips.
    `GetListingQuery_ResponseAdapter$Icon`.obj().toJson(writer, customScalarAdapters,
        value.icon)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  private val RESPONSE_NAMES: List<String> = listOf("icon", "text")
}
