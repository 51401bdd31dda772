/*
 * Converts the shipping-options input component fragment and its nested objects between Apollo
 * JSON readers and writers and the generated Kotlin model classes. The top adapter reaches the
 * state adapter. State holds a list of delivery options and a list of errors. Each delivery option
 * holds a cost and, for one typename, an extra carrier part. Each error is read by the shared
 * error fragment adapter. Every fromJson collects fields into local nullables until selectName
 * gives an unlisted index, then builds the model, rejecting absent required fields. Every toJson
 * writes the fields back in the same order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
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
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

/**
 * Holds one adapter per model class, and they call each other by name. The rewinding adapters,
 * DeliveryOptionArrValue and Error, are always used through obj(true), which buffers each object
 * so it can be read a second time.
 */
object KoruSDUIShippingOptionsInputComponentFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the fields of the component object itself. The reader or writer must already
   * be inside that object, because this adapter never opens or closes the object braces.
   */
  object KoruSDUIShippingOptionsInputComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment> {
    /**
     * Each position in this list is the index that selectName returns, so the when branches in
     * fromJson must use the same order. For example, "state" is at index 4 and is handled by
     * branch 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "minCost",
      "maxCost",
      "state",
      "isEnabled",
      "isRequired",
      "tooltip",
      "iconType",
      "placeholder",
      "awaitStateChange",
      "label"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment {
      var __typename: String? = null
      var id: String? = null
      var minCost: Double? = null
      var maxCost: Double? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.State? =
          null
      var isEnabled: Boolean? = null
      var isRequired: Boolean? = null
      var tooltip: String? = null
      var iconType: IconType? = null
      var placeholder: String? = null
      var awaitStateChange: Boolean? = null
      var label: String? = null
      // Fields can arrive in any order; each matched name consumes its value. Any index outside 0
      // to 11 ends the loop, and the object is then built from whatever was collected.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable adapters leave a JSON null as null. A field that never appears also stays
          // null, so minCost and maxCost end up null in both cases without an error.
          2 -> minCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> maxCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested state object around State.fromJson. State is not
          // nullable here, so a missing state fails through missingField below.
          4 -> state = State.obj().fromJson(reader, customScalarAdapters)
          5 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          9 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so one absent required field (for example, no "label" key) fails the
      // whole parse. The optional fields minCost, maxCost, tooltip, iconType and placeholder pass
      // through as null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        minCost = minCost,
        maxCost = maxCost,
        state = state ?: missingField(reader, "state"),
        isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
        isRequired = isRequired ?: missingField(reader, "isRequired"),
        tooltip = tooltip,
        iconType = iconType,
        placeholder = placeholder,
        awaitStateChange = awaitStateChange ?: missingField(reader, "awaitStateChange"),
        label = label ?: missingField(reader, "label")
      )
    }

    /**
     * Writes all twelve keys in list order, including the nullable ones, so the output holds
     * explicit nulls rather than omitted keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("minCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minCost)
      writer.name("maxCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxCost)
      writer.name("state")
      State.obj().toJson(writer, customScalarAdapters, value.state)
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("tooltip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("iconType")
      // The nullable() wrapper writes a JSON null when iconType is null, and otherwise delegates
      // to the enum adapter.
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.iconType)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("awaitStateChange")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.awaitStateChange)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Parses the component's state object: the server-change flag, the delivery options, the error
   * list and an optional validity flag.
   */
  object State :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.State> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "serverChangedState",
      "__typename",
      "deliveryOptionArrValue",
      "errors",
      "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.State {
      var serverChangedState: Boolean? = null
      var __typename: String? = null
      var deliveryOptionArrValue:
          List<nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.DeliveryOptionArrValue>? =
          null
      var errors:
          List<nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Error>? =
          null
      var isValid: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element goes through obj(true), which buffers that element. This lets
          // DeliveryOptionArrValue.fromJson rewind and read the element again for the
          // typename-specific part. A JSON null gives a null list, and a missing key also leaves
          // it null.
          2 -> deliveryOptionArrValue =
              DeliveryOptionArrValue.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // Buffering is needed here as well, because Error.fromJson reads __typename and then
          // rewinds to hand the whole element to the error fragment adapter.
          3 -> errors = Error.obj(true).list().nullable().fromJson(
              reader, customScalarAdapters)
          4 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only serverChangedState and __typename are required. The two lists and isValid may be
      // absent or null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.State(
        serverChangedState = serverChangedState ?: missingField(reader, "serverChangedState"),
        __typename = __typename ?: missingField(reader, "__typename"),
        deliveryOptionArrValue = deliveryOptionArrValue,
        errors = errors,
        isValid = isValid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.State
    ) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("deliveryOptionArrValue")
      DeliveryOptionArrValue.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.deliveryOptionArrValue)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Parses one delivery option. After reading the common fields, it checks the concrete typename
   * to decide whether to also parse the carrier fields into onSingleItemOption.
   */
  object DeliveryOptionArrValue :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.DeliveryOptionArrValue> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "restrictions",
      "localisedLocationNames",
      "cost",
      "validForLocationNodeIds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.DeliveryOptionArrValue {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var restrictions: List<String>? = null
      var localisedLocationNames: List<String>? = null
      var cost: nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Cost? =
          null
      var validForLocationNodeIds: List<String>? = null
      // Has no entry in RESPONSE_NAMES, so the loop never sets it. It is filled only by the
      // second, typename-dependent pass below.
      var onSingleItemOption:
          nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.OnSingleItemOption? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // restrictions is the only nullable list here. localisedLocationNames and
          // validForLocationNodeIds use non-null list adapters and are required below.
          3 -> restrictions = StringAdapter.list().nullable().fromJson(
              reader, customScalarAdapters)
          4 -> localisedLocationNames = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          5 -> cost = Cost.obj().fromJson(reader, customScalarAdapters)
          6 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // check the type discriminator
      val typename = __typename ?: throw IllegalStateException("__typename was not found")
      // The condition holds only when typename is "SingleItemOption". For any other value,
      // onSingleItemOption stays null.
      if (possibleTypes("SingleItemOption").evaluate(customScalarAdapters.falseVariables,
          typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object, because the first loop skipped the carrier
        // fields. OnSingleItemOption then scans all fields again and picks out only its two.
        reader.rewind()
        onSingleItemOption = OnSingleItemOption.fromJson(reader, customScalarAdapters)
      }

      // __typename is already checked by the throw above, so it is passed directly. The other
      // required fields still go through missingField.
      return nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.DeliveryOptionArrValue(
        __typename = typename,
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        restrictions = restrictions,
        localisedLocationNames = localisedLocationNames
            ?: missingField(reader, "localisedLocationNames"),
        cost = cost ?: missingField(reader, "cost"),
        validForLocationNodeIds = validForLocationNodeIds
            ?: missingField(reader, "validForLocationNodeIds"),
        onSingleItemOption = onSingleItemOption
      )
    }

    /**
     * Writes the common fields first. The carrier fields are then added into this same object
     * rather than under a nested key, mirroring how fromJson read them from the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.DeliveryOptionArrValue
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("restrictions")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.restrictions)
      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.localisedLocationNames)
      writer.name("cost")
      Cost.obj().toJson(writer, customScalarAdapters, value.cost)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.validForLocationNodeIds)
      // Skipping a null onSingleItemOption means the carrier keys are simply left out for other
      // typenames, instead of being written as nulls.
      if (value.onSingleItemOption != null) {
        OnSingleItemOption.toJson(writer, customScalarAdapters, value.onSingleItemOption)
      }
    }
  }

  /**
   * Reads only the two carrier fields from a delivery option that was already rewound. Both are
   * nullable, so it never throws for missing keys.
   */
  object OnSingleItemOption :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.OnSingleItemOption> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "carrierName",
      "carrierServiceName"
    )

    /**
     * Stops at the first name not in its two-name list, so it depends on the reader being rewound
     * to the object start before the call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.OnSingleItemOption {
      var carrierName: String? = null
      var carrierServiceName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> carrierServiceName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.OnSingleItemOption(
        carrierName = carrierName,
        carrierServiceName = carrierServiceName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.OnSingleItemOption
    ) {
      writer.name("carrierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
      writer.name("carrierServiceName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierServiceName)
    }
  }

  /**
   * Parses the cost object: a required numeric amount and an optional currency code.
   */
  object Cost :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Cost> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Cost {
      var __typename: String? = null
      var amount: Double? = null
      var currency: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing amount fails through missingField, while a missing currency becomes null. For
      // example, {"__typename":"X","amount":5.0} gives amount 5.0 and currency null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Cost(
        __typename = __typename ?: missingField(reader, "__typename"),
        amount = amount ?: missingField(reader, "amount"),
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Cost
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Parses one error element. It keeps its own __typename and delegates every other field to the
   * shared error fragment adapter.
   */
  object Error :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Error> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * This first pass picks up only __typename; any other field name ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered element so the error fragment adapter reads the object from its first
      // field, including __typename, rather than from where this loop stopped.
      reader.rewind()
      val koruSDUIErrorFragment = KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment parse, so a fragment failure is raised
      // before a missing __typename is reported.
      return nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields straight into the same JSON object after __typename, with no
      // nested key, matching how fromJson read them.
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIErrorFragment)
    }
  }
}
