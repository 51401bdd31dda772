package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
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
import java.time.Instant
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps a trade. id and soldDateTime may be null; purchaseId and items are required.
 */
public object `YourPurchasesQuery_ResponseAdapter$Trade` : Adapter<YourPurchasesQuery.Trade> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "purchaseId",
    "soldDateTime",
    "items"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.Trade {
    var id: String? = null
    var purchaseId: String? = null
    var soldDateTime: Instant? = null
    var items: List<YourPurchasesQuery.Item1>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> purchaseId = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null leaves soldDateTime null instead of failing the parse.
        2 -> soldDateTime =
            JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Each list element must be a non-null Item1 object.
        3 -> items =
            `YourPurchasesQuery_ResponseAdapter$Item1`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and soldDateTime are nullable, so only purchaseId and items are checked.
    if (purchaseId == null) {
      missingField(reader, "purchaseId")
    }
    if (items == null) {
      missingField(reader, "items")
    }
    return YourPurchasesQuery.Trade(
      id = id,
      purchaseId = purchaseId,
      soldDateTime = soldDateTime,
      items = items
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.Trade
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("purchaseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)

    writer.name("soldDateTime")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.soldDateTime)

    writer.name("items")
    `YourPurchasesQuery_ResponseAdapter$Item1`.obj().list().toJson(writer, customScalarAdapters, value.items)
  }
}
