/*
 * Maps the JSON of a multi-select input component to its fragment model and back, with one adapter
 * per object level. The top adapter reads the component's scalar fields and hands "state" to
 * State. State hands each entry of "errors" to Error, and the top adapter hands each entry of
 * "options" to Option. Error and Option read only "__typename" themselves, then rewind and let a
 * separate fragment adapter read the same object, so each of them needs a reader that can rewind.
 * None of the toJson methods opens or closes a JSON object; each writes field names into an object
 * its caller has already opened.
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

import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.MultiSelectDisplayComponent_ResponseAdapter

object KoruSDUIMultiSelectInputComponentFragmentImpl_ResponseAdapter {
  /**
   * Reads one entry of State's "errors" list, combining the typename with the error fragment
   * parsed from the same JSON object.
   */
  @Instrumented
  object Error : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Error> {
    /**
     * Only index 0 is handled below, so any other result of selectName ends the field loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Error {
      // Stays null if the object has no "__typename", and then missingField in the constructor
      // call fails the read.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // Runs after the rewind, so the error fragment adapter sees every field of the object,
      // "__typename" included. The reader must support rewind, which State arranges by reading
      // these entries through Error.obj(true).
      val koruSDUIErrorFragment =
          KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader,
          customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Error(
          __typename = __typename ?: missingField(reader, "__typename"),
          koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Error
    ) {
      // The typename is written first and the fragment adapter then adds its own fields to the
      // same open object. The result is one flat JSON object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIErrorFragment)
    }
  }

  /**
   * Top-level adapter for the component, with eleven fields. The fields iconType, placeholder and
   * tooltip may be absent or null; the other eight are required.
   */
  @Instrumented
  object KoruSDUIMultiSelectInputComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment> {
    /**
     * Each name's position is the index that selectName returns and that the when branches below
     * match, so reordering this list means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "state",
        "awaitStateChange",
        "isEnabled",
        "isRequired",
        "label",
        "iconType",
        "multiDisplayComponent",
        "options",
        "placeholder",
        "tooltip"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment {
      // Every local starts as null, so a field never seen in the object can be told apart from one
      // that was read.
      var id: String? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.State? = null
      var awaitStateChange: Boolean? = null
      var isEnabled: Boolean? = null
      var isRequired: Boolean? = null
      var label: String? = null
      var iconType: IconType? = null
      var multiDisplayComponent: MultiSelectDisplayComponent? = null
      var options: List<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Option>? = null
      var placeholder: String? = null
      var tooltip: String? = null

      // Fields may arrive in any order: each branch stores into its own local, and the loop stops
      // on a result that matches no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // State never rewinds, so it is read through the plain object wrapper without buffering.
          1 -> state = State.obj().fromJson(reader, customScalarAdapters)
          2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null for iconType into a Kotlin null before
          // IconType_ResponseAdapter is reached.
          6 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> multiDisplayComponent =
              MultiSelectDisplayComponent_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each option is buffered because Option.fromJson rewinds. Unlike the lists inside
          // State, this list is not wrapped in nullable.
          8 -> options = Option.obj(true).list().fromJson(reader, customScalarAdapters)
          9 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a response lacking "label" reaches missingField for label and throws instead
      // of returning a half-filled fragment. A missing "tooltip" just leaves tooltip null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment(
          id = id ?: missingField(reader, "id"),
          state = state ?: missingField(reader, "state"),
          awaitStateChange = awaitStateChange ?: missingField(reader, "awaitStateChange"),
          isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
          isRequired = isRequired ?: missingField(reader, "isRequired"),
          label = label ?: missingField(reader, "label"),
          iconType = iconType,
          multiDisplayComponent = multiDisplayComponent
              ?: missingField(reader, "multiDisplayComponent"),
          options = options ?: missingField(reader, "options"),
          placeholder = placeholder,
          tooltip = tooltip
      )
    }

    /**
     * Writes all eleven fields in the order of RESPONSE_NAMES, including optional ones that are
     * null, so reading this output back finds every name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment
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

      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.iconType)

      writer.name("multiDisplayComponent")
      MultiSelectDisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.multiDisplayComponent)

      writer.name("options")
      Option.obj(true).list().toJson(writer, customScalarAdapters, value.options)

      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)

      writer.name("tooltip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  /**
   * Reads one entry of the component's "options" list. It works like Error, but after rewinding it
   * delegates to the key-value-pair fragment adapter.
   */
  @Instrumented
  object Option : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Option> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Option {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // As in Error, this read starts again at the beginning of the object because of the rewind,
      // which the obj(true) wrapper used for "options" makes possible.
      val koruSDUIKeyValuePairOfStringAndI18nIdentifierFragment =
          KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragmentImpl_ResponseAdapter.KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment.fromJson(reader,
          customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Option(
          __typename = __typename ?: missingField(reader, "__typename"),
          koruSDUIKeyValuePairOfStringAndI18nIdentifierFragment =
              koruSDUIKeyValuePairOfStringAndI18nIdentifierFragment
      )
    }

    /**
     * Uses the same flat merge as Error.toJson: the typename first, then the fragment's own fields
     * in the same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Option
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragmentImpl_ResponseAdapter.KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIKeyValuePairOfStringAndI18nIdentifierFragment)
    }
  }

  /**
   * Reads the component's "state" object. Only serverChangedState is required; the other three
   * fields may be absent or null.
   */
  @Instrumented
  object State : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.State> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "serverChangedState",
        "arrValue",
        "errors",
        "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.State {
      var serverChangedState: Boolean? = null
      var arrValue: List<String>? = null
      var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Error>? = null
      var isValid: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but each element is read with the non-null
          // StringAdapter.
          1 -> arrValue = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Reads a list of buffered Error objects, buffered because Error.fromJson rewinds. A
          // null "errors" gives a null list, while [] gives an empty one.
          2 -> errors = Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // Uses the nullable adapter, so true, false and null reach the caller as three separate
          // outcomes.
          3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"serverChangedState": false} on its own yields State(false, null, null, null),
      // while an object without "serverChangedState" throws through missingField.
      return nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.State(
          serverChangedState = serverChangedState ?: missingField(reader, "serverChangedState"),
          arrValue = arrValue,
          errors = errors,
          isValid = isValid
      )
    }

    /**
     * Writes the four fields with the same wrappers that fromJson uses, so a null arrValue, errors
     * or isValid comes out as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.State
    ) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)

      writer.name("arrValue")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.arrValue)

      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.errors)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }
}
