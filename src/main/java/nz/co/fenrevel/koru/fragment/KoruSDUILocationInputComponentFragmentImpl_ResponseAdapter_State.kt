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
 * Adapter for the component's state; only serverChangedState is required.
 */
@Instrumented
object `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$State` : Adapter<KoruSDUILocationInputComponentFragment.State> {
  private val RESPONSE_NAMES: List<String> = listOf("serverChangedState", "strValue", "errors", "isValid")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUILocationInputComponentFragment.State {
    var serverChangedState: Boolean? = null
    var strValue: String? = null
    var errors: List<KoruSDUILocationInputComponentFragment.Error>? = null
    var isValid: Boolean? = null

    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // BooleanAdapter is not nullable here, so a JSON null for serverChangedState fails instead
        // of becoming null.
        0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) permits the rewind each Error does; list() maps every array element, and
        // nullable() lets a null array through. An empty array gives an empty list, not null.
        2 -> errors = `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$Error`.obj(true)
            .list().nullable().fromJson(reader, customScalarAdapters)
        // isValid may be null, so a missing field and an explicit null both come out as null.
        3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only serverChangedState is checked; strValue, errors and isValid stay null when absent.
    return KoruSDUILocationInputComponentFragment.State(
      serverChangedState = serverChangedState ?: missingField(reader, "serverChangedState"),
      strValue = strValue,
      errors = errors,
      isValid = isValid
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: KoruSDUILocationInputComponentFragment.State) {
    writer.name("serverChangedState")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
    writer.name("strValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
    writer.name("errors")
    `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$Error`.obj(true)
        .list().nullable().toJson(writer, customScalarAdapters, value.errors)
    writer.name("isValid")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
  }
}
