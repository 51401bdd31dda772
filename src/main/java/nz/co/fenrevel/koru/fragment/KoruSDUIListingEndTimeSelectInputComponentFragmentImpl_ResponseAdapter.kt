/*
 * Converts the JSON for a listing end-time select input component to and from
 * KoruSDUIListingEndTimeSelectInputComponentFragment and its nested types, with one Adapter object
 * per type. Each fromJson pulls known keys into local variables, throws through missingField or
 * check when a required key is absent, and then builds the immutable value. Each toJson writes the
 * same keys in the order of its RESPONSE_NAMES list. The top-level fragment adapter hands nested
 * objects to the sibling adapters, wrapped in obj(), list() and nullable() to match each field's
 * shape. Content and Error read their JSON object twice by rewinding the reader, so they are
 * always wrapped as obj(true).
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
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
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.InfoBoxActionType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.InfoBoxType_ResponseAdapter

/**
 * The adapter objects hold no mutable state; the only field each one has is a fixed RESPONSE_NAMES
 * list, so one shared instance can serve every call.
 */
object KoruSDUIListingEndTimeSelectInputComponentFragmentImpl_ResponseAdapter {
  @Instrumented
  object Content : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Content> {
    /**
     * Only __typename is matched in this pass; keys of the inline fragment, such as text, are left
     * for OnTextInfoItem to read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Content {
      var __typename: String? = null
      var onTextInfoItem: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.OnTextInfoItem? = null

      // selectName gives the position of the next matching key in RESPONSE_NAMES, so the branch
      // numbers must keep that list's order; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with no __typename fails here with an IllegalStateException from check, before
      // any fragment is tried; the other adapters throw through missingField instead.
      check(__typename != null) {
        "__typename was not found"
      }

      // For example, {"__typename":"TextInfoItem","text":"Ends Sunday"} matches and gives
      // onTextInfoItem with text "Ends Sunday", while any other __typename leaves onTextInfoItem
      // null.
      if (possibleTypes("TextInfoItem").evaluate(customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding sends the reader back to the start of this object so OnTextInfoItem can read
        // it from the top; this works only because every caller wraps Content as obj(true), which
        // buffers the object.
        reader.rewind()
        // OnTextInfoItem reads the same object a second time and requires its text key, so a
        // TextInfoItem without text fails the whole Content.
        onTextInfoItem =
          OnTextInfoItem.fromJson(reader,
            customScalarAdapters)
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Content(
        __typename = __typename,
        onTextInfoItem = onTextInfoItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's text is written into the same JSON object as __typename, not under a key of
      // its own; when onTextInfoItem is null the object holds only __typename.
      if (value.onTextInfoItem != null) {
        OnTextInfoItem.toJson(writer,
          customScalarAdapters, value.onTextInfoItem)
      }
    }
  }

  @Instrumented
  object Cost : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Cost> {
    /**
     * A single required key; no rewind happens, so callers wrap Cost as obj() without buffering.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Cost {
      var amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, so it throws when amount is absent and the compiler treats
      // amount as non-null in the constructor call below.
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Cost(
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Cost
    ) {
      writer.name("amount")
      // The value goes out through DoubleAdapter, so an amount of 12 is written as the double
      // 12.0.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  @Instrumented
  object DateOptionDisplayValue : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.DateOptionDisplayValue> {
    /**
     * Both keys are required; if a key appears twice in the JSON, the loop overwrites the variable
     * and the later value wins.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.DateOptionDisplayValue {
      var key: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // key is checked before value, so an entry lacking both keys reports key as the missing
      // field.
      if (key == null) {
        missingField(reader, "key")
      }

      if (value == null) {
        missingField(reader, "value")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.DateOptionDisplayValue(
        key = key,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.DateOptionDisplayValue
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  @Instrumented
  object Error : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader goes back to the start of this object so the error fragment adapter sees the
      // full object, __typename included; this depends on callers wrapping Error as obj(true).
      reader.rewind()
      val koruSDUIErrorFragment = KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)

      // The __typename check runs only after the fragment has parsed, so any failure inside the
      // fragment adapter is raised first.
      return nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, which mirrors the
      // two reads done by fromJson.
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer, customScalarAdapters, value.koruSDUIErrorFragment)
    }
  }

  @Instrumented
  object InfoBoxComponent : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.InfoBoxComponent> {
    /**
     * Every field here is optional: no missingField check follows the loop, so an absent key and
     * an explicit JSON null both leave the property null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("header", "content", "iconType", "infoBoxType", "infoBoxActionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.InfoBoxComponent {
      var header: String? = null
      var content: List<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Content>? = null
      var iconType: IconType? = null
      var infoBoxType: InfoBoxType? = null
      var infoBoxActionType: InfoBoxActionType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable allows a null list; the list's elements are Content objects,
          // buffered with obj(true) because Content.fromJson rewinds its reader.
          1 -> content =
              Content.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> infoBoxType = InfoBoxType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> infoBoxActionType = InfoBoxActionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.InfoBoxComponent(
        header = header,
        content = content,
        iconType = iconType,
        infoBoxType = infoBoxType,
        infoBoxActionType = infoBoxActionType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.InfoBoxComponent
    ) {
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("content")
      // The adapter chain must match the one used in fromJson so that a written list reads back
      // the same way.
      Content.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.content)
      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
      writer.name("infoBoxType")
      InfoBoxType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.infoBoxType)
      writer.name("infoBoxActionType")
      InfoBoxActionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.infoBoxActionType)
    }
  }

  @Instrumented
  object KoruSDUIListingEndTimeSelectInputComponentFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment> {
    /**
     * The eighteen names map to branches 0 to 17 in the loop below, for example "cost" is index 2
     * and "tooltip" is index 17, so inserting a name means renumbering every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "state", "cost", "dateOptionDisplayValues", "infoBoxComponent", "defaultDaysInFuture",
        "minDaysInFuture", "maxDaysInFuture", "freeMaxDaysInFuture", "freeMinDaysInFuture", "effectiveStartTime", "minTimeStamp", "maxTimeStamp", "showTimeSelector",
        "isEnabled", "label", "iconType", "tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment {
      var id: String? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.State? = null
      var cost: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Cost? = null
      var dateOptionDisplayValues: List<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.DateOptionDisplayValue>? = null
      var infoBoxComponent: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.InfoBoxComponent? = null
      var defaultDaysInFuture: Int? = null
      var minDaysInFuture: Int? = null
      var maxDaysInFuture: Int? = null
      var freeMaxDaysInFuture: Int? = null
      var freeMinDaysInFuture: Int? = null
      var effectiveStartTime: Instant? = null
      var minTimeStamp: Instant? = null
      var maxTimeStamp: Instant? = null
      var showTimeSelector: Boolean? = null
      var isEnabled: Boolean? = null
      var label: String? = null
      var iconType: IconType? = null
      var tooltip: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // state is required and its JSON value must be an object; State never rewinds, so no
          // buffering is asked for.
          1 -> state = State.obj().fromJson(reader, customScalarAdapters)
          // cost, dateOptionDisplayValues and infoBoxComponent accept JSON null through
          // nullable(), and none of the three is checked after the loop.
          2 -> cost = Cost.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> dateOptionDisplayValues =
              DateOptionDisplayValue.obj().list().nullable().fromJson(reader,
                  customScalarAdapters)
          4 -> infoBoxComponent =
              InfoBoxComponent.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          // The five day counts are read with the non-null IntAdapter and each one is checked for
          // absence after the loop.
          5 -> defaultDaysInFuture = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> minDaysInFuture = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> maxDaysInFuture = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> freeMaxDaysInFuture = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> freeMinDaysInFuture = IntAdapter.fromJson(reader, customScalarAdapters)
          // The three timestamps are decoded into java.time.Instant by JavaInstantAdapter and are
          // all required.
          10 -> effectiveStartTime = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          11 -> minTimeStamp = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          12 -> maxTimeStamp = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          13 -> showTimeSelector = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // iconType and tooltip use nullable adapters and, unlike label, are not required.
          16 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          17 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Thirteen keys are required: id, state, the five day counts, the three timestamps,
      // showTimeSelector, isEnabled and label; the first one found missing is the one reported.
      if (id == null) {
        missingField(reader, "id")
      }

      if (state == null) {
        missingField(reader, "state")
      }

      if (defaultDaysInFuture == null) {
        missingField(reader, "defaultDaysInFuture")
      }

      if (minDaysInFuture == null) {
        missingField(reader, "minDaysInFuture")
      }

      if (maxDaysInFuture == null) {
        missingField(reader, "maxDaysInFuture")
      }

      if (freeMaxDaysInFuture == null) {
        missingField(reader, "freeMaxDaysInFuture")
      }

      if (freeMinDaysInFuture == null) {
        missingField(reader, "freeMinDaysInFuture")
      }

      if (effectiveStartTime == null) {
        missingField(reader, "effectiveStartTime")
      }

      if (minTimeStamp == null) {
        missingField(reader, "minTimeStamp")
      }

      if (maxTimeStamp == null) {
        missingField(reader, "maxTimeStamp")
      }

      if (showTimeSelector == null) {
        missingField(reader, "showTimeSelector")
      }

      if (isEnabled == null) {
        missingField(reader, "isEnabled")
      }

      if (label == null) {
        missingField(reader, "label")
      }

      // Every required local has passed its missingField check, so the compiler treats it as
      // non-null here; the optional ones are passed through as they are, null included.
      return nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment(
        id = id,
        state = state,
        cost = cost,
        dateOptionDisplayValues = dateOptionDisplayValues,
        infoBoxComponent = infoBoxComponent,
        defaultDaysInFuture = defaultDaysInFuture,
        minDaysInFuture = minDaysInFuture,
        maxDaysInFuture = maxDaysInFuture,
        freeMaxDaysInFuture = freeMaxDaysInFuture,
        freeMinDaysInFuture = freeMinDaysInFuture,
        effectiveStartTime = effectiveStartTime,
        minTimeStamp = minTimeStamp,
        maxTimeStamp = maxTimeStamp,
        showTimeSelector = showTimeSelector,
        isEnabled = isEnabled,
        label = label,
        iconType = iconType,
        tooltip = tooltip
      )
    }

    /**
     * All eighteen keys are always written, in the order of RESPONSE_NAMES, and optional ones are
     * written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("state")
      // The adapter wrapping for each key matches the one used in fromJson, so the output can be
      // read back by this same adapter.
      State.obj().toJson(writer, customScalarAdapters, value.state)
      writer.name("cost")
      Cost.obj().nullable().toJson(writer, customScalarAdapters, value.cost)
      writer.name("dateOptionDisplayValues")
      DateOptionDisplayValue.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.dateOptionDisplayValues)
      writer.name("infoBoxComponent")
      InfoBoxComponent.obj().nullable().toJson(writer, customScalarAdapters,
          value.infoBoxComponent)
      writer.name("defaultDaysInFuture")
      IntAdapter.toJson(writer, customScalarAdapters, value.defaultDaysInFuture)
      writer.name("minDaysInFuture")
      IntAdapter.toJson(writer, customScalarAdapters, value.minDaysInFuture)
      writer.name("maxDaysInFuture")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxDaysInFuture)
      writer.name("freeMaxDaysInFuture")
      IntAdapter.toJson(writer, customScalarAdapters, value.freeMaxDaysInFuture)
      writer.name("freeMinDaysInFuture")
      IntAdapter.toJson(writer, customScalarAdapters, value.freeMinDaysInFuture)
      writer.name("effectiveStartTime")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.effectiveStartTime)
      writer.name("minTimeStamp")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.minTimeStamp)
      writer.name("maxTimeStamp")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.maxTimeStamp)
      writer.name("showTimeSelector")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showTimeSelector)
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
      writer.name("tooltip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  @Instrumented
  object OnTextInfoItem : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.OnTextInfoItem> {
    /**
     * This adapter runs on an object that Content has rewound, so the loop skips __typename and
     * picks up only text.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.OnTextInfoItem {
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A TextInfoItem without text throws here, and that failure ends the Content read that
      // called this adapter.
      if (text == null) {
        missingField(reader, "text")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.OnTextInfoItem(
        text = text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.OnTextInfoItem
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  @Instrumented
  object State : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.State> {
    /**
     * Only serverChangedState is required; strValue, errors and isValid may be absent or null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("serverChangedState", "strValue", "errors", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.State {
      var serverChangedState: Boolean? = null
      var strValue: String? = null
      var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.Error>? = null
      var isValid: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each error is buffered with obj(true) because Error.fromJson rewinds the reader to
          // read its fragment.
          2 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // isValid is read with NullableBooleanAdapter, so it can stay null, while
          // serverChangedState uses the non-null BooleanAdapter.
          3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // serverChangedState is the one key in State whose absence makes missingField throw.
      if (serverChangedState == null) {
        missingField(reader, "serverChangedState")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.State(
        serverChangedState = serverChangedState,
        strValue = strValue,
        errors = errors,
        isValid = isValid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment.State
    ) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
      writer.name("errors")
      // This wrapping matches the one in fromJson: a nullable list whose Error elements are
      // buffered objects.
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.errors)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }
}
