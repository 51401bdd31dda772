/*
 * Reads and writes a Currency fragment's JSON through Apollo's Adapter interface. fromJson
 * collects the four keys into nullable locals by their index in RESPONSE_NAMES and builds the
 * Currency only after the loop. toJson writes the same four names in the same order. type is the
 * only field not handled as a plain string; it goes through CurrencyType_ResponseAdapter in both
 * directions.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CurrencyType
import nz.co.fenrevel.koru.type.adapter.CurrencyType_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter

object CurrencyImpl_ResponseAdapter {
  @Instrumented
  object Currency : Adapter<nz.co.fenrevel.koru.fragment.Currency> {
    /**
     * Indices must match the when branches in fromJson; for example, symbol at index 2 is read by
     * branch 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "name",
        "symbol",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Currency {
      var code: String? = null
      var name: String? = null
      var symbol: String? = null
      var type: CurrencyType? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = CurrencyType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so any one still null after the loop reaches missingField,
      // which throws because it returns Nothing.
      return nz.co.fenrevel.koru.fragment.Currency(
        code = code ?: missingField(reader, "code"),
        name = name ?: missingField(reader, "name"),
        symbol = symbol ?: missingField(reader, "symbol"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes names and values only; the caller opens and closes the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Currency
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
      writer.name("type")
      CurrencyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
