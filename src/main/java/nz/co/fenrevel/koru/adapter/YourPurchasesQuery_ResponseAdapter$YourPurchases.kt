package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps the purchases page: a count and the list of items.
 */
public object `YourPurchasesQuery_ResponseAdapter$YourPurchases` :
    Adapter<YourPurchasesQuery.YourPurchases> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "count",
    "items"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.YourPurchases {
    var count: Long? = null
    var items: List<YourPurchasesQuery.Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // count is read as a Long and is not tied to the length of items.
        0 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
        1 -> items =
            `YourPurchasesQuery_ResponseAdapter$Item`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, but an empty items list with any count is accepted.
    if (count == null) {
      missingField(reader, "count")
    }
    if (items == null) {
      missingField(reader, "items")
    }
    return YourPurchasesQuery.YourPurchases(
      count = count,
      items = items
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.YourPurchases
  ) {
    writer.name("count")
    LongAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("items")
    `YourPurchasesQuery_ResponseAdapter$Item`.obj().list().toJson(writer, customScalarAdapters, value.items)
  }
}
