package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

/**
 * Adapter for the whole location input component; the six fields with a non-null type are required
 * and the rest may be absent or null.
 */
@Instrumented
object `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$KoruSDUILocationInputComponentFragment` : Adapter<KoruSDUILocationInputComponentFragment> {
  /**
   * The order matters: each name's index is the branch number in the when below, so inserting or
   * reordering a name here needs the branches renumbered to match.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "state", "awaitStateChange", "isEnabled", "isRequired", "label", "placeholder", "tooltip", "iconType", "header", "location")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUILocationInputComponentFragment {
    var id: String? = null
    var state: KoruSDUILocationInputComponentFragment.State? = null
    var awaitStateChange: Boolean? = null
    var isEnabled: Boolean? = null
    var isRequired: Boolean? = null
    var label: String? = null
    var placeholder: String? = null
    var tooltip: String? = null
    var iconType: IconType? = null
    var header: String? = null
    var location: KoruSDUILocationInputComponentFragment.Location? = null

    // The loop ends at the first name not in the list, so fields come in any order, and a repeated
    // name overwrites the earlier value.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads a nested JSON object; state has no nullable wrapper, so a JSON null here
        // fails.
        1 -> state = `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$State`.obj()
            .fromJson(reader, customScalarAdapters)
        2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as a Kotlin null instead of passing it to the enum
        // adapter.
        8 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        9 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) lets the Location adapter rewind inside its own object when it reads its
        // fragment.
        10 -> location = `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$Location`.obj(true)
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A field that never appeared is still null here, and missingField throws and names it;
    // optional fields stay null.
    return KoruSDUILocationInputComponentFragment(
      id = id ?: missingField(reader, "id"),
      state = state ?: missingField(reader, "state"),
      awaitStateChange = awaitStateChange ?: missingField(reader, "awaitStateChange"),
      isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
      isRequired = isRequired ?: missingField(reader, "isRequired"),
      label = label ?: missingField(reader, "label"),
      placeholder = placeholder,
      tooltip = tooltip,
      iconType = iconType,
      header = header,
      location = location
    )
  }

  /**
   * Every field is written, nulls included, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: KoruSDUILocationInputComponentFragment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("state")
    `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$State`.obj()
        .toJson(writer, customScalarAdapters, value.state)
    writer.name("awaitStateChange")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.awaitStateChange)
    writer.name("isEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    writer.name("isRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("placeholder")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
    writer.name("tooltip")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltip)
    writer.name("iconType")
    IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
    writer.name("header")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
    writer.name("location")
    `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$Location`.obj(true)
        .nullable().toJson(writer, customScalarAdapters, value.location)
  }
}
