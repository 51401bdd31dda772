package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object
    KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_KoruSDUIMultiSelectNavigationComponentFragment :
    Adapter<KoruSDUIMultiSelectNavigationComponentFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "label", "selectedComponents", "options",
      "baseDestination")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoruSDUIMultiSelectNavigationComponentFragment {
    var id: String? = null
    var label: String? = null
    // Each field starts null so a missing key can be told apart from one that is present, and
    // missingField reports it by name.
    var selectedComponents: List<String>? = null
    var options: List<KoruSDUIMultiSelectNavigationComponentFragment.Option>? = null
    var baseDestination: KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination? = null
    loop@ while (true) {
      // Indices follow RESPONSE_NAMES order: 0 id, 1 label, 2 selectedComponents, 3 options, 4
      // baseDestination. Reordering the list means renumbering these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
            selectedComponents = StringAdapter.list().fromJson(reader,
                customScalarAdapters)
        3 ->
            options = KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_Option.obj().list().fromJson(reader,
                customScalarAdapters)
        // obj(true) buffers the object so the nested adapter can rewind; nullable() accepts a JSON
        // null here.
        4 ->
            baseDestination =
                KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_BaseDestination.obj(
                true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // baseDestination has no missingField check, so an absent or null value gives null, while the
    // other four fields are required.
    return KoruSDUIMultiSelectNavigationComponentFragment(id = id ?: missingField(reader,
        "id"), label = label ?: missingField(reader, "label"), selectedComponents =
        selectedComponents ?: missingField(reader, "selectedComponents"),
        options = options ?: missingField(reader, "options"), baseDestination =
        baseDestination)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KoruSDUIMultiSelectNavigationComponentFragment
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name("selectedComponents")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.selectedComponents)

    writer.name("options")
    // Each option is written with obj(), so its fields sit in a nested object inside the options
    // array.
    KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_Option.obj().list().toJson(writer,
        customScalarAdapters, value.options)

    writer.name("baseDestination")
    // A null baseDestination is written as JSON null, which fromJson reads back through
    // nullable().
    KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_BaseDestination.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.baseDestination)
  }
}
