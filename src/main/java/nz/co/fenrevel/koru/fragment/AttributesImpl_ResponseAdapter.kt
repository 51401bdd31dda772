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

public object AttributesImpl_ResponseAdapter {
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Attributes : Adapter<nz.co.fenrevel.koru.fragment.Attributes> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes {
      var __typename: String? = null
      // The loop reads only __typename and stops at the first selectName result other than 0, so
      // at this point the reader may sit partway through the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No fragment below can be chosen without a type name, so a response without __typename
      // fails here with an IllegalStateException instead of producing an object with every
      // fragment null.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the object from its start.
      var onArrayAttributeValue: nz.co.fenrevel.koru.fragment.Attributes.OnArrayAttributeValue? = null
      // This is true only when __typename is "ArrayAttributeValue". The skip and include variables
      // and the deferred fragment identifiers from customScalarAdapters are passed through so that
      // the same condition check can also take them into account.
      if (possibleTypes("ArrayAttributeValue").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The type-name loop above has already consumed part of the object, so the reader must
        // support rewind. Without it, the fragment adapter would start mid-object and miss fields
        // that came before __typename.
        reader.rewind()
        onArrayAttributeValue =
            AttributesImpl_ResponseAdapter.OnArrayAttributeValue.fromJson(reader, customScalarAdapters)
      }

      var onDeliveryOptionsAttributeValue:
          nz.co.fenrevel.koru.fragment.Attributes.OnDeliveryOptionsAttributeValue? = null
      // The type checks are independent of one another. In principle several could pass for one
      // object, so each fragment gets its own rewind and read rather than an else-if chain.
      if (possibleTypes("DeliveryOptionsAttributeValue").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDeliveryOptionsAttributeValue =
            AttributesImpl_ResponseAdapter.OnDeliveryOptionsAttributeValue.fromJson(reader, customScalarAdapters)
      }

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

      // The property is named onStringAttributeValue, but its type and adapter carry the suffix 1.
      // Keep the names paired as they are when editing.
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

      // Fragments whose type did not match stay null. A caller can therefore test which on* field
      // is non-null to learn the concrete type.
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
     * This writes fields only, with no beginObject or endObject. The caller must already have
     * opened the enclosing object, and each non-null fragment adds its fields into that same
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes
    ) {
      // __typename is written first so that a reader using the fromJson above finds it before the
      // fragment fields. fromJson still rewinds, so the order is not strictly required there.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so a round trip keeps the same fragments non-null as the
      // value that went in.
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

  @com.newrelic.agent.android.instrumentation.Instrumented
  public object CanCombineWithShippingAboveCost :
      Adapter<nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost> {
    /**
     * The names in RESPONSE_NAMES are the JSON keys, and their list positions are the indexes that
     * selectName returns in fromJson below. Reordering the list would swap the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost {
      var amount: Double? = null
      var currency: String? = null
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is parsed as a double, so a JSON value such as 12 or 12.5 is accepted, and both
          // become a Double (12.0 or 12.5).
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // currency may be absent or JSON null. Either case leaves it null without an error.
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount is required. If it is absent, missingField throws and reports the reader's path, so
      // a partial object is never built. After this check, amount is known to be non-null for the
      // constructor.
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost(
        amount = amount,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      // currency is always written, as an explicit JSON null when it is unset, so the output shape
      // stays the same whether or not a currency is present.
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost> {
    /**
     * This adapter reads and writes the same two fields as CanCombineWithShippingAboveCost. Only
     * the target type differs, and amount is required in the same way.
     */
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

  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost1 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost1> {
    /**
     * This adapter has the same shape as Cost, with a required amount and a nullable currency. A
     * change to one of these amount and currency adapters usually needs to be made in the others
     * too.
     */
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

  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost2 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost2> {
    /**
     * This adapter has the same shape as Cost. A missing amount throws, and a missing currency
     * becomes null.
     */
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

  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost3 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost3> {
    /**
     * This adapter has the same shape as Cost. A missing amount throws, and a missing currency
     * becomes null.
     */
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

  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Cost4 : Adapter<nz.co.fenrevel.koru.fragment.Attributes.Cost4> {
    /**
     * This adapter has the same shape as Cost. A missing amount throws, and a missing currency
     * becomes null.
     */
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
}
