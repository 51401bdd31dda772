/*
 * Turns the JSON of a number-input component into a KoruSDUINumberInputComponentFragment and
 * writes it back, using Apollo's JsonReader and JsonWriter. The outer adapter reads the top-level
 * fields and hands "state" to the State adapter. State hands each element of "errors" to the Error
 * adapter. Error reads "__typename", rewinds, and lets the shared error-fragment adapter read the
 * same object. Each fromJson collects fields in any order and checks the required ones afterwards,
 * and each toJson writes every field in one fixed order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

public object KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter {
  @Instrumented
  public object KoruSDUINumberInputComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment> {
    /**
     * Each name's position here is the branch number in fromJson's when, so reordering this list
     * without the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "state",
      "awaitStateChange",
      "isEnabled",
      "isRequired",
      "label",
      "iconType",
      "placeholder",
      "tooltip",
      "isCurrency",
      "currencySymbol",
      "min",
      "max",
      "precision"
    )

    /**
     * Every field starts as null and is filled as its name comes up, so the JSON may list fields
     * in any order. When selectName gives a result outside 0–13, the else branch ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment {
      var id: String? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.State? = null
      var awaitStateChange: Boolean? = null
      var isEnabled: Boolean? = null
      var isRequired: Boolean? = null
      var label: String? = null
      var iconType: IconType? = null
      var placeholder: String? = null
      var tooltip: String? = null
      var isCurrency: Boolean? = null
      var currencySymbol: String? = null
      var min: Double? = null
      var max: Double? = null
      var precision: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the State adapter so the reader steps into and out of the nested JSON
          // object around State.fromJson.
          1 -> state = KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.State.obj().fromJson(reader, customScalarAdapters)
          2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper lets a JSON null give a null iconType instead of being passed to
          // the enum adapter.
          6 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> isCurrency = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> currencySymbol = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // precision uses the non-null IntAdapter, so a JSON null here fails, unlike the nullable
          // min and max above.
          13 -> precision = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only these eight fields are required. Since the variables are used as non-null below,
      // missingField cannot return. If the JSON has no "min", min stays null without error, but if
      // it has no "label", reading stops here.
      if (id == null) missingField(reader, "id")
      if (state == null) missingField(reader, "state")
      if (awaitStateChange == null) missingField(reader, "awaitStateChange")
      if (isEnabled == null) missingField(reader, "isEnabled")
      if (isRequired == null) missingField(reader, "isRequired")
      if (label == null) missingField(reader, "label")
      if (isCurrency == null) missingField(reader, "isCurrency")
      if (precision == null) missingField(reader, "precision")

      // Each required variable is smart-cast to non-null by the checks above, and optional ones
      // pass through as null when absent.
      return nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment(
        id = id,
        state = state,
        awaitStateChange = awaitStateChange,
        isEnabled = isEnabled,
        isRequired = isRequired,
        label = label,
        iconType = iconType,
        placeholder = placeholder,
        tooltip = tooltip,
        isCurrency = isCurrency,
        currencySymbol = currencySymbol,
        min = min,
        max = max,
        precision = precision
      )
    }

    /**
     * Writes all fourteen names, including nulls for optional fields, but opens and closes no
     * object itself; the caller or an obj() wrapper does that.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("state")
      // This uses the same obj() wrapping as fromJson, so "state" is written as a nested object.
      KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.State.obj().toJson(writer, customScalarAdapters, value.state)

      writer.name("awaitStateChange")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.awaitStateChange)

      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)

      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)

      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)

      writer.name("tooltip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltip)

      writer.name("isCurrency")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrency)

      writer.name("currencySymbol")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencySymbol)

      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)

      writer.name("precision")
      IntAdapter.toJson(writer, customScalarAdapters, value.precision)
    }
  }

  /**
   * Converts the nested state object, whose only required field is serverChangedState.
   */
  @Instrumented
  public object State : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.State> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "serverChangedState",
      "numValue",
      "errors",
      "isValid"
    )

    /**
     * numValue, errors and isValid stay null when absent. Only a missing serverChangedState fails,
     * after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.State {
      var serverChangedState: Boolean? = null
      var numValue: Double? = null
      var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.Error>? = null
      var isValid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that Error.fromJson can rewind it. list() reads a
          // JSON array, and nullable() accepts null for the whole list but not for its elements.
          2 -> errors = KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.Error.obj(
              true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (serverChangedState == null) missingField(reader, "serverChangedState")

      return nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.State(
        serverChangedState = serverChangedState,
        numValue = numValue,
        errors = errors,
        isValid = isValid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.State
    ) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)

      writer.name("numValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)

      writer.name("errors")
      // This is the same adapter chain as in fromJson, so a null list is written as null and each
      // element goes through Error.toJson.
      KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.Error.obj(true).list().nullable()
          .toJson(writer,
          customScalarAdapters, value.errors)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Reads one error entry twice: once for its "__typename", and once more through the error
   * fragment's adapter.
   */
  @Instrumented
  public object Error : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.Error> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Any name other than "__typename" ends the loop early. This is harmless because the rewind
     * below lets the fragment adapter see every field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read again to fill the error fragment's fields.
      reader.rewind()
      // This reads from the start of the same object, so the fragment's fields come from the same
      // JSON as __typename.
      val koruSDUIErrorFragment = KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)
      // The check runs after the fragment read, so a missing "__typename" is reported only once
      // the fragment adapter has finished.
      if (__typename == null) missingField(reader, "__typename")

      return nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.Error(
        __typename = __typename,
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    /**
     * The fragment's fields are written into the same object right after "__typename", with no
     * name of their own, which mirrors the flat layout fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer, customScalarAdapters, value.koruSDUIErrorFragment)
    }
  }
}
