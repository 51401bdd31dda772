/*
 * Converts the price summary between JSON and the PriceSummaryComponent tree, with one adapter
 * object per nested type. The top-level adapter reads amount, changes and originalAmount and
 * passes each one to its nested adapter, and Change passes its amount to Amount1. The three amount
 * adapters read __typename, rewind, and hand the same object to the MoneyValue adapter, so callers
 * wrap them with obj(true), which buffers the object so it can be replayed. The adapters keep no
 * mutable state, and each call works only on the reader or writer it is given.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

object PriceSummaryComponentImpl_ResponseAdapter {
  @Instrumented
  object Amount : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount> {
    /**
     * selectName returns position 0 for __typename, and that is the only key this first pass
     * assigns.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount {
      var __typename: String? = null
      // The loop runs until selectName returns anything other than 0, and a repeated __typename
      // simply overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The MoneyValue fragment reads the same object again from the start
      reader.rewind()
      val moneyValue = MoneyValueImpl_ResponseAdapter.MoneyValue.fromJson(reader, customScalarAdapters)

      // If no __typename was seen, missingField fails the whole read rather than building an
      // Amount with a null type name.
      return nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount(
        __typename = __typename ?: missingField(reader, "__typename"),
        moneyValue = moneyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call comes before this one, because the MoneyValue adapter writes its own
      // keys into the same object as __typename, which mirrors the rewind on the read side.
      MoneyValueImpl_ResponseAdapter.MoneyValue.toJson(writer, customScalarAdapters, value.moneyValue)
    }
  }

  /**
   * Follows the same steps as Amount but builds the Amount1 type that Change uses for each
   * change's amount.
   */
  @Instrumented
  object Amount1 : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount1> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The MoneyValue fragment reads the same object again from the start
      reader.rewind()
      val moneyValue = MoneyValueImpl_ResponseAdapter.MoneyValue.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount1(
        __typename = __typename ?: missingField(reader, "__typename"),
        moneyValue = moneyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyValueImpl_ResponseAdapter.MoneyValue.toJson(writer, customScalarAdapters, value.moneyValue)
    }
  }

  /**
   * Reads one entry of the changes list. It never rewinds, so the top-level adapter wraps it with
   * obj() without buffering.
   */
  @Instrumented
  object Change : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Change> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "displayReason",
        "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Change {
      var displayReason: String? = null
      var amount: nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this nested object so that Amount1's rewind can replay it for the
          // MoneyValue pass.
          1 -> amount = Amount1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // displayReason stays null when its key is absent or null, but a missing amount fails the
      // read, so a change object holding only an amount yields displayReason null.
      return nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Change(
        displayReason = displayReason,
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Change) {
      writer.name("displayReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayReason)
      writer.name("amount")
      // Both keys are always written, so a null displayReason comes out as an explicit JSON null.
      Amount1.obj(true).toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Follows the same steps as Amount for the original amount. Nullability is handled by the
   * caller's nullable() wrapper, so this adapter always expects an object.
   */
  @Instrumented
  object OriginalAmount : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryComponent.OriginalAmount> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryComponent.OriginalAmount {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The MoneyValue fragment reads the same object again from the start
      reader.rewind()
      val moneyValue = MoneyValueImpl_ResponseAdapter.MoneyValue.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.PriceSummaryComponent.OriginalAmount(
        __typename = __typename ?: missingField(reader, "__typename"),
        moneyValue = moneyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.PriceSummaryComponent.OriginalAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyValueImpl_ResponseAdapter.MoneyValue.toJson(writer, customScalarAdapters, value.moneyValue)
    }
  }

  /**
   * Reads the whole fragment, starting with the reader already inside the fragment's object.
   */
  @Instrumented
  object PriceSummaryComponent : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryComponent> {
    /**
     * selectName returns indices 0, 1 and 2 for these keys, and those indices pick the branches
     * below, so this order must match the when cases.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "changes",
        "originalAmount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryComponent {
      var amount: nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Amount? = null
      var changes: List<nz.co.fenrevel.koru.fragment.PriceSummaryComponent.Change>? = null
      var originalAmount: nz.co.fenrevel.koru.fragment.PriceSummaryComponent.OriginalAmount? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list and an empty array gives an empty list. Each element is
          // read as its own object through Change.
          1 -> changes = Change.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null and an absent key both leave originalAmount null, so the two cases cannot
          // be told apart afterwards.
          2 -> originalAmount = OriginalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only amount is required. For example, with amount and changes: null, the loop takes
      // indices 0 and 1 and then ends, and the result has changes and originalAmount both null.
      return nz.co.fenrevel.koru.fragment.PriceSummaryComponent(
        amount = amount ?: missingField(reader, "amount"),
        changes = changes,
        originalAmount = originalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.PriceSummaryComponent) {
      // Keys are written in RESPONSE_NAMES order, and a null changes or originalAmount is written
      // as an explicit null rather than left out.
      writer.name("amount")
      Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
      writer.name("changes")
      Change.obj().list().nullable().toJson(writer, customScalarAdapters, value.changes)
      writer.name("originalAmount")
      OriginalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.originalAmount)
    }
  }
}
