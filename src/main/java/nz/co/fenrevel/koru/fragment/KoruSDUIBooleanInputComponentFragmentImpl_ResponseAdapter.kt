/*
 * Maps JSON responses to and from the Kotlin model of a boolean input component fragment, using
 * Apollo's Adapter interface. The top-level adapter reads the component's own fields and hands the
 * nested "state" object to State, which reads each entry of its "errors" list through Error. Error
 * takes __typename, rewinds the reader and passes the same object to the error fragment adapter,
 * so both passes see every key. Reading fails through missingField when a required field never
 * appeared, and toJson writes every field, nullable ones included, in a fixed order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import nz.co.fenrevel.koru.type.BooleanDisplayComponent
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.BooleanDisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

@Instrumented
public object KoruSDUIBooleanInputComponentFragmentImpl_ResponseAdapter {
/**
 * Reads and writes the outermost fragment object, delegating the State, IconType and
 * BooleanDisplayComponent values to their own adapters.
 */
@Instrumented
  public object KoruSDUIBooleanInputComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are keyed by those positions, so inserting or reordering a name without renumbering the
     * branches would store values in the wrong field.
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
      "blurb",
      "boolDisplayComponent",
      "iconType"
    )

    /**
     * Collects each field into a nullable local while the reader walks the object's keys, so keys
     * may arrive in any order; if a key comes twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment {
      var _id: String? = null
      var _state: nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.State? = null
      var _awaitStateChange: Boolean? = null
      var _isEnabled: Boolean? = null
      var _isRequired: Boolean? = null
      var _label: String? = null
      var _placeholder: String? = null
      var _tooltip: String? = null
      var _blurb: String? = null
      var _boolDisplayComponent: BooleanDisplayComponent? = null
      var _iconType: IconType? = null
      // Each pass consumes one key and its value; any selectName result without a branch below
      // ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = State.obj().fromJson(reader, customScalarAdapters)
          2 -> _awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _blurb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _boolDisplayComponent = BooleanDisplayComponent_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // iconType is optional: nullable() turns a JSON null into null, and an absent key also
          // leaves it null.
          10 -> _iconType = IconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields fall back to missingField, which raises an error naming the field; for
      // example, JSON without a "label" key leaves _label null and fails here, while a missing
      // "tooltip" just gives tooltip = null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment(
        id = _id ?: missingField(reader, "id"),
        state = _state ?: missingField(reader, "state"),
        awaitStateChange = _awaitStateChange ?: missingField(reader, "awaitStateChange"),
        isEnabled = _isEnabled ?: missingField(reader, "isEnabled"),
        isRequired = _isRequired ?: missingField(reader, "isRequired"),
        label = _label ?: missingField(reader, "label"),
        placeholder = _placeholder,
        tooltip = _tooltip,
        blurb = _blurb,
        boolDisplayComponent = _boolDisplayComponent ?: missingField(reader, "boolDisplayComponent"),
        iconType = _iconType
      )
    }

    /**
     * Writes names and values in the same order as RESPONSE_NAMES; nullable fields are still
     * written, so a null placeholder appears under its name as a JSON null rather than being left
     * out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("state")
      State.obj().toJson(writer, customScalarAdapters, value.state)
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
      writer.name("blurb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.blurb)
      writer.name("boolDisplayComponent")
      BooleanDisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.boolDisplayComponent)
      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
    }
  }

/**
 * Adapter for the nested state object; only serverChangedState is required, and the other three
 * fields stay null when absent.
 */
@Instrumented
  public object State :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.State> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "serverChangedState",
      "boolValue",
      "errors",
      "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.State {
      var _serverChangedState: Boolean? = null
      var _boolValue: Boolean? = null
      var _errors: List<nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.Error>? = null
      var _isValid: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _boolValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each list entry goes through Error with obj(true), which buffers the entry so that
          // Error.fromJson can call rewind on it; the list as a whole may also be null.
          2 -> _errors = Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only serverChangedState can reach missingField; errors keeps the list as read, so an empty
      // list stays distinct from null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.State(
        serverChangedState = _serverChangedState ?: missingField(reader, "serverChangedState"),
        boolValue = _boolValue,
        errors = _errors,
        isValid = _isValid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.State
    ) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
      writer.name("boolValue")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolValue)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.errors)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

/**
 * Reads one error entry in two passes over the same JSON object: first the __typename key, then,
 * after rewinding, the fields the error fragment adapter reads.
 */
@Instrumented
  public object Error :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.Error> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.Error {
      var __typename: String? = null
      // Only __typename is picked out here; any other selectName result ends the scan, and rewind
      // then lets the fragment adapter start again from the first key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val koruSDUIErrorFragment = KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been read, so a missing __typename fails
      // after the fragment adapter has already gone through the object.
      return nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.Error(
        __typename ?: missingField(reader, "__typename"),
        koruSDUIErrorFragment
      )
    }

    /**
     * Writes __typename, then lets the error fragment adapter write its fields through the same
     * writer, matching the two-pass read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer, customScalarAdapters, value.koruSDUIErrorFragment)
    }
  }
}
