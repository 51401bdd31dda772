/*
 * Converts between the JSON of a GraphQL price component response and the PriceComponent model,
 * using Apollo's JsonReader and JsonWriter. The top-level PriceComponent adapter matches each
 * field name to an index, hands each value to a scalar, enum or sibling adapter, and checks that
 * every required field arrived before it builds the model. Change entries are read as a list of
 * objects. The four money-bearing objects share one pattern: read __typename, rewind the buffered
 * object, then parse the same object again through MoneyImpl_ResponseAdapter.Money. Writing
 * mirrors reading, in a fixed field order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FundsDestinationType
import nz.co.fenrevel.koru.type.FundsSourceType
import nz.co.fenrevel.koru.type.PriceComponentType
import nz.co.fenrevel.koru.type.adapter.FundsDestinationType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.FundsSourceType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.PriceComponentType_ResponseAdapter

/**
 * Groups one adapter object per model type; each holds only an immutable name list and keeps no
 * state between calls.
 */
public object PriceComponentImpl_ResponseAdapter {
  @Instrumented
  public object PriceComponent : Adapter<nz.co.fenrevel.koru.fragment.PriceComponent> {
    /**
     * The order of this list fixes the index that selectName returns and that the when branches in
     * fromJson rely on. For example, "quantity" is at index 9, so branch 9 reads it with
     * IntAdapter. Reordering the list without renumbering the branches would route values into the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "changes",
      "fundsDestination",
      "fundsSource",
      "fundsSourceId",
      "isFromAmount",
      "originalAmount",
      "originalUnitAmount",
      "pricingCalculatorId",
      "pricingCalculatorReason",
      "quantity",
      "total",
      "type"
    )

    /**
     * Reads one price component object whose keys may come in any order, decoding each matched
     * value into a local; if a key is repeated, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceComponent {
      // Every local starts as null, so the checks after the loop can tell which fields never
      // appeared.
      var changes: List<nz.co.fenrevel.koru.fragment.PriceComponent.Change>? = null
      var fundsDestination: FundsDestinationType? = null
      var fundsSource: FundsSourceType? = null
      var fundsSourceId: String? = null
      var isFromAmount: Boolean? = null
      var originalAmount: nz.co.fenrevel.koru.fragment.PriceComponent.OriginalAmount? = null
      var originalUnitAmount: nz.co.fenrevel.koru.fragment.PriceComponent.OriginalUnitAmount? = null
      var pricingCalculatorId: String? = null
      var pricingCalculatorReason: String? = null
      var quantity: Int? = null
      var total: nz.co.fenrevel.koru.fragment.PriceComponent.Total? = null
      var type: PriceComponentType? = null

      // Keeps reading until selectName returns a value that no numbered branch handles, and the
      // else branch then ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Change.obj() is not buffered because the Change adapter never rewinds; list() reads a
          // JSON array of such objects.
          0 -> changes = Change.obj().list().fromJson(reader, customScalarAdapters)
          1 -> fundsDestination = FundsDestinationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> fundsSource = FundsSourceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> fundsSourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isFromAmount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which this adapter needs because it calls
          // reader.rewind() to read the same fields a second time.
          5 -> originalAmount = OriginalAmount.obj(true).fromJson(reader, customScalarAdapters)
          6 -> originalUnitAmount = OriginalUnitAmount.obj(true).fromJson(reader, customScalarAdapters)
          7 -> pricingCalculatorId = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> pricingCalculatorReason = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
          11 -> type = PriceComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of the component is required. If any field is absent or null, the lambda calls
      // missingField, which throws with that field's name, so no partly filled model is returned.
      // Passing each check also smart-casts the local to non-null for the constructor.
      check(changes != null, { missingField(reader, "changes")  })
      check(fundsDestination != null, { missingField(reader, "fundsDestination") })
      check(fundsSource != null, { missingField(reader, "fundsSource") })
      check(fundsSourceId != null, { missingField(reader, "fundsSourceId") })
      check(isFromAmount != null, { missingField(reader, "isFromAmount") })
      check(originalAmount != null, { missingField(reader, "originalAmount") })
      check(originalUnitAmount != null, { missingField(reader, "originalUnitAmount") })
      check(pricingCalculatorId != null, { missingField(reader, "pricingCalculatorId") })
      check(pricingCalculatorReason != null, { missingField(reader, "pricingCalculatorReason") })
      check(quantity != null, { missingField(reader, "quantity") })
      check(total != null, { missingField(reader, "total") })
      check(type != null, { missingField(reader, "type") })
      return nz.co.fenrevel.koru.fragment.PriceComponent(
        changes = changes,
        fundsDestination = fundsDestination,
        fundsSource = fundsSource,
        fundsSourceId = fundsSourceId,
        isFromAmount = isFromAmount,
        originalAmount = originalAmount,
        originalUnitAmount = originalUnitAmount,
        pricingCalculatorId = pricingCalculatorId,
        pricingCalculatorReason = pricingCalculatorReason,
        quantity = quantity,
        total = total,
        type = type
      )
    }

    /**
     * Writes the fields as name and value pairs in RESPONSE_NAMES order, with the same adapter per
     * field as fromJson, so the output has the shape fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.PriceComponent
    ) {
      // The changes list is written as a JSON array with one Change object per element; an empty
      // list gives an empty array.
      writer.name("changes")
      Change.obj().list().toJson(writer, customScalarAdapters, value.changes)
      writer.name("fundsDestination")
      FundsDestinationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.fundsDestination)
      writer.name("fundsSource")
      FundsSourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.fundsSource)
      writer.name("fundsSourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundsSourceId)
      writer.name("isFromAmount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFromAmount)
      writer.name("originalAmount")
      OriginalAmount.obj(true).toJson(writer, customScalarAdapters, value.originalAmount)
      writer.name("originalUnitAmount")
      OriginalUnitAmount.obj(true).toJson(writer, customScalarAdapters, value.originalUnitAmount)
      writer.name("pricingCalculatorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pricingCalculatorId)
      writer.name("pricingCalculatorReason")
      StringAdapter.toJson(writer, customScalarAdapters, value.pricingCalculatorReason)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("type")
      PriceComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for one element of the changes list; of its four fields, only displayReason may be
   * missing.
   */
  @Instrumented
  public object Change : Adapter<nz.co.fenrevel.koru.fragment.PriceComponent.Change> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "displayReason",
      "pricingCalculatorId",
      "pricingCalculatorReason"
    )

    /**
     * Reads one change object, matching keys by index the same way as PriceComponent.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceComponent.Change {
      var amount: nz.co.fenrevel.koru.fragment.PriceComponent.Amount? = null
      var displayReason: String? = null
      var pricingCalculatorId: String? = null
      var pricingCalculatorReason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so {"displayReason": null} leaves
          // displayReason null without an error, and an absent key does the same; no check below
          // covers this field.
          1 -> displayReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pricingCalculatorId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pricingCalculatorReason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount, pricingCalculatorId and pricingCalculatorReason must be present. For example, a
      // change with no amount fails here through missingField.
      check(amount != null, { missingField(reader, "amount") })
      check(pricingCalculatorId != null, { missingField(reader, "pricingCalculatorId") })
      check(pricingCalculatorReason != null, { missingField(reader, "pricingCalculatorReason") })
      return nz.co.fenrevel.koru.fragment.PriceComponent.Change(
        amount = amount,
        displayReason = displayReason,
        pricingCalculatorId = pricingCalculatorId,
        pricingCalculatorReason = pricingCalculatorReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.PriceComponent.Change
    ) {
      writer.name("amount")
      Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
      writer.name("displayReason")
      // A null displayReason is written as a JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayReason)
      writer.name("pricingCalculatorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pricingCalculatorId)
      writer.name("pricingCalculatorReason")
      StringAdapter.toJson(writer, customScalarAdapters, value.pricingCalculatorReason)
    }
  }

  /**
   * Amount, Total, OriginalAmount and OriginalUnitAmount are all built the same way: the object's
   * __typename is kept next to a Money fragment parsed from the same JSON object.
   */
  @Instrumented
  public object Amount : Adapter<nz.co.fenrevel.koru.fragment.PriceComponent.Amount> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the object twice, so it needs the buffered reader that obj(true) provides at each call
     * site.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceComponent.Amount {
      var __typename: String? = null

      // First pass: takes only __typename; any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object, so the Money adapter sees every key,
      // including those the first pass did not read.
      reader.rewind()
      val money_0 = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      // This check runs after the Money parse, so if both the Money fields and __typename are
      // faulty, the Money adapter's failure is the one raised.
      check(__typename != null, { missingField(reader, "__typename") })
      return nz.co.fenrevel.koru.fragment.PriceComponent.Amount(
        __typename = __typename,
        money = money_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.PriceComponent.Amount
    ) {
      // Writes __typename and then the Money fields into the same JSON object, giving one flat
      // object, just as fromJson reads both from one object. This method opens no object of its
      // own; the obj wrapper writes the braces.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Same two-pass pattern as Amount, used for the component's total.
   */
  @Instrumented
  public object Total : Adapter<nz.co.fenrevel.koru.fragment.PriceComponent.Total> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceComponent.Total {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, Money could not read the fields that the __typename pass skipped.
      reader.rewind()
      val money_0 = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      check(__typename != null, { missingField(reader, "__typename") })
      return nz.co.fenrevel.koru.fragment.PriceComponent.Total(
        __typename = __typename,
        money = money_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.PriceComponent.Total
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Same two-pass pattern as Amount, used for the originalAmount field.
   */
  @Instrumented
  public object OriginalAmount : Adapter<nz.co.fenrevel.koru.fragment.PriceComponent.OriginalAmount> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceComponent.OriginalAmount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered object so that Money parses it from its first key.
      reader.rewind()
      val money_0 = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      check(__typename != null, { missingField(reader, "__typename") })
      return nz.co.fenrevel.koru.fragment.PriceComponent.OriginalAmount(
        __typename = __typename,
        money = money_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.PriceComponent.OriginalAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Same two-pass pattern as Amount, used for the originalUnitAmount field.
   */
  @Instrumented
  public object OriginalUnitAmount : Adapter<nz.co.fenrevel.koru.fragment.PriceComponent.OriginalUnitAmount> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceComponent.OriginalUnitAmount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in the other money adapters, the second read starts from the beginning of the buffered
      // object.
      reader.rewind()
      val money_0 = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      check(__typename != null, { missingField(reader, "__typename") })
      return nz.co.fenrevel.koru.fragment.PriceComponent.OriginalUnitAmount(
        __typename = __typename,
        money = money_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.PriceComponent.OriginalUnitAmount
    ) {
      // The Money fields follow __typename inside one object, as in the other three money
      // adapters.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }
}
