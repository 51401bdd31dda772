/*
 * Converts the Price fragment between JSON and its Kotlin data classes with Apollo adapters. The
 * Price adapter reads its four fields in a selectName loop and hands amount and
 * originalAmountToDisplay to the nested adapters, wrapped in obj(true) so each nested object is
 * buffered. Each nested adapter reads only __typename, then rewinds and lets the MoneyValue
 * fragment adapter read the same object, so one JSON object fills both the typename and the
 * embedded fragment. Writing mirrors this, putting the typename and the fragment fields into one
 * object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PriceImpl_ResponseAdapter {

  object Amount : Adapter<nz.co.fenrevel.koru.fragment.Price.Amount> {

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Price.Amount {
      var __typename: String? = null
      // The loop keeps reading until selectName no longer matches __typename, and the else branch
      // then ends it.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the MoneyValue adapter sees
      // every field, including those the loop passed over. Without it, the fragment would be
      // parsed from wherever the loop stopped.
      reader.rewind()
      val moneyValue = MoneyValueImpl_ResponseAdapter.MoneyValue.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.Price.Amount(
        __typename = __typename ?: missingField(reader, "__typename"),
        moneyValue = moneyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.Price.Amount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, because the fragment's fields go into the same object as
      // __typename, not into a nested one.
      MoneyValueImpl_ResponseAdapter.MoneyValue.toJson(writer, customScalarAdapters, value.moneyValue)
    }
  }

  object OriginalAmountToDisplay : Adapter<nz.co.fenrevel.koru.fragment.Price.OriginalAmountToDisplay> {

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Follows the same read, rewind and delegate sequence as Amount.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Price.OriginalAmountToDisplay {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moneyValue = MoneyValueImpl_ResponseAdapter.MoneyValue.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.Price.OriginalAmountToDisplay(
        __typename = __typename ?: missingField(reader, "__typename"),
        moneyValue = moneyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.Price.OriginalAmountToDisplay) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyValueImpl_ResponseAdapter.MoneyValue.toJson(writer, customScalarAdapters, value.moneyValue)
    }
  }

  object Price : Adapter<nz.co.fenrevel.koru.fragment.Price> {

    private val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "reason",
      "originalAmountToDisplay",
      "priceChangeToDisplay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Price {
      var amount: nz.co.fenrevel.koru.fragment.Price.Amount? = null
      var reason: String? = null
      var originalAmountToDisplay: nz.co.fenrevel.koru.fragment.Price.OriginalAmountToDisplay? = null
      var priceChangeToDisplay: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and that buffering is what lets Amount.fromJson
          // rewind it.
          0 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper maps a JSON null straight to null without calling the buffered
          // object adapter.
          2 -> originalAmountToDisplay = OriginalAmountToDisplay.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> priceChangeToDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only amount is required; reason, originalAmountToDisplay and priceChangeToDisplay stay
      // null when absent or null.
      return nz.co.fenrevel.koru.fragment.Price(
        amount = amount ?: missingField(reader, "amount"),
        reason = reason,
        originalAmountToDisplay = originalAmountToDisplay,
        priceChangeToDisplay = priceChangeToDisplay
      )
    }

    /**
     * All four names are always written, and null values are emitted as JSON null rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.Price) {
      writer.name("amount")
      Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("originalAmountToDisplay")
      OriginalAmountToDisplay.obj(true).nullable().toJson(writer, customScalarAdapters, value.originalAmountToDisplay)
      writer.name("priceChangeToDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceChangeToDisplay)
    }
  }
}
