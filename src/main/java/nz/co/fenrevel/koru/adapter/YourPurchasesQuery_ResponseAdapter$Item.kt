package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps a purchase item: id may be null, trades is required.
 */
public object `YourPurchasesQuery_ResponseAdapter$Item` : Adapter<YourPurchasesQuery.Item> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "trades"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.Item {
    var id: String? = null
    var trades: List<YourPurchasesQuery.Trade>? = null
    while (true) {
      // Index 0 is id and index 1 is trades, matching their order in RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> trades =
            `YourPurchasesQuery_ResponseAdapter$Trade`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is left unchecked because it is nullable; only trades must be present, though the list
    // may be empty.
    if (trades == null) {
      missingField(reader, "trades")
    }
    return YourPurchasesQuery.Item(
      id = id,
      trades = trades
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.Item
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("trades")
    `YourPurchasesQuery_ResponseAdapter$Trade`.obj().list().toJson(writer, customScalarAdapters, value.trades)
  }
}
