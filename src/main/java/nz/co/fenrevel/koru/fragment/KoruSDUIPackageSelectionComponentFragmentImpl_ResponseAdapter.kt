/*
 * Converts the package-selection fragment between JSON and its Kotlin model. The top-level adapter
 * reads eleven named fields. state goes to the State adapter, whose optional errors list is read
 * item by item by Error, and each entry of options goes to Option. Error and Option read only
 * __typename themselves, then rewind and pass the same object to the error and package-option
 * fragment adapters, so every call shown wraps them in obj(true) to buffer each object first.
 * Required fields that are absent end in missingField, optional ones stay null, and toJson writes
 * the names in list order.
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

public object KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter {
  @Instrumented
  public object Error :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Error> {
    /**
     * Only __typename is matched here; the object's other keys belong to the error fragment and
     * are read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Error {
      var __typename: String? = null
      // The loop exits as soon as selectName gives anything other than 0, meaning no further known
      // name remains.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment fields
      reader.rewind()
      // The fragment fields are parsed from the rewound object, which needs a reader that supports
      // rewind; the obj(true) wrapper used by State provides one.
      val koruSDUIErrorFragment = KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The error fragment writes its fields straight after __typename into the object opened by
      // the enclosing obj() wrapper, which recreates the flat shape that fromJson read.
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer, customScalarAdapters, value.koruSDUIErrorFragment)
    }
  }

  @Instrumented
  public object KoruSDUIPackageSelectionComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment> {
    /**
     * A name's position is its branch index in fromJson, so id is 0 and options is 10.
     */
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
        nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment {
      // Every field starts as null, and after the loop a null value decides between calling
      // missingField and passing a plain null through.
      var id: String? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.State? = null
      var awaitStateChange: Boolean? = null
      var extraClaims: List<String>? = null
      var isEnabled: Boolean? = null
      var isRequired: Boolean? = null
      var label: String? = null
      var placeholder: String? = null
      var tooltip: String? = null
      var icon: String? = null
      var options: List<nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Option>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // State is read with the unbuffered obj() because it does not rewind itself; its Error
          // items are buffered one by one through their own obj(true).
          1 -> state = KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter.State.obj().fromJson(reader, customScalarAdapters)
          // awaitStateChange uses the non-null BooleanAdapter and is therefore required, unlike
          // isValid inside State.
          2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> extraClaims = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          4 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // placeholder, tooltip and icon are the only optional top-level values, and a JSON null
          // leaves them null.
          7 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each option object is buffered with obj(true) so that Option can rewind it; the list
          // itself is required and has no nullable() wrapper.
          10 -> options = KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter.Option.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight of the eleven fields go through missingField; for example, input without
      // "isRequired" raises an error even if every other key is present.
      return nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment(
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
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("state")
      // The state is written with the same unbuffered obj() used when reading, so it nests as its
      // own JSON object.
      KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter.State.obj().toJson(writer, customScalarAdapters, value.state)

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
      // This mirrors the read path: each option is written as one object holding __typename
      // followed by its package-option fragment fields.
      KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter.Option.obj(
          true).list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  @Instrumented
  public object Option :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Option> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Option {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment fields
      reader.rewind()
      // This is the same two-pass read as Error, but it uses the package-option fragment adapter.
      val koruSDUIPackageOptionFragment =
              KoruSDUIPackageOptionFragmentImpl_ResponseAdapter.KoruSDUIPackageOptionFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Option(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIPackageOptionFragment = koruSDUIPackageOptionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Option
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KoruSDUIPackageOptionFragmentImpl_ResponseAdapter.KoruSDUIPackageOptionFragment.toJson(writer, customScalarAdapters, value.koruSDUIPackageOptionFragment)
    }
  }

  @Instrumented
  public object State :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.State> {
    /**
     * These are indices 0 to 3; only serverChangedState is required, and the other three may be
     * absent or null.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "serverChangedState", 
      "errors", 
      "isValid", 
      "strValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.State {
      var serverChangedState: Boolean? = null
      var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.Error>? = null
      var isValid: Boolean? = null
      var strValue: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The whole errors list may be JSON null through nullable(); when present, each element
          // is an object buffered by obj(true) so that Error can rewind it.
          1 -> errors = KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter.Error.obj(
            true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"serverChangedState": false} on its own yields State(false, null, null,
      // null).
      return nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.State(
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
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment.State
    ) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)

      writer.name("errors")
      // The nullable list wrapper writes a null errors value as JSON null, keeping write symmetric
      // with read.
      KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter.Error.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.errors)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
    }
  }
}
