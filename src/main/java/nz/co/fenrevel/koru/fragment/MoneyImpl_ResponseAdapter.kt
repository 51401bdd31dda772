/*
 * Converts the Money fragment between Apollo JSON and Kotlin objects. Money.fromJson reads amount
 * and currency by name and hands the currency object to Currency. Currency first scans that object
 * for __typename, then rewinds and lets CurrencyImpl_ResponseAdapter.Currency read the same
 * object's fields again. toJson reverses this, writing __typename and the Currency fragment fields
 * into one JSON object. A required field that is absent fails through missingField once the read
 * loop ends.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object MoneyImpl_ResponseAdapter {
  @Instrumented
  object Currency : Adapter<nz.co.fenrevel.koru.fragment.Money.Currency> {
    /**
     * Only __typename is picked out here; the remaining fields are read by the nested fragment
     * adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Money.Currency {
      var __typename: String? = null
      while(true) {
        // Any result other than 0 ends the loop, so other keys stay unread for now.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so the fragment adapter sees every field,
      // __typename included.
      reader.rewind()
      val currency = CurrencyImpl_ResponseAdapter.Currency.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return nz.co.fenrevel.koru.fragment.Money.Currency(
        __typename = __typename,
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Money.Currency
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object as __typename, with no wrapping name.
      CurrencyImpl_ResponseAdapter.Currency.toJson(writer, customScalarAdapters, value.currency)
    }

  }

  @Instrumented
  object Money : Adapter<nz.co.fenrevel.koru.fragment.Money> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Money {
      var amount: Double? = null
      var currency: nz.co.fenrevel.koru.fragment.Money.Currency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Currency in a buffered object reader, and the rewind in
          // Currency.fromJson relies on that buffering.
          1 -> currency = Currency.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run after the loop, so the order of keys in the JSON does not matter.
      if (amount == null) missingField(reader, "amount")
      if (currency == null) missingField(reader, "currency")
      return nz.co.fenrevel.koru.fragment.Money(
        amount = amount,
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Money
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Currency.obj(true).toJson(writer, customScalarAdapters, value.currency)
    }

  }
}
