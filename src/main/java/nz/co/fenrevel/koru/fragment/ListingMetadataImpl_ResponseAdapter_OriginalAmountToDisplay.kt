package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingMetadataImpl_ResponseAdapter$OriginalAmountToDisplay` :
    Adapter<ListingMetadata.OriginalAmountToDisplay> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.OriginalAmountToDisplay {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds so that MoneyValue parsing starts from the first field, including any skipped while
    // looking for __typename.
    reader.rewind()
    val moneyValue = `MoneyValueImpl_ResponseAdapter$MoneyValue`.fromJson(reader, customScalarAdapters)
    return ListingMetadata.OriginalAmountToDisplay(
      __typename = _typename ?: missingField(reader, "__typename"),
      moneyValue = moneyValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ListingMetadata.OriginalAmountToDisplay) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // MoneyValue adds its fields to this object directly after __typename.
    `MoneyValueImpl_ResponseAdapter$MoneyValue`.toJson(writer, customScalarAdapters,
        value.moneyValue)
  }
}
