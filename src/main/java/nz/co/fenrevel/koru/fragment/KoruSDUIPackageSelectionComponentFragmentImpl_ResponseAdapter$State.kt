package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads and writes the component state; only serverChangedState is required, the other three may
 * be null or absent.
 */
@Instrumented
public object `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$State` :
    Adapter<KoruSDUIPackageSelectionComponentFragment.State> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "serverChangedState", 
    "errors", 
    "isValid", 
    "strValue"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoruSDUIPackageSelectionComponentFragment.State {
    var serverChangedState: Boolean? = null
    var errors: List<KoruSDUIPackageSelectionComponentFragment.Error>? = null
    var isValid: Boolean? = null
    var strValue: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // errors may be null as a whole, but once present each entry is a required object read
        // with obj(true), so an Error can rewind within it for the fragment fields.
        1 -> errors = `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$Error`.obj(
          true).list().nullable().fromJson(reader, customScalarAdapters)
        2 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only serverChangedState throws when missing; errors, isValid and strValue stay null when
    // absent.
    return KoruSDUIPackageSelectionComponentFragment.State(
      serverChangedState = serverChangedState ?: missingField(reader,
          "serverChangedState"),
      errors = errors,
      isValid = isValid,
      strValue = strValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KoruSDUIPackageSelectionComponentFragment.State
  ) {
    writer.name("serverChangedState")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)

    writer.name("errors")
    // Same chain as fromJson, so a null list is written as JSON null and not as an empty array.
    `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$Error`.obj(
        true).list().nullable().toJson(writer, customScalarAdapters, value.errors)

    writer.name("isValid")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

    writer.name("strValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
  }
}
