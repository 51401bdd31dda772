/*
 * Converts the location input component fragment, with its state, errors and location, between
 * JSON and model objects. The top-level adapter reads eleven keys: state goes to the State
 * adapter, which reads an optional list of errors through Error, and location goes through
 * Location. Error and Location each read __typename, rewind and pass the same object to the error
 * or location fragment adapter, so they need the buffering that obj(true) gives them. State does
 * no rewind and is wrapped with plain obj(). Writing mirrors reading and emits every key,
 * including nulls.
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
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

public object KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter {
  /**
   * Reads one errors element: __typename plus the KoruSDUIErrorFragment fields taken from the same
   * object.
   */
  @Instrumented
  object Error : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Error {
      var __typename: String? = null

      // Loops until selectName returns something other than 0; the label names the while loop as
      // the break target.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      val koruSDUIErrorFragment = KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment
          .fromJson(reader, customScalarAdapters)

      // __typename is validated only after the error fragment has been read, so an error inside
      // that read is thrown first.
      return nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    /**
     * No braces are written here; the obj(true) wrapper in State opens and closes the object, so
     * the error fragment's fields sit beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment
          .toJson(writer, customScalarAdapters, value.koruSDUIErrorFragment)
    }
  }

  @Instrumented
  object KoruSDUILocationInputComponentFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment> {
    /**
     * Positions in this list are the case numbers 0 to 10 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "state", "awaitStateChange", "isEnabled", "isRequired", "label", "placeholder", "tooltip", "iconType", "header", "location")

    /**
     * Reads straight through the object with no rewind; nested objects are handed to State and
     * Location, whose wrappers open and close them.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment {
      var id: String? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.State? = null
      var awaitStateChange: Boolean? = null
      var isEnabled: Boolean? = null
      var isRequired: Boolean? = null
      var label: String? = null
      var placeholder: String? = null
      var tooltip: String? = null
      var iconType: IconType? = null
      var header: String? = null
      var location: nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Location? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering is enough here because State reads its fields once and never
          // rewinds; its errors are buffered one by one inside State.
          1 -> state = KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter.State.obj()
              .fromJson(reader, customScalarAdapters)
          2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IconType_ResponseAdapter.nullable() returns null for a JSON null iconType instead of
          // passing null to the enum adapter.
          8 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Location rewinds within its object, so it is wrapped with obj(true), and nullable()
          // lets a JSON null location come back as null.
          10 -> location = KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter.Location.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Six fields are required and checked in constructor order: an object holding everything
      // except isEnabled and label reports isEnabled, the first absent one. The other five fields
      // stay null when they are absent or JSON null.
      return nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment(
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
     * Every key is written even when its value is null, so a component read without tooltip is
     * written back with "tooltip": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("state")
      KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter.State.obj()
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
      KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter.Location.obj(true)
          .nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Reads the location value: __typename plus the KoruSDUILocationFragment fields read again from
   * the same buffered object.
   */
  @Instrumented
  object Location : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Location> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Location {
      var __typename: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      val koruSDUILocationFragment =
          KoruSDUILocationFragmentImpl_ResponseAdapter.KoruSDUILocationFragment
          .fromJson(reader, customScalarAdapters)

      // As in Error, __typename is validated only once the location fragment has been read.
      return nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Location(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUILocationFragment = koruSDUILocationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Location) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUILocationFragmentImpl_ResponseAdapter.KoruSDUILocationFragment
          .toJson(writer, customScalarAdapters, value.koruSDUILocationFragment)
    }
  }

  /**
   * Reads the component state; it never rewinds, so it needs no buffering from its caller.
   */
  @Instrumented
  object State : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.State> {
    /**
     * Indices 0 to 3 in fromJson follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("serverChangedState", "strValue", "errors", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.State {
      var serverChangedState: Boolean? = null
      var strValue: String? = null
      var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.Error>? = null
      var isValid: Boolean? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each error element for Error's rewind, list() reads the array, and
          // nullable() accepts a JSON null in its place; so null, an absent key and [] give null,
          // null and an empty list.
          2 -> errors = KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter.Error.obj(true)
              .list().nullable().fromJson(reader, customScalarAdapters)
          3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only serverChangedState is required: {"serverChangedState":true} builds a state with null
      // strValue, errors and isValid, while an object without it makes missingField throw.
      return nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.State(
        serverChangedState = serverChangedState ?: missingField(reader, "serverChangedState"),
        strValue = strValue,
        errors = errors,
        isValid = isValid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment.State) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
      writer.name("errors")
      // A null errors value is written as JSON null, and an empty list is written as [].
      KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter.Error.obj(true)
          .list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }
}
