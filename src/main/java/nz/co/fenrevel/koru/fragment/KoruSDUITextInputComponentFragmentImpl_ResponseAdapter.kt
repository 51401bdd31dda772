/*
 * Converts the text input component fragment between JSON and Kotlin objects, in both directions.
 * The fragment adapter reads the top-level fields and hands the nested "state" object to State.
 * State hands each entry of its "errors" list to Error, which reads its own __typename and then
 * rewinds so the error fragment adapter can parse the same object. Each fromJson collects values
 * into nullable locals in whatever order the keys arrive, then checks the required ones before
 * building the result. toJson writes every field in a fixed order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

public object KoruSDUITextInputComponentFragmentImpl_ResponseAdapter {
  @Instrumented
  public object Error : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.Error> {
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The error fragment's fields are written straight after __typename into the same object,
      // not nested under a key, which matches how fromJson reads them back.
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer, customScalarAdapters,
          value.koruSDUIErrorFragment)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.Error {
      var __typename: String? = null

      // Each selectName result is an index into RESPONSE_NAMES, and any other result ends the
      // loop, so this pass picks up only __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the error fragment's fields
      reader.rewind()
      // State wraps this adapter with obj(true), which buffers each error object so the rewind
      // above can replay it for this call.
      val koruSDUIErrorFragment =
          KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)

      // This check runs after the fragment parse, so a missing __typename is reported only once
      // the whole object has been read.
      check(__typename != null) {
        missingField(reader, "__typename")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.Error(
        __typename = __typename,
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    /**
     * Each position here is the index matched by the when branches in fromJson, so reordering or
     * inserting names without changing those branches would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  @Instrumented
  public object KoruSDUITextInputComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment> {
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("state")
      // State goes through obj() so that its fields are wrapped in their own braces instead of
      // merging into this object.
      KoruSDUITextInputComponentFragmentImpl_ResponseAdapter.State.obj().toJson(writer, customScalarAdapters,
          value.state)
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
      // Wrapping with nullable() lets a null iconType be written as JSON null rather than passed
      // to the enum adapter.
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
      writer.name("isMultiline")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiline)
      writer.name("minLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.minLength)
      writer.name("maxLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
    }

    /**
     * Keys may arrive in any order, and each branch overwrites its local, so a duplicated key
     * keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment {
      var id: String? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.State? = null
      var awaitStateChange: Boolean? = null
      var isEnabled: Boolean? = null
      var isRequired: Boolean? = null
      var label: String? = null
      var placeholder: String? = null
      var tooltip: String? = null
      var iconType: IconType? = null
      var isMultiline: Boolean? = null
      var minLength: Int? = null
      var maxLength: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // State is parsed as a nested object through obj(), matching the braces that toJson
          // writes around it.
          1 -> state =
              KoruSDUITextInputComponentFragmentImpl_ResponseAdapter.State.obj().fromJson(reader, customScalarAdapters)
          2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> isMultiline = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> minLength = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> maxLength = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Placeholder, tooltip and iconType are the only fields left unchecked. For example, input
      // lacking "placeholder" still parses with placeholder = null, while input lacking "label"
      // fails at that check, naming "label". If both id and label are absent, the id check fails
      // first, so only "id" is named.
      check(id != null) {
        missingField(reader, "id")
      }

      check(state != null) {
        missingField(reader, "state")
      }

      check(awaitStateChange != null) {
        missingField(reader, "awaitStateChange")
      }

      check(isEnabled != null) {
        missingField(reader, "isEnabled")
      }

      check(isRequired != null) {
        missingField(reader, "isRequired")
      }

      check(label != null) {
        missingField(reader, "label")
      }

      check(isMultiline != null) {
        missingField(reader, "isMultiline")
      }

      check(minLength != null) {
        missingField(reader, "minLength")
      }

      check(maxLength != null) {
        missingField(reader, "maxLength")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment(
        id = id,
        state = state,
        awaitStateChange = awaitStateChange,
        isEnabled = isEnabled,
        isRequired = isRequired,
        label = label,
        placeholder = placeholder,
        tooltip = tooltip,
        iconType = iconType,
        isMultiline = isMultiline,
        minLength = minLength,
        maxLength = maxLength
      )
    }

    /**
     * These follow the same index contract as in Error, with twelve names matching branches 0 to
     * 11.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "state",
      "awaitStateChange",
      "isEnabled",
      "isRequired",
      "label",
      "placeholder",
      "tooltip",
      "iconType",
      "isMultiline",
      "minLength",
      "maxLength"
    )
  }

  @Instrumented
  public object State : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.State> {
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.State,
    ) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
      writer.name("errors")
      // The "errors" value may be null or a list, and each element is a buffered Error object. For
      // example, "errors": null round-trips as null, while a two-element array gives two Error
      // values, each with its own typename and fragment data.
      KoruSDUITextInputComponentFragmentImpl_ResponseAdapter.Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.State {
      var serverChangedState: Boolean? = null
      var strValue: String? = null
      var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.Error>? = null
      var isValid: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> errors = KoruSDUITextInputComponentFragmentImpl_ResponseAdapter.Error.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only serverChangedState is required, so strValue, errors and isValid stay null when their
      // keys are missing or null.
      check(serverChangedState != null) {
        missingField(reader, "serverChangedState")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment.State(
        serverChangedState = serverChangedState,
        strValue = strValue,
        errors = errors,
        isValid = isValid
      )
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "serverChangedState",
      "strValue",
      "errors",
      "isValid"
    )
  }
}
