package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_Option :
    Adapter<KoruSDUIMultiSelectNavigationComponentFragment.Option> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "label", "count", "destination")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoruSDUIMultiSelectNavigationComponentFragment.Option {
    var id: String? = null
    var label: String? = null
    // count uses LongAdapter, so a number beyond the Long range cannot be read into this field.
    var count: Long? = null
    var destination: KoruSDUIMultiSelectNavigationComponentFragment.Destination? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) is needed because the Destination adapter rewinds the reader to read its
        // fragment from the same object.
        3 ->
            destination =
                KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_Destination.obj(
                true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All four fields are required; any one absent makes missingField throw with that field's
    // name.
    return KoruSDUIMultiSelectNavigationComponentFragment.Option(id = id ?:
        missingField(reader, "id"), label = label ?: missingField(reader,
        "label"), count = count ?: missingField(reader, "count"), destination =
        destination ?: missingField(reader, "destination"))
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KoruSDUIMultiSelectNavigationComponentFragment.Option
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name("count")
    LongAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("destination")
    // Destination is written with the same obj(true) wrapping used when reading, so the output
    // reads back through fromJson.
    KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_Destination.obj(
        true).toJson(writer, customScalarAdapters, value.destination)
  }
}
