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

/**
 * Each object reads and writes one shape through the Apollo JsonReader and JsonWriter; the
 * amount-and-currency adapters below share one layout but map to distinct types, so a change to
 * one does not carry to the others.
 */
object AttributeValueImpl_ResponseAdapter {
  object AttributeValue : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue> {
    private val RESPONSE_NAMES = listOf<String>(
      "__typename", 
      "key",
    )
    /**
     * Fields may come in any order; each one read is kept, and a repeated name overwrites the
     * earlier value.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeValue {
      var __typename: String? = null
      var key: String? = null
      var onPhotoAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnPhotoAttributeValue? = null
      var onDeliveryOptionsAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnDeliveryOptionsAttributeValue? = null
      var onTimeSpanAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnTimeSpanAttributeValue? = null
      var onDateTimeAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnDateTimeAttributeValue? = null
      var onNumberAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnNumberAttributeValue? = null
      var onStringAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnStringAttributeValue? = null
      var onBooleanAttributeValue: nz.co.fenrevel.koru.fragment.AttributeValue.OnBooleanAttributeValue? = null
      // selectName returns the index into RESPONSE_NAMES, or a value outside it for any other
      // name; the else branch ends the loop at that point, leaving the remaining fields to the
      // type-condition adapters below after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null adapter, so an explicit null here fails instead of
          // leaving __typename unset.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // key may be absent or null; either way it stays null and no error is raised.
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which branches apply, so an object without it cannot be read; this
      // throws rather than building a value with no branch.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each type condition is checked on its own, so more than one branch can match; every match
      // rewinds and re-reads the whole object, so a matching branch gets all fields, not just
      // those left after the loop.
      if (possibleTypes("DeliveryOptionsAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			// The loop above consumed fields; without rewinding, the nested adapter would
      			// start mid-object and miss the fields it needs.
      			reader.rewind()
      			onDeliveryOptionsAttributeValue = OnDeliveryOptionsAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      if (possibleTypes("TimeSpanAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
      			onTimeSpanAttributeValue = OnTimeSpanAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      if (possibleTypes("DateTimeAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
      			onDateTimeAttributeValue = OnDateTimeAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      if (possibleTypes("NumberAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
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
      if (possibleTypes("PhotoAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      			reader.rewind()
      			onPhotoAttributeValue = OnPhotoAttributeValue.fromJson(reader, customScalarAdapters)
      		}
      // The branch fields are passed by position, so their order here must match the constructor,
      // which differs from the order the variables are declared in.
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
     * Writes __typename and key, then hands the same writer to every non-null branch adapter,
     * which write their own fields into the same object; a field present in two branches is
     * written twice.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeValue
    ) {
      // __typename is written first and always, since the reader throws without it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      // A null branch writes nothing, so the output only has the fields of the branches that
      // matched when it was read.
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
   * Reads a money value; amount is required and currency is optional.
   */
  object Cost : Adapter<nz.co.fenrevel.koru.fragment.AttributeValue.Cost> {
    private val RESPONSE_NAMES = listOf<String>(
      "amount", 
      "currency",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeValue.Cost {
      // Double holds the amount as read; a value such as 12.5 stays 12.5, with no rounding to
      // cents.
      var amount: kotlin.Double? = null
      var currency: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when amount never appeared, so a Cost without an amount is never
      // built; a missing currency just leaves null.
      return nz.co.fenrevel.koru.fragment.AttributeValue.Cost(
        amount = amount ?: missingField(reader, "amount"),
      	currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeValue.Cost
    ) {
      // Both names are always written, so a null currency comes out as an explicit null rather
      // than a missing key.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same amount and currency layout as Cost, with the same rule that amount must be present.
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
      // Fails through missingField when amount is absent, as in Cost.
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
   * Same layout and rules as Cost, kept as its own type.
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
   * Same layout and rules as Cost, kept as its own type.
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
   * Same layout and rules as Cost, kept as its own type.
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
}
