/*
 * Converts the old category selector fragment between JSON and its Kotlin model, in both
 * directions. The outer adapter reads the component's scalar fields and hands its nested "state"
 * object to State. State hands each entry of "errors" to Error. Error reads only "__typename",
 * then rewinds to the start of the same JSON object so the shared error-fragment adapter can read
 * all of it again. Writing follows the same nesting in reverse. Each adapter writes field names
 * and values only, leaving the opening and closing of the JSON object to the obj() wrapper that
 * calls it.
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

@Instrumented
object KoruSDUIOldCategorySelectorComponentFragmentImpl_ResponseAdapter {
  @Instrumented
  object State : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.State> {
    /**
     * The when branches in fromJson depend on this order, because selectName returns a position in
     * this list, so reordering or inserting names means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "serverChangedState",
        "strValue",
        "errors",
        "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.State {
      var _serverChangedState: Boolean? = null
      var _strValue: String? = null
      var _errors: List<nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.Error>? = null
      var _isValid: Boolean? = null
      // Apollo's reader skips names it does not recognise and signals the end of the object with
      // an index outside this list, which breaks the loop; a key that appears twice simply
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The errors list itself may be null but its entries may not; obj(true) buffers each
          // entry so that Error.fromJson can rewind within it.
          2 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only serverChangedState is required here: if it is absent, missingField throws, while an
      // absent strValue, errors or isValid stays null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.State(
          serverChangedState = _serverChangedState ?: missingField(reader, "serverChangedState"),
          strValue = _strValue,
          errors = _errors,
          isValid = _isValid
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.State
    ) {
      // Every key is written even when its value is null, so the output always carries all four
      // names in this fixed order.
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  @Instrumented
  object Error : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.Error> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This replay works only because the caller buffered the object with obj(true); without that
      // buffer the error-fragment adapter would start reading after the object had already been
      // consumed.
      reader.rewind()
      // The fragment adapter sees every key of the error object, including the ones the loop above
      // skipped.
      val koruSDUIErrorFragment = KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same JSON
      // object, flat beside "__typename" rather than nested under a key of their own.
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer, customScalarAdapters, value.koruSDUIErrorFragment)
    }
  }

  @Instrumented
  object KoruSDUIOldCategorySelectorComponentFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "isEnabled",
        "isRequired",
        "label",
        "iconType",
        "awaitStateChange",
        "state"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment {
      var _id: String? = null
      var _isEnabled: Boolean? = null
      var _isRequired: Boolean? = null
      var _label: String? = null
      var _iconType: IconType? = null
      var _awaitStateChange: Boolean? = null
      var _state: nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment.State? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // iconType is the only field of this object that may be null; the others use non-null
          // adapters and are enforced again when the object is built.
          4 -> _iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough here, since State reads straight through and
          // never rewinds.
          6 -> _state = State.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a payload without "label" throws from missingField before the object is
      // built, even if every other field is present.
      return nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment(
          id = _id ?: missingField(reader, "id"),
          isEnabled = _isEnabled ?: missingField(reader, "isEnabled"),
          isRequired = _isRequired ?: missingField(reader, "isRequired"),
          label = _label ?: missingField(reader, "label"),
          iconType = _iconType,
          awaitStateChange = _awaitStateChange ?: missingField(reader, "awaitStateChange"),
          state = _state ?: missingField(reader, "state")
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
      writer.name("awaitStateChange")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.awaitStateChange)
      writer.name("state")
      // The value's state is non-null by construction, so this always writes a nested object.
      State.obj().toJson(writer, customScalarAdapters, value.state)
    }
  }
}
