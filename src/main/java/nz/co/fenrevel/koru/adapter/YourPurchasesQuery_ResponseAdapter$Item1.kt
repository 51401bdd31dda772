package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps a traded item, where quantity is required and buyerTotal and listing may be null.
 */
public object `YourPurchasesQuery_ResponseAdapter$Item1` : Adapter<YourPurchasesQuery.Item1> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "quantity",
    "buyerTotal",
    "listing"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.Item1 {
    // quantity is parsed as a Double, so a value such as 2 arrives as 2.0.
    var quantity: Double? = null
    var buyerTotal: YourPurchasesQuery.BuyerTotal? = null
    var listing: YourPurchasesQuery.Listing? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper accepts a JSON null and leaves buyerTotal null instead of failing.
        1 -> buyerTotal =
            `YourPurchasesQuery_ResponseAdapter$BuyerTotal`.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> listing =
            `YourPurchasesQuery_ResponseAdapter$Listing`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only quantity is checked, because the other two fields accept null.
    if (quantity == null) {
      missingField(reader, "quantity")
    }
    return YourPurchasesQuery.Item1(
      quantity = quantity,
      buyerTotal = buyerTotal,
      listing = listing
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.Item1
  ) {
    writer.name("quantity")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)

    writer.name("buyerTotal")
    `YourPurchasesQuery_ResponseAdapter$BuyerTotal`.obj().nullable().toJson(writer, customScalarAdapters, value.buyerTotal)

    writer.name("listing")
    `YourPurchasesQuery_ResponseAdapter$Listing`.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}
