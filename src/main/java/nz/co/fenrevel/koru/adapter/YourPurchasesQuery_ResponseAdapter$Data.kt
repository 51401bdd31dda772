package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Root adapter for the query result; yourPurchases is its only and required field.
 */
public object `YourPurchasesQuery_ResponseAdapter$Data` : Adapter<YourPurchasesQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "yourPurchases"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.Data {
    var yourPurchases: YourPurchasesQuery.YourPurchases? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> yourPurchases =
            `YourPurchasesQuery_ResponseAdapter$YourPurchases`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without yourPurchases there is no usable result, so parsing fails here.
    if (yourPurchases == null) {
      missingField(reader, "yourPurchases")
    }
    return YourPurchasesQuery.Data(
      yourPurchases = yourPurchases
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.Data
  ) {
    writer.name("yourPurchases")
    `YourPurchasesQuery_ResponseAdapter$YourPurchases`.obj().toJson(writer, customScalarAdapters, value.yourPurchases)
  }
}
