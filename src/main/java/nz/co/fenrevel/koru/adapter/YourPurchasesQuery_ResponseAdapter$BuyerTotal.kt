package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps the buyerTotal object to and from JSON, which holds one required field, amount.
 */
public object `YourPurchasesQuery_ResponseAdapter$BuyerTotal` : Adapter<YourPurchasesQuery.BuyerTotal> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "amount"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.BuyerTotal {
    // Stays null until the key is read, so an absent amount can be detected after the loop.
    var amount: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null amount fails the parse here and never yields a BuyerTotal.
    if (amount == null) {
      missingField(reader, "amount")
    }
    return YourPurchasesQuery.BuyerTotal(
      amount = amount
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.BuyerTotal
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}
