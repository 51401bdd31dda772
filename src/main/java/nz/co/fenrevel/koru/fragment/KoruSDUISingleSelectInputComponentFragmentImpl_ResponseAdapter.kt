/*
 * Converts the JSON for a single-select input component to typed Kotlin objects and back, using
 * Apollo Kotlin's Adapter interface. Each fromJson collects fields in any order and then builds
 * the model, throwing for any required field that never arrived. Nested data goes to the sibling
 * adapters: State reads a list of Error, InputOption reads a Value, Value branches on __typename
 * into OnBasicSelectInputOption or OnDetailedSelectInputOption, and the detailed option reads a
 * list of Component. The polymorphic adapters read __typename first, then rewind the reader and
 * read the same object again. That rewind only works because their callers wrap them with
 * obj(true), which buffers the object. Each toJson writes the fields in a fixed order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.SingleSelectDisplayComponent
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.SingleSelectDisplayComponent_ResponseAdapter

/**
 * Inside this object, simple names such as State, Value, Error and Component resolve to the
 * adapter objects below, which is why the model classes are always written fully qualified.
 */
object KoruSDUISingleSelectInputComponentFragmentImpl_ResponseAdapter {
  object KoruSDUISingleSelectInputComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment {
      // Every field starts null, so a null after the loop means the name was never seen; required
      // fields then go through missingField, which throws with that field's name.
      var id: String? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.State? = null
      var awaitStateChange: Boolean? = null
      var isEnabled: Boolean? = null
      var isRequired: Boolean? = null
      var label: String? = null
      var placeholder: String? = null
      var tooltip: String? = null
      var iconType: IconType? = null
      var displayComponent: SingleSelectDisplayComponent? = null
      var inputOptions: List<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.InputOption>? = null
      // selectName gives the position of the next field name in RESPONSE_NAMES, and any other
      // result ends the loop, so fields may arrive in any order; a name that appears twice is
      // overwritten by its later value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // State is read through a plain obj() without buffering because its adapter never
          // rewinds.
          1 -> state = State.obj().fromJson(reader, customScalarAdapters)
          2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before IconType_ResponseAdapter sees
          // the value.
          8 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> displayComponent =
              SingleSelectDisplayComponent_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain right to left: the whole list may be null, but each element must be a
          // non-null InputOption object.
          10 -> inputOptions = InputOption.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response that has everything except awaitStateChange throws here instead of
      // returning a partial object, while a missing placeholder, tooltip, iconType or inputOptions
      // simply becomes null.
      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment(
        id = id ?: missingField(reader, "id"),
        state = state ?: missingField(reader, "state"),
        awaitStateChange = awaitStateChange ?: missingField(reader, "awaitStateChange"),
        isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
        isRequired = isRequired ?: missingField(reader, "isRequired"),
        label = label ?: missingField(reader, "label"),
        placeholder = placeholder,
        tooltip = tooltip,
        iconType = iconType,
        displayComponent = displayComponent ?: missingField(reader, "displayComponent"),
        inputOptions = inputOptions
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order and writes JSON null for unset optional values rather
     * than leaving the key out; the surrounding object braces are left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment,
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

      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.iconType)

      writer.name("displayComponent")
      SingleSelectDisplayComponent_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.displayComponent)

      writer.name("inputOptions")
      InputOption.obj().list().nullable().toJson(writer, customScalarAdapters, value.inputOptions)
    }

    /**
     * Each name's index is the case number used in fromJson, so reordering or inserting names here
     * means renumbering those cases.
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
      "displayComponent",
      "inputOptions"
    )
  }

  /**
   * Reads one selectable entry: a required string key plus a polymorphic value.
   */
  object InputOption :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.InputOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.InputOption {
      var key: String? = null
      var value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Value? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Value.fromJson can rewind it and read it a
          // second time for the type-specific fields.
          1 -> value = Value.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.InputOption(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.InputOption,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      // The same buffered wrapper is used on the write side, so the value is written as one nested
      // object.
      Value.obj(true).toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )
  }

  /**
   * Decodes one entry of a detailed option's components list; only the
   * ShippingOptionsInputComponent type gets extra data, and any other type keeps just its
   * __typename.
   */
  object Component :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Component> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Component {
      var __typename: String? = null
      var koruSDUIShippingOptionsInputComponentFragment:
          KoruSDUIShippingOptionsInputComponentFragment? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException rather than the missing-field error, because no branch
      // can be chosen without a type name.
      check(__typename != null) { "__typename was not found" }
      // Example: __typename "ShippingOptionsInputComponent" passes and the shipping fragment is
      // read, while any other name leaves it null; the false variables and deferred fragment
      // identifiers from customScalarAdapters are passed on to evaluate.
      if (possibleTypes("ShippingOptionsInputComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The name loop has already moved through the object, so rewind returns to its start; this
        // needs the buffering from Component.obj(true) in OnDetailedSelectInputOption.
        reader.rewind()
        koruSDUIShippingOptionsInputComponentFragment =
            KoruSDUIShippingOptionsInputComponentFragmentImpl_ResponseAdapter.KoruSDUIShippingOptionsInputComponentFragment.fromJson(reader, customScalarAdapters)
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Component(
        __typename = __typename,
        koruSDUIShippingOptionsInputComponentFragment = koruSDUIShippingOptionsInputComponentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Component,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object after __typename, not under a
      // key of their own, which mirrors how fromJson read them.
      if (value.koruSDUIShippingOptionsInputComponentFragment != null) {
        KoruSDUIShippingOptionsInputComponentFragmentImpl_ResponseAdapter.KoruSDUIShippingOptionsInputComponentFragment.toJson(writer, customScalarAdapters,
            value.koruSDUIShippingOptionsInputComponentFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Holds what is read from a Value object whose __typename matched BasicSelectInputOption; it
   * reads that object after Value has rewound it.
   */
  object OnBasicSelectInputOption :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnBasicSelectInputOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnBasicSelectInputOption {
      var displayName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnBasicSelectInputOption(
        displayName = displayName ?: missingField(reader, "displayName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnBasicSelectInputOption,
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "displayName"
    )
  }

  /**
   * Reads a detailed option from the rewound Value object: displayName and components are
   * required, subtitle may be null or absent.
   */
  object OnDetailedSelectInputOption :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnDetailedSelectInputOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnDetailedSelectInputOption {
      var displayName: String? = null
      var components: List<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Component>? = null
      var subtitle: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each component is read through obj(true) so that Component.fromJson can rewind it;
          // neither the list nor its elements may be null.
          1 -> components = Component.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnDetailedSelectInputOption(
        displayName = displayName ?: missingField(reader, "displayName"),
        components = components ?: missingField(reader, "components"),
        subtitle = subtitle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnDetailedSelectInputOption,
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("components")
      // Writing mirrors reading, with each component wrapped as its own buffered object.
      Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "displayName",
      "components",
      "subtitle"
    )
  }

  /**
   * Every error object is read twice, first for __typename and then through the shared error
   * fragment adapter, so any type name produces an Error.
   */
  object Error :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is unconditional and relies on the buffering from Error.obj(true) in State.
      reader.rewind()
      val koruSDUIErrorFragment =
          KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)
      // missingField runs only after the fragment has been parsed, so a missing __typename is
      // reported after the error fragment has been read.
      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The error fragment's fields are added to the same object right after __typename.
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer, customScalarAdapters, value.koruSDUIErrorFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * serverChangedState is the only required field of the state; strValue, errors and isValid fall
   * back to null.
   */
  object State :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.State> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.State {
      var serverChangedState: Boolean? = null
      var strValue: String? = null
      var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Error>? = null
      var isValid: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The errors list may be null, its elements may not, and each element is buffered so
          // Error.fromJson can rewind it.
          2 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter lets isValid stay null, unlike the required serverChangedState
          // read with BooleanAdapter.
          3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a state object holding only serverChangedState true gives State(true, null, null,
      // null); one without serverChangedState throws.
      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.State(
        serverChangedState = serverChangedState ?: missingField(reader, "serverChangedState"),
        strValue = strValue,
        errors = errors,
        isValid = isValid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.State,
    ) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)

      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)

      writer.name("errors")
      // The write side uses the same nullable list of buffered errors, so a null list is written
      // as JSON null.
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "serverChangedState",
      "strValue",
      "errors",
      "isValid"
    )
  }

  /**
   * Reads a polymorphic option value: __typename first, then the same object again for whichever
   * option types match.
   */
  object Value :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Value> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Value {
      var __typename: String? = null
      var onBasicSelectInputOption: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnBasicSelectInputOption? = null
      var onDetailedSelectInputOption: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.OnDetailedSelectInputOption? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // The two checks are independent and each rewinds on its own. Example:
      // "BasicSelectInputOption" fills onBasicSelectInputOption and leaves the detailed part null,
      // and a name matching neither leaves both null but keeps __typename.
      if (possibleTypes("BasicSelectInputOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBasicSelectInputOption = OnBasicSelectInputOption.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DetailedSelectInputOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDetailedSelectInputOption = OnDetailedSelectInputOption.fromJson(reader, customScalarAdapters)
      }

      // __typename is passed through as read, with no check that either option part was filled.
      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Value(
        __typename = __typename,
        onBasicSelectInputOption = onBasicSelectInputOption,
        onDetailedSelectInputOption = onDetailedSelectInputOption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment.Value,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Whichever option parts are set are written into the same object after __typename, so a
      // value with both set writes both field groups.
      if (value.onBasicSelectInputOption != null) {
        OnBasicSelectInputOption.toJson(writer, customScalarAdapters,
            value.onBasicSelectInputOption)
      }
      if (value.onDetailedSelectInputOption != null) {
        OnDetailedSelectInputOption.toJson(writer, customScalarAdapters,
            value.onDetailedSelectInputOption)
      }
    }

    /**
     * Only __typename is looked up in the first pass; the option fields are read by the
     * type-specific adapters after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
