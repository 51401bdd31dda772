/*
 * Writes a MoneyValueInput's fields into a JSON object that the caller has already opened, for a
 * GraphQL request. It never reads one. amount is always written, as a JSON number through
 * DoubleAdapter. currency is written only when Optional.Present, so leaving it Absent sends just
 * the amount, e.g. {"amount": 12.5}.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.MoneyValueInput

@Instrumented
object MoneyValueInput_InputAdapter : Adapter<MoneyValueInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyValueInput {
    // Parsing is refused, because the type only goes out in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MoneyValueInput,
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    if (value.currency is Optional.Present) {
      writer.name("currency")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
