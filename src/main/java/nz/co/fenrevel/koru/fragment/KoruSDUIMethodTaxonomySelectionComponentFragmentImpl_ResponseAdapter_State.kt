package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.Error
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.State

/**
 * Reads the component state; only serverChangedState is required.
 */
@Instrumented
object `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$State` : Adapter<State> {
  /**
   * Branch indices below follow this order: 0 serverChangedState, 1 arrValue, 2 errors, 3 isValid.
   */
  private val RESPONSE_NAMES: List<String> = listOf("serverChangedState", "arrValue", "errors",
      "isValid")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): State {
    var serverChangedState: Boolean? = null
    var arrValue: List<String>? = null
    var errors: List<Error>? = null
    var isValid: Boolean? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // A null list is allowed, but each string in it must be non-null.
        1 -> arrValue = StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        // Each error is buffered with obj(true) because the Error adapter rewinds to parse its
        // fragment.
        2 -> errors = `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$Error`.obj(
            true).list().nullable().fromJson(reader, customScalarAdapters)
        // isValid goes through the nullable adapter, so an explicit null is kept as null rather
        // than failing.
        3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing serverChangedState raises through missingField; the other three stay null when
    // absent.
    return State(
      serverChangedState = serverChangedState ?: missingField(reader, "serverChangedState"),
      arrValue = arrValue,
      errors = errors,
      isValid = isValid
    )
  }

  /**
   * Writes all four fields, nulls included, in read order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: State
  ) {
    writer.name("serverChangedState")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
    writer.name("arrValue")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.arrValue)
    writer.name("errors")
    `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$Error`.obj(
        true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    writer.name("isValid")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
  }
}
