/*
 * Converts the Attributes fragment and its nested types between Apollo JSON streams and Kotlin
 * objects, with one Adapter object per type, all nested in AttributesImpl_ResponseAdapter.
 * Attributes, Item and Option first read __typename. Then, for each type condition that matches,
 * they rewind the reader and hand the same JSON object to the matching On… adapter, so the results
 * sit side by side as nullable properties. The On… adapters call the amount/currency adapters, the
 * list and nullable wrappers, and the TimeSpan and Instant scalar adapters. The fromJson methods
 * fill local variables in the index order of each RESPONSE_NAMES list and throw when a required
 * field never appeared. The toJson methods write the fields back under the same names, in the same
 * order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Holds only stateless adapter objects. Each one is a singleton that refers to its siblings
 * through the fully qualified AttributesImpl_ResponseAdapter prefix, so none of them keeps data
 * between calls and one instance can be shared by any number of parses.
 */
public object AttributesImpl_ResponseAdapter {
  /**
   * Reads and writes the Attributes fragment itself. Unlike the nested adapters, it is not wrapped
   * in obj() anywhere in this code, so whoever calls it must already be positioned inside the JSON
   * object when reading, and must open and close that object when writing.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Attributes : Adapter<nz.co.fenrevel.koru.fragment.Attributes> {
    /**
     * Only __typename is read directly. Every other field of an attribute value belongs to one of
     * the six type-specific fragments below, which read it after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice or more. The first pass picks up __typename, and each type condition
     * it satisfies triggers a rewind and a second pass by that fragment's adapter. For example,
     * __typename "NumberAttributeValue" passes only the NumberAttributeValue check, so the result
     * carries onNumberAttributeValue with key, numValue and displayValue, and the other five
     * fragment properties stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes {
      var __typename: String? = null
      // selectName gives the index of the next field that is in RESPONSE_NAMES, and any other
      // result ends the loop, so when branches must use the same indexes as the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message before any fragment is
      // tried, because none of the type checks below can be decided without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the object from its start.
      var onArrayAttributeValue: nz.co.fenrevel.koru.fragment.Attributes.OnArrayAttributeValue? = null
      // The condition is true when __typename is among the listed possible types, here just
      // "ArrayAttributeValue". falseVariables and deferredFragmentIdentifiers are passed through
      // from customScalarAdapters so that the check is evaluated against the same settings as the
      // rest of the parse.
      if (possibleTypes("ArrayAttributeValue").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The fragment adapter is called directly rather than through obj(), so it reads the
        // fields of the object this method is already inside, not a nested object.
        onArrayAttributeValue =
            AttributesImpl_ResponseAdapter.OnArrayAttributeValue.fromJson(reader, customScalarAdapters)
      }

      // Options of a delivery-options attribute are a list of Option values, each of which runs
      // its own __typename dispatch further down.
      var onDeliveryOptionsAttributeValue:
          nz.co.fenrevel.koru.fragment.Attributes.OnDeliveryOptionsAttributeValue? = null
      if (possibleTypes("DeliveryOptionsAttributeValue").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDeliveryOptionsAttributeValue =
            AttributesImpl_ResponseAdapter.OnDeliveryOptionsAttributeValue.fromJson(reader, customScalarAdapters)
      }

      // The date-time fragment's value is parsed into java.time.Instant by JavaInstantAdapter
      // inside OnDateTimeAttributeValue.
      var onDateTimeAttributeValue: nz.co.fenrevel.koru.fragment.Attributes.OnDateTimeAttributeValue? = null
      if (possibleTypes("DateTimeAttributeValue").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDateTimeAttributeValue =
            AttributesImpl_ResponseAdapter.OnDateTimeAttributeValue.fromJson(reader, customScalarAdapters)
      }

      var onNumberAttributeValue: nz.co.fenrevel.koru.fragment.Attributes.OnNumberAttributeValue? = null
      if (possibleTypes("NumberAttributeValue").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNumberAttributeValue =
            AttributesImpl_ResponseAdapter.OnNumberAttributeValue.fromJson(reader, customScalarAdapters)
      }

      // This property's type is OnStringAttributeValue1, which reads key, strValue and
      // displayValue. OnStringAttributeValue, used by Item, has no key, so swapping the two
      // adapters would drop or misplace fields.
      var onStringAttributeValue: nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue1? = null
      if (possibleTypes("StringAttributeValue").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onStringAttributeValue =
            AttributesImpl_ResponseAdapter.OnStringAttributeValue1.fromJson(reader, customScalarAdapters)
      }

      var onBooleanAttributeValue: nz.co.fenrevel.koru.fragment.Attributes.OnBooleanAttributeValue? = null
      if (possibleTypes("BooleanAttributeValue").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBooleanAttributeValue =
            AttributesImpl_ResponseAdapter.OnBooleanAttributeValue.fromJson(reader, customScalarAdapters)
      }

      // When __typename matches none of the six conditions, the result still succeeds, with only
      // __typename set and every fragment property null.
      return nz.co.fenrevel.koru.fragment.Attributes(
        __typename = __typename,
        onArrayAttributeValue = onArrayAttributeValue,
        onDeliveryOptionsAttributeValue = onDeliveryOptionsAttributeValue,
        onDateTimeAttributeValue = onDateTimeAttributeValue,
        onNumberAttributeValue = onNumberAttributeValue,
        onStringAttributeValue = onStringAttributeValue,
        onBooleanAttributeValue = onBooleanAttributeValue
      )
    }

    /**
     * Writes __typename and then the fields of every non-null fragment, all as name/value pairs of
     * one open object. The caller supplies beginObject and endObject, since no obj() wrapper is
     * used here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so a value built from an unmatched __typename round-trips
      // as an object holding __typename alone.
      if (value.onArrayAttributeValue != null) {
        AttributesImpl_ResponseAdapter.OnArrayAttributeValue.toJson(writer, customScalarAdapters,
            value.onArrayAttributeValue)
      }
      if (value.onDeliveryOptionsAttributeValue != null) {
        AttributesImpl_ResponseAdapter.OnDeliveryOptionsAttributeValue.toJson(writer, customScalarAdapters,
            value.onDeliveryOptionsAttributeValue)
      }
      if (value.onDateTimeAttributeValue != null) {
        AttributesImpl_ResponseAdapter.OnDateTimeAttributeValue.toJson(writer, customScalarAdapters,
            value.onDateTimeAttributeValue)
      }
      if (value.onNumberAttributeValue != null) {
        AttributesImpl_ResponseAdapter.OnNumberAttributeValue.toJson(writer, customScalarAdapters,
            value.onNumberAttributeValue)
      }
      if (value.onStringAttributeValue != null) {
        AttributesImpl_ResponseAdapter.OnStringAttributeValue1.toJson(writer, customScalarAdapters,
            value.onStringAttributeValue)
      }
      if (value.onBooleanAttributeValue != null) {
        AttributesImpl_ResponseAdapter.OnBooleanAttributeValue.toJson(writer, customScalarAdapters,
            value.onBooleanAttributeValue)
      }
    }
  }

  /**
   * The threshold amount under a combined shipping option. It is read through obj().nullable(), so
   * a JSON null for the whole object gives null, while an object that is present must carry
   * amount.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object CanCombineWithShippingAboveCost :
      Adapter<nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost> {
    /**
     * amount is index 0 and currency is index 1. The when branches in fromJson rely on exactly
     * this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    /**
     * DoubleAdapter returns a non-null Double, so amount can only still be null after the loop if
     * the key never appeared. For example, {"amount": 12.5, "currency": "NZD"} yields amount 12.5
     * and currency "NZD", while {"currency": "NZD"} reaches missingField.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which lets the compiler treat amount as non-null when it is
      // passed to the constructor below.
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost(
        amount = amount,
        currency = currency
      )
    }

    /**
     * currency is written even when it is null, as a JSON null, so the output always has both
     * keys. The surrounding braces come from the obj() wrapper used where this adapter is called.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same amount/currency shape as CanCombineWithShippingAboveCost. It serves only the cost of
   * OnCombinedShippingOption, where it is read through obj() without nullable(), so the cost
   * object itself must not be null.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.Cost {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.Attributes.Cost(
        amount = amount,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.Cost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same amount/currency reading as Cost, used here only for the required cost of
   * OnFreeShippingOption.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost1 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost1> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.Cost1 {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.Attributes.Cost1(
        amount = amount,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.Cost1
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same amount/currency reading as Cost, used here only for the required cost of
   * OnMultiQuantityFeeOption.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost2 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost2> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.Cost2 {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.Attributes.Cost2(
        amount = amount,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.Cost2
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same amount/currency reading as Cost, used here only for the required cost of OnPickupOption.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost3 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost3> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.Cost3 {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.Attributes.Cost3(
        amount = amount,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.Cost3
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same amount/currency reading as Cost, used here only for the required cost of
   * OnSingleItemOption.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost4 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost4> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.Cost4 {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.Attributes.Cost4(
        amount = amount,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.Cost4
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same amount/currency reading as Cost, used here only for the required cost of
   * OnToBeArrangedOption. It collects fields into underscored locals before checking them.
   */
  @Instrumented
  public object Cost5 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost5> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Attributes.Cost5 {
      var _amount: Double? = null
      var _currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis form does the same as the if-based check in Cost1 to Cost4: an absent amount
      // ends in missingField, and a present one is passed on unchanged.
      val amount = _amount ?: missingField(reader, "amount")
      return nz.co.fenrevel.koru.fragment.Attributes.Cost5(
        amount = amount,
        currency = _currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.Cost5
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * The per-extra-item charge of OnMultiQuantityFeeOption. That caller reads it without
   * nullable(), so it is always present in a successful parse. amount is required and currency is
   * optional.
   */
  @Instrumented
  public object ExtraItemCost : Adapter<nz.co.fenrevel.koru.fragment.Attributes.ExtraItemCost> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.ExtraItemCost {
      var _amount: Double? = null
      var _currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent amount throws through missingField. A JSON null cannot reach this point as null,
      // because DoubleAdapter returns a non-null Double.
      val amount = _amount ?: missingField(reader, "amount")
      return nz.co.fenrevel.koru.fragment.Attributes.ExtraItemCost(
        amount = amount,
        currency = _currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.ExtraItemCost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * One element of an array attribute's items. Like Attributes, it dispatches on __typename, but
   * it has a single condition, StringAttributeValue. It is used through obj(true), the buffered
   * form, which is what lets the rewind below work inside a list element.
   */
  @Instrumented
  public object Item : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * onStringAttributeValue is declared before the loop but only assigned after the type check,
     * so it stays null for any __typename other than StringAttributeValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Attributes.Item {
      var __typename: String? = null
      var onStringAttributeValue: nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same failure as the check in Attributes: an IllegalStateException carrying the same
      // message, thrown before the type condition is evaluated.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if (possibleTypes("StringAttributeValue").evaluate(
        customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null
      )
      ) {
        // Read the same object again, this time for the fragment's fields
        reader.rewind()
        onStringAttributeValue = AttributesImpl_ResponseAdapter.OnStringAttributeValue.fromJson(
                reader, customScalarAdapters)
      }
      // For example, an element with __typename "StringAttributeValue" and strValue "red" gives
      // Item(__typename, OnStringAttributeValue(displayValue, "red")). An element of any other
      // type gives Item with only __typename.
      return nz.co.fenrevel.koru.fragment.Attributes.Item(
        __typename = __typename,
        onStringAttributeValue = onStringAttributeValue
      )
    }

    /**
     * Writes into the element object opened by the obj(true) wrapper. The fragment's displayValue
     * and strValue follow __typename only when the fragment is non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onStringAttributeValue != null) {
        AttributesImpl_ResponseAdapter.OnStringAttributeValue.toJson(
                writer, customScalarAdapters, value.onStringAttributeValue)
      }
    }
  }

  /**
   * Optional minimum order amount of OnFreeShippingOption, read through obj().nullable(). When the
   * object is present, amount is required and currency may be null.
   */
  @Instrumented
  public object MinOrderValue : Adapter<nz.co.fenrevel.koru.fragment.Attributes.MinOrderValue> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.MinOrderValue {
      var _amount: Double? = null
      var _currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val amount = _amount ?: missingField(reader, "amount")
      return nz.co.fenrevel.koru.fragment.Attributes.MinOrderValue(
        amount = amount,
        currency = _currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.MinOrderValue
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Fields of an attribute whose __typename matched ArrayAttributeValue. Both key and items are
   * nullable, so no missingField check is made, and an empty object yields
   * OnArrayAttributeValue(null, null).
   */
  @Instrumented
  public object OnArrayAttributeValue :
      Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnArrayAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.OnArrayAttributeValue {
      var key: String? = null
      var items: List<nz.co.fenrevel.koru.fragment.Attributes.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through Item.obj(true) without
          // nullable(), so a null element inside the list is not accepted. The buffering in
          // obj(true) gives each Item its own rewindable copy.
          1 -> items =
              AttributesImpl_ResponseAdapter.Item.obj(true).list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // key and items go straight to the constructor. Neither has a presence check, because both
      // adapters used for them accept null.
      return nz.co.fenrevel.koru.fragment.Attributes.OnArrayAttributeValue(
        key = key,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.OnArrayAttributeValue
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("items")
      // Writes items with the same wrapper chain as fromJson. A null list is written as a JSON
      // null, and each element is wrapped in its own object by obj(true).
      AttributesImpl_ResponseAdapter.Item.obj(true).list().nullable()
          .toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Fields of an attribute whose __typename matched BooleanAttributeValue. key and boolValue are
   * both nullable, so an object with neither gives OnBooleanAttributeValue(null, null) and never
   * throws.
   */
  @Instrumented
  public object OnBooleanAttributeValue :
      Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnBooleanAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "boolValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.OnBooleanAttributeValue {
      var key: String? = null
      var boolValue: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> boolValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.Attributes.OnBooleanAttributeValue(
        key = key,
        boolValue = boolValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.OnBooleanAttributeValue
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("boolValue")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolValue)
    }
  }

  /**
   * Fields of a delivery option whose __typename matched CombinedShippingOption. Five fields are
   * required (cost, id, localisedLocationNames, name, validForLocationNodeIds), and
   * canCombineWithShippingAboveCost and restrictions may be null.
   */
  @Instrumented
  public object OnCombinedShippingOption :
      Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnCombinedShippingOption> {
    /**
     * Seven names, indexed 0 to 6. Inserting or reordering a name means renumbering the when
     * branches in fromJson to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("canCombineWithShippingAboveCost", "cost", "id",
        "localisedLocationNames", "name", "restrictions", "validForLocationNodeIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.OnCombinedShippingOption {
      var canCombineWithShippingAboveCost: nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost? = null
      var cost: nz.co.fenrevel.koru.fragment.Attributes.Cost? = null
      var id: String? = null
      var localisedLocationNames: List<String>? = null
      var name: String? = null
      var restrictions: List<String>? = null
      var validForLocationNodeIds: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets a JSON null set the field to null. The inner obj() then
          // requires amount when the object is present.
          0 ->
              canCombineWithShippingAboveCost =
              AttributesImpl_ResponseAdapter.CanCombineWithShippingAboveCost.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          // No nullable() here, so cost has to be a JSON object whenever the key appears. An
          // absent key leaves cost null and is caught after the loop.
          1 -> cost = AttributesImpl_ResponseAdapter.Cost.obj().fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the list nor its elements may be null when present. Only an absent key leaves
          // this null for missingField to report.
          3 -> localisedLocationNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // restrictions is the one list in this type that accepts a JSON null, and it is passed
          // to the constructor without a presence check.
          5 -> restrictions =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The five required fields are checked in this order, so only the first absent one is
      // reported. With both id and name absent, the error names "id".
      val cost_ = cost ?: missingField(reader, "cost")
      val id_ = id ?: missingField(reader, "id")
      val localisedLocationNames_ = localisedLocationNames ?: missingField(reader,
          "localisedLocationNames")
      val name_ = name ?: missingField(reader, "name")
      val validForLocationNodeIds_ = validForLocationNodeIds ?: missingField(reader,
          "validForLocationNodeIds")
      // The underscored vals carry the non-null types from the elvis checks, while the two
      // optional fields pass through as they were read.
      return nz.co.fenrevel.koru.fragment.Attributes.OnCombinedShippingOption(
        canCombineWithShippingAboveCost = canCombineWithShippingAboveCost,
        cost = cost_,
        id = id_,
        localisedLocationNames = localisedLocationNames_,
        name = name_,
        restrictions = restrictions,
        validForLocationNodeIds = validForLocationNodeIds_
      )
    }

    /**
     * Writes all seven names in list order, each one even when its value is null. Nullable values
     * go out as JSON null, and cost gets braces from Cost.obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.OnCombinedShippingOption
    ) {
      // The nullable().obj() chain writes a JSON null for a null threshold and otherwise a nested
      // object holding amount and currency.
      writer.name("canCombineWithShippingAboveCost")
      AttributesImpl_ResponseAdapter.CanCombineWithShippingAboveCost.obj().nullable().toJson(writer,
          customScalarAdapters, value.canCombineWithShippingAboveCost)
      writer.name("cost")
      AttributesImpl_ResponseAdapter.Cost.obj().toJson(writer, customScalarAdapters, value.cost)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("restrictions")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.restrictions)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    }
  }

  /**
   * Fields of an attribute whose __typename matched DateTimeAttributeValue. Both fields are
   * nullable, so a missing key or a JSON null simply leaves that field null.
   */
  @Instrumented
  public object OnDateTimeAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnDateTimeAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "dateTimeValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        nz.co.fenrevel.koru.fragment.Attributes.OnDateTimeAttributeValue {
      var _key: String? = null
      var _dateTimeValue: Instant? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // JavaInstantAdapter converts the scalar to java.time.Instant, and nullable() lets a
          // JSON null through as null.
          1 -> _dateTimeValue = JavaInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The arguments are positional, so they depend on the constructor declaring key before
      // dateTimeValue. Reordering the constructor parameters would silently swap these values
      // unless the types stop matching.
      return nz.co.fenrevel.koru.fragment.Attributes.OnDateTimeAttributeValue(
        _key,
        _dateTimeValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Attributes.OnDateTimeAttributeValue
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("dateTimeValue")
      // The Instant is written back through the same JavaInstantAdapter, so reading and writing
      // use one representation.
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.dateTimeValue)

    }
  }

  /**
   * Fields of an attribute whose __typename matched DeliveryOptionsAttributeValue. key is
   * optional, but options is required and is checked inside the constructor call.
   */
  @Instrumented
  public object OnDeliveryOptionsAttributeValue :
      Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnDeliveryOptionsAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "options"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        nz.co.fenrevel.koru.fragment.Attributes.OnDeliveryOptionsAttributeValue {
      var _key: String? = null
      var _options: List<nz.co.fenrevel.koru.fragment.Attributes.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is read through Option.obj(true). The buffering lets every Option rewind
          // to run its six type checks. Neither the list nor its elements may be null.
          1 -> _options =
              AttributesImpl_ResponseAdapter.Option.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Positional arguments in key, options order. An absent options key makes missingField throw
      // here, after the whole object has been read.
      return nz.co.fenrevel.koru.fragment.Attributes.OnDeliveryOptionsAttributeValue(
        _key,
        _options ?: missingField(reader, "options")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Attributes.OnDeliveryOptionsAttributeValue
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("options")
      // Writes options with the same wrapper chain as fromJson, so each Option lands in its own
      // object holding its __typename and matched fragment fields.
      AttributesImpl_ResponseAdapter.Option.obj(true).list().toJson(writer, customScalarAdapters,
          value.options)

    }
  }

  /**
   * Fields of a delivery option whose __typename matched FreeShippingOption. Five fields are
   * required and four are nullable: handlingTime, minOrderItems, minOrderValue and restrictions.
   */
  @Instrumented
  public object OnFreeShippingOption : Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnFreeShippingOption> {
    /**
     * Nine names, indexed 0 to 8. The when branches and the positional constructor call below both
     * follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "cost",
      "handlingTime",
      "id",
      "localisedLocationNames",
      "minOrderItems",
      "minOrderValue",
      "name",
      "restrictions",
      "validForLocationNodeIds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        nz.co.fenrevel.koru.fragment.Attributes.OnFreeShippingOption {
      var _cost: nz.co.fenrevel.koru.fragment.Attributes.Cost1? = null
      var _handlingTime: TimeSpan? = null
      var _id: String? = null
      var _localisedLocationNames: List<String>? = null
      var _minOrderItems: Int? = null
      var _minOrderValue: nz.co.fenrevel.koru.fragment.Attributes.MinOrderValue? = null
      var _name: String? = null
      var _restrictions: List<String>? = null
      var _validForLocationNodeIds: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Cost1.obj() has no nullable wrapper, so a present cost must be an object whose amount
          // is set.
          0 -> _cost =
              AttributesImpl_ResponseAdapter.Cost1.obj().fromJson(reader,
              customScalarAdapters)
          // handlingTime uses the KoruTimeSpanAdapter custom scalar adapter, made nullable so a
          // JSON null gives a null TimeSpan.
          1 -> _handlingTime =
              KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _localisedLocationNames =
              StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          // NullableIntAdapter accepts a JSON null, so minOrderItems may be absent or null without
          // an error.
          4 -> _minOrderItems = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _minOrderValue =
              AttributesImpl_ResponseAdapter.MinOrderValue.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _restrictions =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _validForLocationNodeIds =
              StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Arguments are positional and evaluated left to right, so missingField reports the first
      // absent field in the order cost, id, localisedLocationNames, name, validForLocationNodeIds.
      // With id and name both absent, the error names "id".
      return nz.co.fenrevel.koru.fragment.Attributes.OnFreeShippingOption(
        _cost ?: missingField(reader, "cost"),
        _handlingTime,
        _id ?: missingField(reader, "id"),
        _localisedLocationNames ?: missingField(reader, "localisedLocationNames"),
        _minOrderItems,
        _minOrderValue,
        _name ?: missingField(reader, "name"),
        _restrictions,
        _validForLocationNodeIds ?: missingField(reader, "validForLocationNodeIds")
      )
    }

    /**
     * Writes all nine names in list order, even for null values, and uses the same adapters as
     * fromJson so the output reads back unchanged.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Attributes.OnFreeShippingOption
    ) {
      writer.name("cost")
      AttributesImpl_ResponseAdapter.Cost1.obj().toJson(writer,
          customScalarAdapters, value.cost)

      writer.name("handlingTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.localisedLocationNames)

      writer.name("minOrderItems")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minOrderItems)

      writer.name("minOrderValue")
      AttributesImpl_ResponseAdapter.MinOrderValue.obj().nullable().toJson(writer,
          customScalarAdapters, value.minOrderValue)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("restrictions")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.restrictions)

      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.validForLocationNodeIds)

    }
  }

  /**
   * Fields of a delivery option whose __typename matched MultiQuantityFeeOption. It has the most
   * fields here: six required (extraItemCost, id, name, validForLocationNodeIds,
   * localisedLocationNames, cost) and eleven nullable.
   */
  @Instrumented
  public object OnMultiQuantityFeeOption : Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnMultiQuantityFeeOption> {
    /**
     * Seventeen names, indexed 0 to 16. This list is not alphabetical, so cost is index 16 and
     * extraItemCost is index 0, and each when branch must match these positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "extraItemCost",
      "id",
      "name",
      "restrictions",
      "validForLocationNodeIds",
      "localisedLocationNames",
      "deliversFromLocationNodeId",
      "handlingTime",
      "handlingTimeCutOff",
      "isOversized",
      "carrierName",
      "carrierServiceName",
      "minimumDeliveryTime",
      "maximumDeliveryTime",
      "minQuantity",
      "maxQuantity",
      "cost"
    )

    /**
     * Each field has its own underscored local, filled as its name is selected. Fields may appear
     * in any order in the JSON, because selectName gives the index whatever the position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        nz.co.fenrevel.koru.fragment.Attributes.OnMultiQuantityFeeOption {
      var _extraItemCost: nz.co.fenrevel.koru.fragment.Attributes.ExtraItemCost? = null
      var _id: String? = null
      var _name: String? = null
      var _restrictions: List<String>? = null
      var _validForLocationNodeIds: List<String>? = null
      var _localisedLocationNames: List<String>? = null
      var _deliversFromLocationNodeId: String? = null
      var _handlingTime: TimeSpan? = null
      var _handlingTimeCutOff: String? = null
      var _isOversized: Boolean? = null
      var _carrierName: String? = null
      var _carrierServiceName: String? = null
      var _minimumDeliveryTime: TimeSpan? = null
      var _maximumDeliveryTime: TimeSpan? = null
      var _minQuantity: Int? = null
      var _maxQuantity: Int? = null
      var _cost: nz.co.fenrevel.koru.fragment.Attributes.Cost2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ExtraItemCost.obj() is not nullable, so extraItemCost has to be an object with an
          // amount whenever the key appears.
          0 -> _extraItemCost =
              AttributesImpl_ResponseAdapter.ExtraItemCost.obj().fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _restrictions =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _validForLocationNodeIds =
              StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          5 -> _localisedLocationNames =
              StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          6 -> _deliversFromLocationNodeId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // handlingTime, minimumDeliveryTime and maximumDeliveryTime all use the nullable
          // TimeSpan adapter, while handlingTimeCutOff is read as a plain nullable string.
          7 -> _handlingTime =
              KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _handlingTimeCutOff =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _carrierServiceName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _minimumDeliveryTime =
              KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> _maximumDeliveryTime =
              KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> _minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // cost is the last name but still required. It is checked last in the constructor call,
          // so it is reported only if the five earlier required fields are present.
          16 -> _cost =
              AttributesImpl_ResponseAdapter.Cost2.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Arguments are positional, so this list must follow the constructor's parameter order
      // exactly. Several neighbours share a type (String?, TimeSpan?, Int?), so a swap would still
      // compile.
      return nz.co.fenrevel.koru.fragment.Attributes.OnMultiQuantityFeeOption(
        _extraItemCost ?: missingField(reader, "extraItemCost"),
        _id ?: missingField(reader, "id"),
        _name ?: missingField(reader, "name"),
        _restrictions,
        _validForLocationNodeIds ?: missingField(reader, "validForLocationNodeIds"),
        _localisedLocationNames ?: missingField(reader, "localisedLocationNames"),
        _deliversFromLocationNodeId,
        _handlingTime,
        _handlingTimeCutOff,
        _isOversized,
        _carrierName,
        _carrierServiceName,
        _minimumDeliveryTime,
        _maximumDeliveryTime,
        _minQuantity,
        _maxQuantity,
        _cost ?: missingField(reader, "cost")
      )
    }

    /**
     * Writes all seventeen names in list order, with each nullable value written as JSON null when
     * it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Attributes.OnMultiQuantityFeeOption
    ) {
      writer.name("extraItemCost")
      AttributesImpl_ResponseAdapter.ExtraItemCost.obj().toJson(writer,
          customScalarAdapters, value.extraItemCost)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("restrictions")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.restrictions)

      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.validForLocationNodeIds)

      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.localisedLocationNames)

      writer.name("deliversFromLocationNodeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.deliversFromLocationNodeId)

      writer.name("handlingTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)

      writer.name("handlingTimeCutOff")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.handlingTimeCutOff)

      writer.name("isOversized")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)

      writer.name("carrierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)

      writer.name("carrierServiceName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.carrierServiceName)

      writer.name("minimumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
          value.minimumDeliveryTime)

      writer.name("maximumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
          value.maximumDeliveryTime)

      writer.name("minQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)

      writer.name("maxQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)

      writer.name("cost")
      AttributesImpl_ResponseAdapter.Cost2.obj().toJson(writer,
          customScalarAdapters, value.cost)

    }
  }

  /**
   * Fields of an attribute whose __typename matched NumberAttributeValue. All three fields are
   * nullable, so no input shape makes this throw for a missing field.
   */
  @Instrumented
  object OnNumberAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnNumberAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "numValue", "displayValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.OnNumberAttributeValue {
      var key: String? = null
      var numValue: Double? = null
      var displayValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // numValue is read as a nullable Double. displayValue is read separately as a string, so
          // the two can differ.
          1 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.Attributes.OnNumberAttributeValue(
        key = key,
        numValue = numValue,
        displayValue = displayValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Attributes.OnNumberAttributeValue
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("numValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)
      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    }
  }

  /**
   * Fields of a delivery option whose __typename matched PickupOption. Unlike the other option
   * types, it has no localisedLocationNames or restrictions. cost, id, name and
   * validForLocationNodeIds are required, and handlingTime is optional.
   */
  @Instrumented
  object OnPickupOption : Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnPickupOption> {
    private val RESPONSE_NAMES: List<String> =
        listOf("cost", "handlingTime", "id", "name", "validForLocationNodeIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.OnPickupOption {
      var cost: nz.co.fenrevel.koru.fragment.Attributes.Cost3? = null
      var handlingTime: TimeSpan? = null
      var id: String? = null
      var name: String? = null
      var validForLocationNodeIds: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cost =
              AttributesImpl_ResponseAdapter.Cost3.obj().fromJson(reader, customScalarAdapters)
          1 -> handlingTime =
              KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> validForLocationNodeIds =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order, so the first absent field wins. With cost and id both
      // absent, the error names "cost". Because missingField does not return, the compiler treats
      // each variable as non-null after its check.
      if (cost == null) missingField(reader, "cost")
      if (id == null) missingField(reader, "id")
      if (name == null) missingField(reader, "name")
      if (validForLocationNodeIds == null) missingField(reader, "validForLocationNodeIds")
      // Named arguments, so this call does not depend on the constructor's parameter order, unlike
      // the positional calls in OnFreeShippingOption and OnMultiQuantityFeeOption.
      return nz.co.fenrevel.koru.fragment.Attributes.OnPickupOption(
        cost = cost,
        handlingTime = handlingTime,
        id = id,
        name = name,
        validForLocationNodeIds = validForLocationNodeIds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Attributes.OnPickupOption
    ) {
      writer.name("cost")
      AttributesImpl_ResponseAdapter.Cost3.obj().toJson(writer, customScalarAdapters, value.cost)
      writer.name("handlingTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.validForLocationNodeIds)
    }
  }

  /**
   * Fields of a delivery option whose __typename matched SingleItemOption. Five fields are
   * required (cost, id, localisedLocationNames, name, validForLocationNodeIds), and the other
   * eleven may be null.
   */
  @Instrumented
  object OnSingleItemOption : Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnSingleItemOption> {
    /**
     * Sixteen names in alphabetical order, except that maxQuantity comes before
     * minimumDeliveryTime and minQuantity. Indexes 0 to 15 in the when branches follow this list
     * exactly.
     */
    private val RESPONSE_NAMES: List<String> = listOf("carrierName", "carrierServiceName", "cost",
        "deliversFromLocationNodeId", "handlingTime", "handlingTimeCutOff", "id", "isOversized",
        "localisedLocationNames", "maximumDeliveryTime", "maxQuantity", "minimumDeliveryTime",
        "minQuantity", "name", "restrictions", "validForLocationNodeIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.OnSingleItemOption {
      var carrierName: String? = null
      var carrierServiceName: String? = null
      var cost: nz.co.fenrevel.koru.fragment.Attributes.Cost4? = null
      var deliversFromLocationNodeId: String? = null
      var handlingTime: TimeSpan? = null
      var handlingTimeCutOff: String? = null
      var id: String? = null
      var isOversized: Boolean? = null
      var localisedLocationNames: List<String>? = null
      var maximumDeliveryTime: TimeSpan? = null
      var maxQuantity: Int? = null
      var minimumDeliveryTime: TimeSpan? = null
      var minQuantity: Int? = null
      var name: String? = null
      var restrictions: List<String>? = null
      var validForLocationNodeIds: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> carrierServiceName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> cost =
              AttributesImpl_ResponseAdapter.Cost4.obj().fromJson(reader, customScalarAdapters)
          3 -> deliversFromLocationNodeId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> handlingTime =
              KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> handlingTimeCutOff = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> localisedLocationNames =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> maximumDeliveryTime =
              KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> minimumDeliveryTime =
              KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> restrictions =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> validForLocationNodeIds =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in this order after the loop, so with name and id both absent,
      // the error names "id".
      if (cost == null) missingField(reader, "cost")
      if (id == null) missingField(reader, "id")
      if (localisedLocationNames == null) missingField(reader, "localisedLocationNames")
      if (name == null) missingField(reader, "name")
      if (validForLocationNodeIds == null) missingField(reader, "validForLocationNodeIds")
      return nz.co.fenrevel.koru.fragment.Attributes.OnSingleItemOption(
        carrierName = carrierName,
        carrierServiceName = carrierServiceName,
        cost = cost,
        deliversFromLocationNodeId = deliversFromLocationNodeId,
        handlingTime = handlingTime,
        handlingTimeCutOff = handlingTimeCutOff,
        id = id,
        isOversized = isOversized,
        localisedLocationNames = localisedLocationNames,
        maximumDeliveryTime = maximumDeliveryTime,
        maxQuantity = maxQuantity,
        minimumDeliveryTime = minimumDeliveryTime,
        minQuantity = minQuantity,
        name = name,
        restrictions = restrictions,
        validForLocationNodeIds = validForLocationNodeIds
      )
    }

    /**
     * Writes all sixteen names in list order, each one present even when null, through the same
     * adapters fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Attributes.OnSingleItemOption
    ) {
      writer.name("carrierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
      writer.name("carrierServiceName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierServiceName)
      writer.name("cost")
      AttributesImpl_ResponseAdapter.Cost4.obj().toJson(writer, customScalarAdapters, value.cost)
      writer.name("deliversFromLocationNodeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.deliversFromLocationNodeId)
      writer.name("handlingTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
          value.handlingTime)
      writer.name("handlingTimeCutOff")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.handlingTimeCutOff)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isOversized")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)
      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.localisedLocationNames)
      writer.name("maximumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
          value.maximumDeliveryTime)
      writer.name("maxQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
      writer.name("minimumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
          value.minimumDeliveryTime)
      writer.name("minQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("restrictions")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.restrictions)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.validForLocationNodeIds)
    }
  }

  /**
   * Fields of an array item whose __typename matched StringAttributeValue. Unlike
   * OnStringAttributeValue1, there is no key here, and displayValue comes before strValue in the
   * name list.
   */
  @Instrumented
  object OnStringAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf("displayValue", "strValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue {
      var displayValue: String? = null
      var strValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are nullable, so an item object holding only __typename yields
      // OnStringAttributeValue(null, null).
      return nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue(
        displayValue = displayValue,
        strValue = strValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue
    ) {
      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
    }
  }

  /**
   * Fields of a top-level attribute whose __typename matched StringAttributeValue. Attributes uses
   * this adapter, while Item uses OnStringAttributeValue, even though both test the same type
   * name.
   */
  @Instrumented
  object OnStringAttributeValue1 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue1> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "strValue", "displayValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue1 {
      var key: String? = null
      var strValue: String? = null
      var displayValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue1(
        key = key,
        strValue = strValue,
        displayValue = displayValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue1
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("strValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    }
  }

  /**
   * One element of the options list. It dispatches on __typename across six delivery option types
   * in a fixed order, and it relies on the obj(true) buffering from its caller for every rewind.
   */
  @Instrumented
  public object Option : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Option> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Each matching condition rewinds and lets its fragment adapter read the whole element again.
     * With __typename "PickupOption", only onPickupOption is set and the other five stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Attributes.Option {
      var __typename: String? = null
      var onCombinedShippingOption: nz.co.fenrevel.koru.fragment.Attributes.OnCombinedShippingOption? = null
      var onFreeShippingOption: nz.co.fenrevel.koru.fragment.Attributes.OnFreeShippingOption? = null
      var onMultiQuantityFeeOption: nz.co.fenrevel.koru.fragment.Attributes.OnMultiQuantityFeeOption? = null
      var onPickupOption: nz.co.fenrevel.koru.fragment.Attributes.OnPickupOption? = null
      var onSingleItemOption: nz.co.fenrevel.koru.fragment.Attributes.OnSingleItemOption? = null
      var onToBeArrangedOption: nz.co.fenrevel.koru.fragment.Attributes.OnToBeArrangedOption? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element without __typename throws IllegalStateException before any type check, the same
      // as in Attributes and Item.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each check passes __typename together with the falseVariables and
      // deferredFragmentIdentifiers from customScalarAdapters, so every condition is evaluated
      // under the same settings.
      if (possibleTypes("CombinedShippingOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCombinedShippingOption = AttributesImpl_ResponseAdapter.OnCombinedShippingOption.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FreeShippingOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFreeShippingOption = AttributesImpl_ResponseAdapter.OnFreeShippingOption.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MultiQuantityFeeOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMultiQuantityFeeOption = AttributesImpl_ResponseAdapter.OnMultiQuantityFeeOption.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PickupOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPickupOption = AttributesImpl_ResponseAdapter.OnPickupOption.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SingleItemOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSingleItemOption = AttributesImpl_ResponseAdapter.OnSingleItemOption.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ToBeArrangedOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onToBeArrangedOption = AttributesImpl_ResponseAdapter.OnToBeArrangedOption.fromJson(reader, customScalarAdapters)
      }
      // An element whose __typename matches none of the six types still parses, and only
      // __typename is set.
      return nz.co.fenrevel.koru.fragment.Attributes.Option(
        __typename = __typename,
        onCombinedShippingOption = onCombinedShippingOption,
        onFreeShippingOption = onFreeShippingOption,
        onMultiQuantityFeeOption = onMultiQuantityFeeOption,
        onPickupOption = onPickupOption,
        onSingleItemOption = onSingleItemOption,
        onToBeArrangedOption = onToBeArrangedOption
      )
    }

    /**
     * Writes __typename first and then the fields of each non-null fragment, all into the element
     * object opened by the obj(true) wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.Option
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCombinedShippingOption != null) {
        AttributesImpl_ResponseAdapter.OnCombinedShippingOption.toJson(writer, customScalarAdapters, value.onCombinedShippingOption)
      }
      if (value.onFreeShippingOption != null) {
        AttributesImpl_ResponseAdapter.OnFreeShippingOption.toJson(writer, customScalarAdapters, value.onFreeShippingOption)
      }
      if (value.onMultiQuantityFeeOption != null) {
        AttributesImpl_ResponseAdapter.OnMultiQuantityFeeOption.toJson(writer, customScalarAdapters, value.onMultiQuantityFeeOption)
      }
      if (value.onPickupOption != null) {
        AttributesImpl_ResponseAdapter.OnPickupOption.toJson(writer, customScalarAdapters, value.onPickupOption)
      }
      if (value.onSingleItemOption != null) {
        AttributesImpl_ResponseAdapter.OnSingleItemOption.toJson(writer, customScalarAdapters, value.onSingleItemOption)
      }
      if (value.onToBeArrangedOption != null) {
        AttributesImpl_ResponseAdapter.OnToBeArrangedOption.toJson(writer, customScalarAdapters, value.onToBeArrangedOption)
      }
    }
  }

  /**
   * Fields of a delivery option whose __typename matched ToBeArrangedOption. cost, id,
   * localisedLocationNames, name and validForLocationNodeIds are required, and restrictions may be
   * null.
   */
  @Instrumented
  public object OnToBeArrangedOption : Adapter<nz.co.fenrevel.koru.fragment.Attributes.OnToBeArrangedOption> {
    private val RESPONSE_NAMES: List<String> = listOf("cost", "id", "localisedLocationNames", "name",
        "restrictions", "validForLocationNodeIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.OnToBeArrangedOption {
      var cost: nz.co.fenrevel.koru.fragment.Attributes.Cost5? = null
      var id: String? = null
      var localisedLocationNames: List<String>? = null
      var name: String? = null
      var restrictions: List<String>? = null
      var validForLocationNodeIds: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cost = AttributesImpl_ResponseAdapter.Cost5.obj().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> localisedLocationNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> restrictions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments with inline elvis checks. They are evaluated top to bottom, so the first
      // absent field in the order cost, id, localisedLocationNames, name, validForLocationNodeIds
      // is the one reported.
      return nz.co.fenrevel.koru.fragment.Attributes.OnToBeArrangedOption(
        cost = cost ?: missingField(reader, "cost"),
        id = id ?: missingField(reader, "id"),
        localisedLocationNames = localisedLocationNames ?: missingField(reader, "localisedLocationNames"),
        name = name ?: missingField(reader, "name"),
        restrictions = restrictions,
        validForLocationNodeIds = validForLocationNodeIds ?: missingField(reader, "validForLocationNodeIds")
      )
    }

    /**
     * Writes all six names in list order. restrictions goes out as JSON null when it is null, and
     * cost is wrapped in its own object by Cost5.obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.OnToBeArrangedOption
    ) {
      writer.name("cost")
      AttributesImpl_ResponseAdapter.Cost5.obj().toJson(writer, customScalarAdapters, value.cost)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("restrictions")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    }
  }
}
