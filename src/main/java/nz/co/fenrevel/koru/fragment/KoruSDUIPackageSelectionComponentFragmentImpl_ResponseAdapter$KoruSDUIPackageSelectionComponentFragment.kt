package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads and writes the package selection component; the order of RESPONSE_NAMES fixes the index
 * each branch of the when below handles.
 */
@Instrumented
public object `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$KoruSDUIPackageSelectionComponentFragment` :
    Adapter<KoruSDUIPackageSelectionComponentFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id", 
    "state", 
    "awaitStateChange", 
    "extraClaims", 
    "isEnabled", 
    "isRequired", 
    "label", 
    "placeholder", 
    "tooltip", 
    "icon", 
    "options"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoruSDUIPackageSelectionComponentFragment {
    var id: String? = null
    var state: KoruSDUIPackageSelectionComponentFragment.State? = null
    var awaitStateChange: Boolean? = null
    var extraClaims: List<String>? = null
    var isEnabled: Boolean? = null
    var isRequired: Boolean? = null
    var label: String? = null
    var placeholder: String? = null
    var tooltip: String? = null
    var icon: String? = null
    var options: List<KoruSDUIPackageSelectionComponentFragment.Option>? = null
    // Keys may arrive in any order; each match fills its variable, and the loop stops at the first
    // key outside RESPONSE_NAMES or at the object's end.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps the State adapter so it consumes the nested JSON object for this key.
        1 -> state = `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$State`.obj().fromJson(reader, customScalarAdapters)
        2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> extraClaims = StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        4 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        // placeholder, tooltip and icon use nullable adapters and are passed through as null when
        // absent, unlike the fields checked below.
        7 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) lets each option adapter rewind within its own object to read the option
        // fragment, so every list element is read twice.
        10 -> options = `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$Option`.obj(
            true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every non-nullable field that never appeared throws through missingField, so a partial
    // object never becomes a component.
    return KoruSDUIPackageSelectionComponentFragment(
      id = id ?: missingField(reader, "id"),
      state = state ?: missingField(reader, "state"),
      awaitStateChange = awaitStateChange ?: missingField(reader, "awaitStateChange"),
      extraClaims = extraClaims ?: missingField(reader, "extraClaims"),
      isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
      isRequired = isRequired ?: missingField(reader, "isRequired"),
      label = label ?: missingField(reader, "label"),
      placeholder = placeholder,
      tooltip = tooltip,
      icon = icon,
      options = options ?: missingField(reader, "options")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KoruSDUIPackageSelectionComponentFragment
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("state")
    // Must use the same obj() wrapping as fromJson so the state is written as a nested object.
    `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$State`.obj().toJson(writer, customScalarAdapters, value.state)

    writer.name("awaitStateChange")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.awaitStateChange)

    writer.name("extraClaims")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.extraClaims)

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

    writer.name("icon")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

    writer.name("options")
    // Written with obj(true) to match fromJson, so each option's fragment fields go into that
    // option's own object.
    `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$Option`.obj(
        true).list().toJson(writer, customScalarAdapters, value.options)
  }
}
