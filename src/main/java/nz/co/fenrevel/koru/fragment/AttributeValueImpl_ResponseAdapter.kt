/*
 * Converts an attribute-value GraphQL fragment between JSON and Kotlin model objects, using one
 * Adapter singleton per model type. Each adapter pairs a fromJson, which scans an object's fields
 * by name into locals, with a toJson, which writes the same names back in a fixed order.
 * AttributeValue and Option are the polymorphic entry points. They read __typename, then rewind
 * the reader and hand the same object to the inline-fragment adapter whose type name matches, so
 * the reader they receive must support rewind. Nested objects are reached through obj(), required
 * fields that never appear stop parsing through missingField, and optional fields stay null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.LongAdapter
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
 * Holds the adapters as nested singletons. Their only state is the immutable RESPONSE_NAMES lists,
 * so one instance serves every parse. They call one another by qualified name. For example,
 * OnDeliveryOptionsAttributeValue uses Option, Option uses OnPickupOption, and OnPickupOption uses
 * Cost3. Renaming one adapter therefore means updating every reference to it.
 */
object AttributeValueImpl_ResponseAdapter {
  /**
   * Handles the top-level fragment object: the shared __typename and key fields, plus seven slots,
   * one per concrete attribute-value type. fromJson fills at most one slot and leaves the rest
   * null.
   */
  object AttributeValue : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue> {
    /**
     * Lists only the fields common to every attribute type. selectName returns a position in this
     * list, so 0 means __typename and 1 means key. The when branches below must be renumbered if
     * the list is reordered.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "__typename", 
      "key",
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeValue {
      // Every local starts null. The loop must set __typename, while each fragment slot stays null
      // unless its type check below passes.
      var __typename: String? = null
      var key: String? = null
      var onPhotoAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnPhotoAttributeValue? = null
      var onDeliveryOptionsAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnDeliveryOptionsAttributeValue? = null
      var onTimeSpanAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnTimeSpanAttributeValue? = null
      var onDateTimeAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnDateTimeAttributeValue? = null
      var onNumberAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnNumberAttributeValue? = null
      var onStringAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnStringAttributeValue? = null
      var onBooleanAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnBooleanAttributeValue? = null
      // Repeats until selectName returns a value with no branch of its own, which ends the scan of
      // this object's listed names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-null StringAdapter because the type checks below
          // depend on it. key uses the nullable adapter, and nothing later requires it.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename no fragment can be chosen. Parsing therefore stops with
      // IllegalStateException instead of returning a model whose slots are all empty.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each check matches __typename against one concrete type name, evaluated with the request's
      // false variables and deferred-fragment identifiers taken from customScalarAdapters. The
      // seven names are distinct, so at most one check passes for a given object. For example,
      // {"__typename":"NumberAttributeValue","key":"k","numValue":2.5} passes only the
      // NumberAttributeValue check. onNumberAttributeValue then holds numValue 2.5, and the other
      // six slots stay null. An unknown typename leaves all seven null without error.
      if (possibleTypes("DeliveryOptionsAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			// The loop above has already moved past this object's fields, so the reader is
      			// taken back to the object's start. Without this, the fragment adapter would begin
      			// where the typename scan stopped, and its required options field would be
      			// reported missing.
      			reader.rewind()
      			// The fragment adapter reads the same object again and picks out only its own
      			// options field. The __typename and key already read here are not its concern.
      			onDeliveryOptionsAttributeValue = OnDeliveryOptionsAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      if (possibleTypes("TimeSpanAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
      			// The time-span fragment has two optional fields, so a match can still produce a
      			// slot whose values are both null.
      			onTimeSpanAttributeValue = OnTimeSpanAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      if (possibleTypes("DateTimeAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
      			onDateTimeAttributeValue = OnDateTimeAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      if (possibleTypes("NumberAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
      			// A match here fills the number slot even when numValue itself is absent, because
      			// OnNumberAttributeValue accepts a missing value.
      			onNumberAttributeValue = OnNumberAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      if (possibleTypes("StringAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
      			onStringAttributeValue = OnStringAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      if (possibleTypes("BooleanAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
      			onBooleanAttributeValue = OnBooleanAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      // Photo is checked last, although its local is declared first. Since only one check can
      // pass, the order of the checks does not change the result.
      if (possibleTypes("PhotoAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
      			onPhotoAttributeValue = OnPhotoAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      // The arguments are positional, so they must follow the model constructor's parameter order:
      // typename, key, delivery options, time span, date time, number, string, boolean, photo.
      // That order differs from the order in which the locals were declared above.
      return nz.co.fenrevel.koru.fragment.AttributeValue(
        __typename, key, onDeliveryOptionsAttributeValue,
      			onTimeSpanAttributeValue,
      			onDateTimeAttributeValue,
      			onNumberAttributeValue,
      			onStringAttributeValue,
      			onBooleanAttributeValue,
      			onPhotoAttributeValue
      	)
    }

    /**
     * Writes names into an object already opened by the caller. __typename and key come first,
     * then the fields of any non-null fragment are written flat into the same object, with no
     * nested object and no second typename. A model produced by fromJson has at most one non-null
     * slot, so at most one block below writes anything.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeValue
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      // Each fragment adapter writes bare names and values without opening an object, so its
      // fields land beside __typename and key. Calling it through obj() here would nest them
      // instead.
      if (value.onDeliveryOptionsAttributeValue != null) {
        OnDeliveryOptionsAttributeValue.toJson(writer, customScalarAdapters,
        value.onDeliveryOptionsAttributeValue)
      }
      if (value.onTimeSpanAttributeValue != null) {
        OnTimeSpanAttributeValue.toJson(writer, customScalarAdapters,
        value.onTimeSpanAttributeValue)
      }
      if (value.onDateTimeAttributeValue != null) {
        OnDateTimeAttributeValue.toJson(writer, customScalarAdapters,
        value.onDateTimeAttributeValue)
      }
      if (value.onNumberAttributeValue != null) {
        OnNumberAttributeValue.toJson(writer, customScalarAdapters, value.onNumberAttributeValue)
      }
      if (value.onStringAttributeValue != null) {
        OnStringAttributeValue.toJson(writer, customScalarAdapters,
        value.onStringAttributeValue)
      }
      if (value.onBooleanAttributeValue != null) {
        OnBooleanAttributeValue.toJson(writer, customScalarAdapters,
        value.onBooleanAttributeValue)
      }
      if (value.onPhotoAttributeValue != null) {
        OnPhotoAttributeValue.toJson(writer, customScalarAdapters, value.onPhotoAttributeValue)
      }
    }
  }

  /**
   * Amount-and-currency pair for the cost of a combined shipping option. The adapters below with
   * the same shape, from CanCombineWithShippingAboveCost to MinOrderValue, repeat it for their own
   * model types.
   */
  object Cost : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.Cost> {
    /**
     * Position 0 is amount and position 1 is currency. The when branches in fromJson use these two
     * numbers.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "amount", 
      "currency",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeValue.Cost {
      var amount: kotlin.Double? = null
      var currency: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount uses the non-null DoubleAdapter and currency the nullable string adapter,
          // matching one required field and one optional field.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing amount stops parsing with the field name. For example, {"currency":"NZD"} fails
      // on amount, while {"amount":4.5} gives a Cost with amount 4.5 and a null currency.
      return nz.co.fenrevel.koru.fragment.AttributeValue.Cost(
        amount = amount ?: missingField(reader, "amount"),
      	currency = currency
      )
    }

    /**
     * Both names are always written, so a null currency is emitted as an explicit JSON null rather
     * than left out. Reading that output back gives the same values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeValue.Cost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same shape as Cost, for OnCombinedShippingOption's canCombineWithShippingAboveCost field. That
   * field is read through nullable(), so the whole object may be null. Inside a present object,
   * amount is still required.
   */
  object CanCombineWithShippingAboveCost :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.CanCombineWithShippingAboveCost> {
    private val RESPONSE_NAMES = listOf<String>(
      "amount", 
      "currency",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeValue.CanCombineWithShippingAboveCost {
      var amount: kotlin.Double? = null
      var currency: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present object that lacks amount fails here, even though the field holding the object is
      // optional in OnCombinedShippingOption.
      return nz.co.fenrevel.koru.fragment.AttributeValue.CanCombineWithShippingAboveCost(
        amount = amount ?: missingField(reader, "amount"),
      	currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeValue.CanCombineWithShippingAboveCost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Amount-and-currency pair for OnFreeShippingOption's cost field, which that adapter requires.
   * Parsing and writing match Cost exactly.
   */
  object Cost1 : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.Cost1> {
    private val RESPONSE_NAMES = listOf<String>(
      "amount", 
      "currency",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeValue.Cost1 {
      var amount: kotlin.Double? = null
      var currency: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Cost, only amount can make this object fail. A missing currency simply stays null.
      return nz.co.fenrevel.koru.fragment.AttributeValue.Cost1(
        amount = amount ?: missingField(reader, "amount"),
      	currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeValue.Cost1
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Amount-and-currency pair for OnMultiQuantityFeeOption's required cost field. It is separate
   * from ExtraItemCost, which carries the same two fields for that option.
   */
  object Cost2 : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.Cost2> {
    private val RESPONSE_NAMES = listOf<String>(
      "amount", 
      "currency",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeValue.Cost2 {
      var amount: kotlin.Double? = null
      var currency: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.Cost2(
        amount = amount ?: missingField(reader, "amount"),
      	currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeValue.Cost2
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Amount-and-currency pair for OnSingleItemOption's required cost field. The steps are identical
   * to Cost.
   */
  object Cost4 : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.Cost4> {
    private val RESPONSE_NAMES = listOf<String>(
      "amount", 
      "currency",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeValue.Cost4 {
      var amount: kotlin.Double? = null
      var currency: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.Cost4(
        amount = amount ?: missingField(reader, "amount"),
      	currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeValue.Cost4
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Amount-and-currency pair for OnPickupOption's required cost field. The elvis in the
   * constructor call performs the amount check.
   */
  @Instrumented
  public object Cost3 : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.Cost3> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.Cost3 {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.Cost3(
          amount = amount ?: missingField(reader, "amount"),
          currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.Cost3
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Amount-and-currency pair for OnToBeArrangedOption's required cost field.
   */
  @Instrumented
  public object Cost5 : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.Cost5> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AttributeValue.Cost5 {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The amount check is a separate statement here rather than an elvis. missingField ends
      // parsing, so the constructor below is reached only with a non-null amount.
      if (amount == null) {
        missingField(reader, "amount")
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.Cost5(
        amount = amount,
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.Cost5
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Amount-and-currency pair for OnMultiQuantityFeeOption's extraItemCost, which that adapter
   * reads through obj() without nullable() and checks after its loop.
   */
  @Instrumented
  public object ExtraItemCost : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.ExtraItemCost> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.ExtraItemCost {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Cost5, the check stands before the constructor. A missing currency never fails.
      if (amount == null) {
        missingField(reader, "amount")
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.ExtraItemCost(
        amount = amount,
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.ExtraItemCost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Amount-and-currency pair for OnFreeShippingOption's minOrderValue. That adapter reads it
   * through nullable(), so the object may be absent, but a present one must carry an amount.
   */
  @Instrumented
  public object MinOrderValue : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.MinOrderValue> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.MinOrderValue {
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
      return nz.co.fenrevel.koru.fragment.AttributeValue.MinOrderValue(
        amount = amount,
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.MinOrderValue
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Reads the single boolValue field of a boolean attribute. The field is nullable, so an object
   * without boolValue gives a model holding null instead of failing.
   */
  @Instrumented
  public object OnBooleanAttributeValue :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnBooleanAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf("boolValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.OnBooleanAttributeValue {
      var boolValue: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A value that selectName does not list ends the loop through else, so boolValue keeps
          // whatever was read before that point.
          0 -> boolValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.OnBooleanAttributeValue(
        boolValue = boolValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.OnBooleanAttributeValue
    ) {
      // Writes only boolValue. AttributeValue.toJson has already written __typename and key into
      // the same object before calling this.
      writer.name("boolValue")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolValue)
    }
  }

  /**
   * Reads a combined shipping option from the object that Option.fromJson has rewound. Five fields
   * are required; canCombineWithShippingAboveCost and restrictions may be null.
   */
  @Instrumented
  public object OnCombinedShippingOption :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnCombinedShippingOption> {
    /**
     * Indices 0 to 6 drive the when below. For example, id is index 2 and validForLocationNodeIds
     * is index 6, so inserting a name shifts every later branch number.
     */
    private val RESPONSE_NAMES: List<String> = listOf("canCombineWithShippingAboveCost", "cost", "id",
        "localisedLocationNames", "name", "restrictions", "validForLocationNodeIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.OnCombinedShippingOption {
      var canCombineWithShippingAboveCost: nz.co.fenrevel.koru.fragment.AttributeValue.CanCombineWithShippingAboveCost? = null
      var cost: nz.co.fenrevel.koru.fragment.AttributeValue.Cost? = null
      var id: String? = null
      var localisedLocationNames: List<String>? = null
      var name: String? = null
      var restrictions: List<String>? = null
      var validForLocationNodeIds: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around that adapter's field loop. nullable()
          // lets a JSON null pass through as a null field.
          0 ->
              canCombineWithShippingAboveCost =
                  AttributeValueImpl_ResponseAdapter.CanCombineWithShippingAboveCost.obj().nullable().fromJson(reader, customScalarAdapters)
          // cost uses obj() without nullable(), so it must be present as an object, and the check
          // after the loop reports it if it is absent.
          1 -> cost = AttributeValueImpl_ResponseAdapter.Cost.obj().fromJson(reader,
              customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array of non-null strings. Only restrictions adds nullable(), so
          // it alone may be null as a whole.
          3 -> localisedLocationNames = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> restrictions = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the loop, so the order of fields in the JSON does
      // not matter. When several are missing, the first in this sequence is reported: cost, id,
      // localisedLocationNames, name, validForLocationNodeIds.
      if (cost == null) {
        missingField(reader, "cost")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (localisedLocationNames == null) {
        missingField(reader, "localisedLocationNames")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (validForLocationNodeIds == null) {
        missingField(reader, "validForLocationNodeIds")
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.OnCombinedShippingOption(
        canCombineWithShippingAboveCost = canCombineWithShippingAboveCost,
        cost = cost,
        id = id,
        localisedLocationNames = localisedLocationNames,
        name = name,
        restrictions = restrictions,
        validForLocationNodeIds = validForLocationNodeIds
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, using the same wrapped adapters as fromJson, so
     * optional fields come out as explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.OnCombinedShippingOption
    ) {
      writer.name("canCombineWithShippingAboveCost")
      AttributeValueImpl_ResponseAdapter.CanCombineWithShippingAboveCost.obj().nullable().toJson(writer,
          customScalarAdapters, value.canCombineWithShippingAboveCost)
      writer.name("cost")
      AttributeValueImpl_ResponseAdapter.Cost.obj().toJson(writer, customScalarAdapters,
          value.cost)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.localisedLocationNames)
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
   * Reads one optional Instant, dateTimeValue, through JavaInstantAdapter. Thanks to nullable(),
   * an absent field and a JSON null both end as null.
   */
  @Instrumented
  public object OnDateTimeAttributeValue :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnDateTimeAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf("dateTimeValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.OnDateTimeAttributeValue {
      var dateTimeValue: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dateTimeValue = JavaInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.OnDateTimeAttributeValue(
        dateTimeValue = dateTimeValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.OnDateTimeAttributeValue
    ) {
      writer.name("dateTimeValue")
      // The same nullable wrapper is used for writing, so a null dateTimeValue is written as JSON
      // null.
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.dateTimeValue)
    }
  }

  /**
   * Reads the options array of a delivery-options attribute. Each element goes through the
   * polymorphic Option adapter, and options itself is required.
   */
  @Instrumented
  public object OnDeliveryOptionsAttributeValue :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnDeliveryOptionsAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf("options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.OnDeliveryOptionsAttributeValue {
      var options: List<nz.co.fenrevel.koru.fragment.AttributeValue.Option>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element before Option.fromJson runs. That method rewinds
          // the element for the matching shipping-option type, which needs a reader that can go
          // back to the element's start. list() collects the parsed options in array order.
          0 -> options = AttributeValueImpl_ResponseAdapter.Option.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only an absent options field fails here. An empty array gives an empty list and passes.
      if (options == null) {
        missingField(reader, "options")
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.OnDeliveryOptionsAttributeValue(
        options = options
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.OnDeliveryOptionsAttributeValue
    ) {
      // Writing uses the same obj(true).list() chain, so each option becomes its own object inside
      // a JSON array. Option.toJson fills that object with its typename and fields.
      writer.name("options")
      AttributeValueImpl_ResponseAdapter.Option.obj(true).list().toJson(writer,
          customScalarAdapters, value.options)
    }
  }

  /**
   * Reads a free shipping option. cost, id, localisedLocationNames, name and
   * validForLocationNodeIds are required; handlingTime, minOrderItems, minOrderValue and
   * restrictions may be null.
   */
  @Instrumented
  object OnFreeShippingOption : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnFreeShippingOption> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AttributeValue.OnFreeShippingOption {
          var cost: nz.co.fenrevel.koru.fragment.AttributeValue.Cost1? = null
          var handlingTime: TimeSpan? = null
          var id: String? = null
          var localisedLocationNames: List<String>? = null
          var minOrderItems: Int? = null
          var minOrderValue: nz.co.fenrevel.koru.fragment.AttributeValue.MinOrderValue? = null
          var name: String? = null
          var restrictions: List<String>? = null
          var validForLocationNodeIds: List<String>? = null

          // RESPONSE_NAMES is declared at the end of this object. An object's properties are
          // initialised before any of its methods can be called, so the loop sees the full list.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // cost is read through Cost1 wrapped in obj(). An absent cost is caught after
                  // the loop.
                  0 -> cost = AttributeValueImpl_ResponseAdapter.Cost1.obj().fromJson(reader, customScalarAdapters)
                  // handlingTime goes through KoruTimeSpanAdapter wrapped in nullable(), so a JSON
                  // null is accepted and stored as null.
                  1 -> handlingTime =
                      KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
                  2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> localisedLocationNames =
                      StringAdapter.list().fromJson(reader, customScalarAdapters)
                  // minOrderItems is a nullable Int. Nothing in this adapter relates it to
                  // minOrderValue.
                  4 -> minOrderItems = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  // minOrderValue is optional here, unlike the required cost read through Cost1.
                  5 -> minOrderValue =
                      AttributeValueImpl_ResponseAdapter.MinOrderValue.obj().nullable().fromJson(reader, customScalarAdapters)
                  6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                  7 -> restrictions =
                      StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                  8 -> validForLocationNodeIds =
                      StringAdapter.list().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Checks run in declaration order after the loop, so a missing cost is reported before a
          // missing id.
          if (cost == null) {
              missingField(reader, "cost")
          }
          if (id == null) {
              missingField(reader, "id")
          }
          if (localisedLocationNames == null) {
              missingField(reader, "localisedLocationNames")
          }
          if (name == null) {
              missingField(reader, "name")
          }
          if (validForLocationNodeIds == null) {
              missingField(reader, "validForLocationNodeIds")
          }
          return nz.co.fenrevel.koru.fragment.AttributeValue.OnFreeShippingOption(
              cost = cost,
              handlingTime = handlingTime,
              id = id,
              localisedLocationNames = localisedLocationNames,
              minOrderItems = minOrderItems,
              minOrderValue = minOrderValue,
              name = name,
              restrictions = restrictions,
              validForLocationNodeIds = validForLocationNodeIds
          )
      }

      /**
       * Writes all nine fields in RESPONSE_NAMES order, with nulls written explicitly for the four
       * optional ones.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AttributeValue.OnFreeShippingOption) {
          writer.name("cost")
          AttributeValueImpl_ResponseAdapter.Cost1.obj().toJson(writer, customScalarAdapters, value.cost)
          writer.name("handlingTime")
          KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("localisedLocationNames")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
          writer.name("minOrderItems")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.minOrderItems)
          writer.name("minOrderValue")
          AttributeValueImpl_ResponseAdapter.MinOrderValue.obj().nullable().toJson(writer, customScalarAdapters, value.minOrderValue)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("restrictions")
          StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
          writer.name("validForLocationNodeIds")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
      }

      /**
       * Index i here is branch i in fromJson. For example, minOrderValue is 5 and name is 6.
       */
      private val RESPONSE_NAMES =
          listOf("cost", "handlingTime", "id", "localisedLocationNames", "minOrderItems", "minOrderValue", "name", "restrictions", "validForLocationNodeIds")
  }

  /**
   * Reads a multi-quantity fee option, the widest shape here at seventeen fields. It carries every
   * OnSingleItemOption field plus extraItemCost. Six fields are required: cost, extraItemCost, id,
   * localisedLocationNames, name and validForLocationNodeIds.
   */
  @Instrumented
  object OnMultiQuantityFeeOption : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnMultiQuantityFeeOption> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AttributeValue.OnMultiQuantityFeeOption {
          var carrierName: String? = null
          var carrierServiceName: String? = null
          var cost: nz.co.fenrevel.koru.fragment.AttributeValue.Cost2? = null
          var deliversFromLocationNodeId: String? = null
          var extraItemCost: nz.co.fenrevel.koru.fragment.AttributeValue.ExtraItemCost? = null
          var handlingTime: TimeSpan? = null
          var handlingTimeCutOff: String? = null
          var id: String? = null
          var isOversized: Boolean? = null
          var localisedLocationNames: List<String>? = null
          var maxQuantity: Int? = null
          var maximumDeliveryTime: TimeSpan? = null
          var minQuantity: Int? = null
          var minimumDeliveryTime: TimeSpan? = null
          var name: String? = null
          var restrictions: List<String>? = null
          var validForLocationNodeIds: List<String>? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // The carrier name and service name are nullable strings, so an absent or null
                  // value gives null.
                  0 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> carrierServiceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> cost = AttributeValueImpl_ResponseAdapter.Cost2.obj().fromJson(reader, customScalarAdapters)
                  3 -> deliversFromLocationNodeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // Unlike minOrderValue in OnFreeShippingOption, extraItemCost has no nullable()
                  // wrapper, and the check after the loop catches its absence.
                  4 -> extraItemCost = AttributeValueImpl_ResponseAdapter.ExtraItemCost.obj().fromJson(reader, customScalarAdapters)
                  5 -> handlingTime =
                      KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
                  // handlingTimeCutOff is read as a plain nullable string, not through the
                  // time-span adapter used for handlingTime.
                  6 -> handlingTimeCutOff = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  7 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  8 -> isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                  9 -> localisedLocationNames =
                      StringAdapter.list().fromJson(reader, customScalarAdapters)
                  // maxQuantity and minQuantity are independent nullable Ints, and nothing here
                  // compares them.
                  10 -> maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  11 -> maximumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
                  12 -> minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  13 -> minimumDeliveryTime =
                      KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
                  14 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                  15 -> restrictions =
                      StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                  16 -> validForLocationNodeIds =
                      StringAdapter.list().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Each missing required field stops parsing at its own check. Optional fields are never
          // checked.
          if (cost == null) {
              missingField(reader, "cost")
          }
          if (extraItemCost == null) {
              missingField(reader, "extraItemCost")
          }
          if (id == null) {
              missingField(reader, "id")
          }
          if (localisedLocationNames == null) {
              missingField(reader, "localisedLocationNames")
          }
          if (name == null) {
              missingField(reader, "name")
          }
          if (validForLocationNodeIds == null) {
              missingField(reader, "validForLocationNodeIds")
          }
          // Named arguments tie each local to its model parameter, so this call does not depend on
          // the constructor's parameter order.
          return nz.co.fenrevel.koru.fragment.AttributeValue.OnMultiQuantityFeeOption(
              carrierName = carrierName,
              carrierServiceName = carrierServiceName,
              cost = cost,
              deliversFromLocationNodeId = deliversFromLocationNodeId,
              extraItemCost = extraItemCost,
              handlingTime = handlingTime,
              handlingTimeCutOff = handlingTimeCutOff,
              id = id,
              isOversized = isOversized,
              localisedLocationNames = localisedLocationNames,
              maxQuantity = maxQuantity,
              maximumDeliveryTime = maximumDeliveryTime,
              minQuantity = minQuantity,
              minimumDeliveryTime = minimumDeliveryTime,
              name = name,
              restrictions = restrictions,
              validForLocationNodeIds = validForLocationNodeIds
          )
      }

      /**
       * Writes the seventeen fields in RESPONSE_NAMES order, each through the same adapter that
       * fromJson used for it.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AttributeValue.OnMultiQuantityFeeOption) {
          writer.name("carrierName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
          writer.name("carrierServiceName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierServiceName)
          writer.name("cost")
          AttributeValueImpl_ResponseAdapter.Cost2.obj().toJson(writer, customScalarAdapters, value.cost)
          writer.name("deliversFromLocationNodeId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliversFromLocationNodeId)
          writer.name("extraItemCost")
          AttributeValueImpl_ResponseAdapter.ExtraItemCost.obj().toJson(writer, customScalarAdapters, value.extraItemCost)
          writer.name("handlingTime")
          KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)
          writer.name("handlingTimeCutOff")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlingTimeCutOff)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("isOversized")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)
          writer.name("localisedLocationNames")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
          writer.name("maxQuantity")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
          writer.name("maximumDeliveryTime")
          KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.maximumDeliveryTime)
          writer.name("minQuantity")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)
          writer.name("minimumDeliveryTime")
          KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.minimumDeliveryTime)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("restrictions")
          StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
          writer.name("validForLocationNodeIds")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
      }

      /**
       * id is index 7 here but index 6 in OnSingleItemOption, because extraItemCost at index 4
       * shifts every later name by one.
       */
      private val RESPONSE_NAMES =
          listOf("carrierName", "carrierServiceName", "cost", "deliversFromLocationNodeId", "extraItemCost", "handlingTime", "handlingTimeCutOff", "id", "isOversized", "localisedLocationNames", "maxQuantity", "maximumDeliveryTime", "minQuantity", "minimumDeliveryTime", "name", "restrictions", "validForLocationNodeIds")
  }

  /**
   * Reads one optional double, numValue. For example, {"numValue":3} gives 3.0, and an object
   * without numValue gives null without error.
   */
  @Instrumented
  object OnNumberAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnNumberAttributeValue> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AttributeValue.OnNumberAttributeValue {
          var numValue: Double? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          return nz.co.fenrevel.koru.fragment.AttributeValue.OnNumberAttributeValue(numValue = numValue)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AttributeValue.OnNumberAttributeValue) {
          // A null numValue is written as an explicit JSON null, not omitted.
          writer.name("numValue")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)
      }

      /**
       * Declared after the methods, yet as an object property it is set before fromJson can run.
       */
      private val RESPONSE_NAMES = listOf("numValue")
  }

  /**
   * Reads the required photoValue object of a photo attribute and passes its contents to
   * PhotoValue.
   */
  @Instrumented
  object OnPhotoAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnPhotoAttributeValue> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AttributeValue.OnPhotoAttributeValue {
          var photoValue: nz.co.fenrevel.koru.fragment.AttributeValue.PhotoValue? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj() without nullable() means photoValue must be an actual JSON object.
                  0 -> photoValue = AttributeValueImpl_ResponseAdapter.PhotoValue.obj().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // A photo attribute without photoValue fails here rather than producing an empty photo
          // slot.
          if (photoValue == null) {
              missingField(reader, "photoValue")
          }
          return nz.co.fenrevel.koru.fragment.AttributeValue.OnPhotoAttributeValue(photoValue = photoValue)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AttributeValue.OnPhotoAttributeValue) {
          writer.name("photoValue")
          AttributeValueImpl_ResponseAdapter.PhotoValue.obj().toJson(writer, customScalarAdapters, value.photoValue)
      }

      private val RESPONSE_NAMES = listOf("photoValue")
  }

  /**
   * Reads a pickup option. Unlike the other option types it has no localisedLocationNames or
   * restrictions. cost, id, name and validForLocationNodeIds are required, and handlingTime may be
   * null.
   */
  @Instrumented
  public object OnPickupOption : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnPickupOption> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "cost",
      "handlingTime",
      "id",
      "name",
      "validForLocationNodeIds",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AttributeValue.OnPickupOption {
      var cost: nz.co.fenrevel.koru.fragment.AttributeValue.Cost3? = null
      var handlingTime: TimeSpan? = null
      var id: String? = null
      var name: String? = null
      var validForLocationNodeIds: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cost is read through Cost3 inside obj(), so its amount is required as well.
          0 -> cost =
              AttributeValueImpl_ResponseAdapter.Cost3.obj().fromJson(reader, customScalarAdapters)
          1 -> handlingTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These four checks cover every non-null field of the pickup model. handlingTime is the only
      // field left unchecked.
      if (cost == null) {
        missingField(reader, "cost")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (validForLocationNodeIds == null) {
        missingField(reader, "validForLocationNodeIds")
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.OnPickupOption(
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
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.OnPickupOption
    ) {
      // Writes the five fields in RESPONSE_NAMES order; handlingTime is written as null when
      // absent.
      writer.name("cost")
      AttributeValueImpl_ResponseAdapter.Cost3.obj().toJson(writer, customScalarAdapters, value.cost)
      writer.name("handlingTime")
      KoruTimeSpanAdapter.nullable().toJson(writer,
          customScalarAdapters, value.handlingTime)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    }
  }

  /**
   * Reads a single-item option. It has the same fields as OnMultiQuantityFeeOption except
   * extraItemCost. Five are required: cost, id, localisedLocationNames, name and
   * validForLocationNodeIds.
   */
  @Instrumented
  public object OnSingleItemOption : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnSingleItemOption> {
    /**
     * Sixteen names map to branches 0 to 15. For example, minimumDeliveryTime is 12 and name is
     * 13.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "carrierName",
      "carrierServiceName",
      "cost",
      "deliversFromLocationNodeId",
      "handlingTime",
      "handlingTimeCutOff",
      "id",
      "isOversized",
      "localisedLocationNames",
      "maxQuantity",
      "maximumDeliveryTime",
      "minQuantity",
      "minimumDeliveryTime",
      "name",
      "restrictions",
      "validForLocationNodeIds",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AttributeValue.OnSingleItemOption {
      var carrierName: String? = null
      var carrierServiceName: String? = null
      var cost: nz.co.fenrevel.koru.fragment.AttributeValue.Cost4? = null
      var deliversFromLocationNodeId: String? = null
      var handlingTime: TimeSpan? = null
      var handlingTimeCutOff: String? = null
      var id: String? = null
      var isOversized: Boolean? = null
      var localisedLocationNames: List<String>? = null
      var maxQuantity: Int? = null
      var maximumDeliveryTime: TimeSpan? = null
      var minQuantity: Int? = null
      var minimumDeliveryTime: TimeSpan? = null
      var name: String? = null
      var restrictions: List<String>? = null
      var validForLocationNodeIds: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> carrierServiceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // cost uses Cost4, whose amount is required even though currency is not.
          2 -> cost =
              AttributeValueImpl_ResponseAdapter.Cost4.obj().fromJson(reader, customScalarAdapters)
          3 -> deliversFromLocationNodeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The handling and delivery times all use the nullable time-span adapter, so any of them
          // may be null.
          4 -> handlingTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> handlingTimeCutOff = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> localisedLocationNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> maximumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> minimumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> restrictions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked after the loop in declaration order, and the first missing one
      // is reported.
      if (cost == null) {
        missingField(reader, "cost")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (localisedLocationNames == null) {
        missingField(reader, "localisedLocationNames")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (validForLocationNodeIds == null) {
        missingField(reader, "validForLocationNodeIds")
      }
      // Named arguments keep this call independent of the model constructor's parameter order.
      return nz.co.fenrevel.koru.fragment.AttributeValue.OnSingleItemOption(
        carrierName = carrierName,
        carrierServiceName = carrierServiceName,
        cost = cost,
        deliversFromLocationNodeId = deliversFromLocationNodeId,
        handlingTime = handlingTime,
        handlingTimeCutOff = handlingTimeCutOff,
        id = id,
        isOversized = isOversized,
        localisedLocationNames = localisedLocationNames,
        maxQuantity = maxQuantity,
        maximumDeliveryTime = maximumDeliveryTime,
        minQuantity = minQuantity,
        minimumDeliveryTime = minimumDeliveryTime,
        name = name,
        restrictions = restrictions,
        validForLocationNodeIds = validForLocationNodeIds
      )
    }

    /**
     * Writes the sixteen fields in RESPONSE_NAMES order, with explicit nulls for every optional
     * one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.OnSingleItemOption
    ) {
      writer.name("carrierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
      writer.name("carrierServiceName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierServiceName)
      writer.name("cost")
      AttributeValueImpl_ResponseAdapter.Cost4.obj().toJson(writer, customScalarAdapters, value.cost)
      writer.name("deliversFromLocationNodeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.deliversFromLocationNodeId)
      writer.name("handlingTime")
      KoruTimeSpanAdapter.nullable().toJson(writer,
          customScalarAdapters, value.handlingTime)
      writer.name("handlingTimeCutOff")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.handlingTimeCutOff)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isOversized")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)
      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
      writer.name("maxQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
      writer.name("maximumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer,
          customScalarAdapters, value.maximumDeliveryTime)
      writer.name("minQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)
      writer.name("minimumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer,
          customScalarAdapters, value.minimumDeliveryTime)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("restrictions")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.restrictions)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    }
  }

  /**
   * Reads one optional string, strValue. An absent field or a JSON null both give null.
   */
  @Instrumented
  public object OnStringAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnStringAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "strValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AttributeValue.OnStringAttributeValue {
      var strValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.OnStringAttributeValue(
        strValue = strValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.OnStringAttributeValue
    ) {
      writer.name("strValue")
      // A null strValue is written as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
    }
  }

  /**
   * Reads a time-span attribute with two independent optional fields: absoluteValue as an Instant
   * and spanValue through KoruTimeSpanAdapter. Nothing requires either to be set.
   */
  @Instrumented
  public object OnTimeSpanAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnTimeSpanAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "absoluteValue",
      "spanValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AttributeValue.OnTimeSpanAttributeValue {
      var absoluteValue: Instant? = null
      var spanValue: TimeSpan? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields use nullable(), so a JSON null for either one is stored as null.
          0 -> absoluteValue = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> spanValue = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeValue.OnTimeSpanAttributeValue(
        absoluteValue = absoluteValue,
        spanValue = spanValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.OnTimeSpanAttributeValue
    ) {
      // Both fields are written in RESPONSE_NAMES order, nulls included.
      writer.name("absoluteValue")
      JavaInstantAdapter.nullable().toJson(writer,
          customScalarAdapters, value.absoluteValue)
      writer.name("spanValue")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.spanValue)
    }
  }

  /**
   * Reads a to-be-arranged option. cost, id, localisedLocationNames, name and
   * validForLocationNodeIds are required; only restrictions may be null.
   */
  public object OnToBeArrangedOption :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.OnToBeArrangedOption> {
    private val RESPONSE_NAMES: List<String> = listOf("cost", "id", "localisedLocationNames",
        "name", "restrictions", "validForLocationNodeIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.OnToBeArrangedOption {
      var cost: nz.co.fenrevel.koru.fragment.AttributeValue.Cost5? = null
      var id: String? = null
      var localisedLocationNames: List<String>? = null
      var name: String? = null
      var restrictions: List<String>? = null
      var validForLocationNodeIds: List<String>? = null
      // break@loop leaves the while loop exactly as the unlabelled break used in the other
      // adapters does.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cost = AttributeValueImpl_ResponseAdapter.Cost5.obj().fromJson(reader,
              customScalarAdapters)

          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> localisedLocationNames = StringAdapter.list().fromJson(reader, customScalarAdapters)

          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

          4 -> restrictions = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)

          5 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // Required fields are checked by elvis inside the argument list. Arguments are evaluated
      // left to right, so an object missing both cost and id reports cost.
      return nz.co.fenrevel.koru.fragment.AttributeValue.OnToBeArrangedOption(
        cost = cost ?: missingField(reader, "cost"),
        id = id ?: missingField(reader, "id"),
        localisedLocationNames = localisedLocationNames ?: missingField(reader, "localisedLocationNames"),
        name = name ?: missingField(reader, "name"),
        restrictions = restrictions,
        validForLocationNodeIds = validForLocationNodeIds ?: missingField(reader, "validForLocationNodeIds")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.OnToBeArrangedOption
    ) {
      // Writes the six fields in RESPONSE_NAMES order, with restrictions written as null when
      // absent.
      writer.name("cost")
      AttributeValueImpl_ResponseAdapter.Cost5.obj().toJson(writer, customScalarAdapters, value.cost)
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

  /**
   * Polymorphic adapter for one delivery option. It reads __typename, then fills the slot of
   * whichever of six shipping-option types matches.
   */
  public object Option : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.Option> {
    /**
     * Only __typename is listed. The option fields are read by the per-type adapters after a
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.Option {
      var __typename: String? = null
      var onCombinedShippingOption: nz.co.fenrevel.koru.fragment.AttributeValue.OnCombinedShippingOption? = null
      var onFreeShippingOption: nz.co.fenrevel.koru.fragment.AttributeValue.OnFreeShippingOption? = null
      var onMultiQuantityFeeOption: nz.co.fenrevel.koru.fragment.AttributeValue.OnMultiQuantityFeeOption? = null
      var onPickupOption: nz.co.fenrevel.koru.fragment.AttributeValue.OnPickupOption? = null
      var onSingleItemOption: nz.co.fenrevel.koru.fragment.AttributeValue.OnSingleItemOption? = null
      var onToBeArrangedOption: nz.co.fenrevel.koru.fragment.AttributeValue.OnToBeArrangedOption? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // check throws IllegalStateException with this message, matching the explicit throw in
      // AttributeValue.fromJson.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the same object from the start.
      if (possibleTypes("CombinedShippingOption").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader can return to the element's start because OnDeliveryOptionsAttributeValue
        // reads each option through obj(true), which buffers it.
        reader.rewind()
        onCombinedShippingOption = AttributeValueImpl_ResponseAdapter.OnCombinedShippingOption.fromJson(reader,
            customScalarAdapters)
      }
      // At most one of the six checks passes for a typename. For example, PickupOption fills
      // onPickupOption and leaves the other five null, and an unknown typename leaves all six null
      // without error.
      if (possibleTypes("FreeShippingOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFreeShippingOption = AttributeValueImpl_ResponseAdapter.OnFreeShippingOption.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("MultiQuantityFeeOption").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMultiQuantityFeeOption = AttributeValueImpl_ResponseAdapter.OnMultiQuantityFeeOption.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("PickupOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPickupOption = AttributeValueImpl_ResponseAdapter.OnPickupOption.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("SingleItemOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSingleItemOption = AttributeValueImpl_ResponseAdapter.OnSingleItemOption.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ToBeArrangedOption").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onToBeArrangedOption = AttributeValueImpl_ResponseAdapter.OnToBeArrangedOption.fromJson(reader,
            customScalarAdapters)
      }
      // Named arguments pair each slot with its model parameter, so the constructor's parameter
      // order does not matter here.
      return nz.co.fenrevel.koru.fragment.AttributeValue.Option(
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
     * Writes __typename and then the flat fields of any non-null slot into the element object that
     * the obj(true) wrapper opened. A model from fromJson has at most one such slot.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.Option
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCombinedShippingOption != null) {
        AttributeValueImpl_ResponseAdapter.OnCombinedShippingOption.toJson(writer, customScalarAdapters,
            value.onCombinedShippingOption)
      }
      if (value.onFreeShippingOption != null) {
        AttributeValueImpl_ResponseAdapter.OnFreeShippingOption.toJson(writer, customScalarAdapters,
            value.onFreeShippingOption)
      }
      if (value.onMultiQuantityFeeOption != null) {
        AttributeValueImpl_ResponseAdapter.OnMultiQuantityFeeOption.toJson(writer, customScalarAdapters,
            value.onMultiQuantityFeeOption)
      }
      if (value.onPickupOption != null) {
        AttributeValueImpl_ResponseAdapter.OnPickupOption.toJson(writer, customScalarAdapters,
            value.onPickupOption)
      }
      if (value.onSingleItemOption != null) {
        AttributeValueImpl_ResponseAdapter.OnSingleItemOption.toJson(writer, customScalarAdapters,
            value.onSingleItemOption)
      }
      if (value.onToBeArrangedOption != null) {
        AttributeValueImpl_ResponseAdapter.OnToBeArrangedOption.toJson(writer, customScalarAdapters,
            value.onToBeArrangedOption)
      }
    }
  }

  /**
   * Reads a photo's id and its set of URLs. id is a Long and urls is a nested object, and both are
   * required.
   */
  public object PhotoValue : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.PhotoValue> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "urls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.PhotoValue {
      var id: Long? = null
      var urls: nz.co.fenrevel.koru.fragment.AttributeValue.Urls? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a Long through LongAdapter, unlike the string ids in the option
          // adapters.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)

          // urls goes through obj() without nullable(), so it must be a present object whose eight
          // fields are all required.
          1 -> urls = AttributeValueImpl_ResponseAdapter.Urls.obj().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // id is checked before urls, so an object missing both reports id.
      return nz.co.fenrevel.koru.fragment.AttributeValue.PhotoValue(
        id = id ?: missingField(reader, "id"),
        urls = urls ?: missingField(reader, "urls")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.PhotoValue
    ) {
      writer.name("id")
      // id is written with LongAdapter, matching how fromJson reads it.
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("urls")
      AttributeValueImpl_ResponseAdapter.Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  /**
   * Reads a set of URLs: seven strings plus photoId as a Long. All eight are required.
   */
  public object Urls : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.Urls> {
    /**
     * Branches 0 to 7 follow this list. For example, photoId is 5 and is the only one read with
     * LongAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullSize", "gallery", "large", "list", "medium",
        "photoId", "plusSize", "thumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeValue.Urls {
      var fullSize: String? = null
      var gallery: String? = null
      var large: String? = null
      var list: String? = null
      var medium: String? = null
      var photoId: Long? = null
      var plusSize: String? = null
      var thumbnail: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each URL uses the non-null StringAdapter, so a JSON null is not accepted as a value
          // for it.
          0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> gallery = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> large = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> list = StringAdapter.fromJson(reader, customScalarAdapters)

          4 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)

          5 -> photoId = LongAdapter.fromJson(reader, customScalarAdapters)

          6 -> plusSize = StringAdapter.fromJson(reader, customScalarAdapters)

          7 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Missing fields are reported in argument order, so fullSize is named first when several are
      // absent.
      return nz.co.fenrevel.koru.fragment.AttributeValue.Urls(
        fullSize = fullSize ?: missingField(reader, "fullSize"),
        gallery = gallery ?: missingField(reader, "gallery"),
        large = large ?: missingField(reader, "large"),
        list = list ?: missingField(reader, "list"),
        medium = medium ?: missingField(reader, "medium"),
        photoId = photoId ?: missingField(reader, "photoId"),
        plusSize = plusSize ?: missingField(reader, "plusSize"),
        thumbnail = thumbnail ?: missingField(reader, "thumbnail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeValue.Urls
    ) {
      // Writes the eight fields in RESPONSE_NAMES order. Each must be non-null, matching the model
      // read by fromJson.
      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
      writer.name("gallery")
      StringAdapter.toJson(writer, customScalarAdapters, value.gallery)
      writer.name("large")
      StringAdapter.toJson(writer, customScalarAdapters, value.large)
      writer.name("list")
      StringAdapter.toJson(writer, customScalarAdapters, value.list)
      writer.name("medium")
      StringAdapter.toJson(writer, customScalarAdapters, value.medium)
      writer.name("photoId")
      LongAdapter.toJson(writer, customScalarAdapters, value.photoId)
      writer.name("plusSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.plusSize)
      writer.name("thumbnail")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
