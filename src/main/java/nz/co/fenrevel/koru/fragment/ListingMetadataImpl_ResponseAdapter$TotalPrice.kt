package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Only amount is required; the other three fields may be absent or null and stay null.
 */
public object `ListingMetadataImpl_ResponseAdapter$TotalPrice` : Adapter<ListingMetadata.TotalPrice> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "amount",
    "originalAmountToDisplay",
    "priceChangeToDisplay",
    "reason"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingMetadata.TotalPrice {
    var amount: ListingMetadata.Amount? = null
    var originalAmountToDisplay: ListingMetadata.OriginalAmountToDisplay? = null
    var priceChangeToDisplay: String? = null
    var reason: String? = null

    // selectName returns the index into RESPONSE_NAMES, so the order of that list and of these
    // branches must match.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) lets the nested adapter rewind within its own object, so any fragments it
        // contains can be read.
        0 -> amount = `ListingMetadataImpl_ResponseAdapter$Amount`.obj(true).fromJson(reader,
            customScalarAdapters)
        // nullable() accepts a JSON null here, unlike amount, which would fail on null.
        1 -> originalAmountToDisplay =
            `ListingMetadataImpl_ResponseAdapter$OriginalAmountToDisplay`.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        2 -> priceChangeToDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Absent and explicit-null amounts both end here, since the amount adapter is not nullable.
    if (amount == null) {
      missingField(reader, "amount")
    }

    return ListingMetadata.TotalPrice(
      amount = amount,
      originalAmountToDisplay = originalAmountToDisplay,
      priceChangeToDisplay = priceChangeToDisplay,
      reason = reason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingMetadata.TotalPrice
  ) {
    writer.name("amount")
    `ListingMetadataImpl_ResponseAdapter$Amount`.obj(true).toJson(writer, customScalarAdapters, value.amount)
    // Every key is written even when its value is null, producing explicit nulls rather than
    // omitted keys.
    writer.name("originalAmountToDisplay")
    `ListingMetadataImpl_ResponseAdapter$OriginalAmountToDisplay`.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.originalAmountToDisplay)
    writer.name("priceChangeToDisplay")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceChangeToDisplay)
    writer.name("reason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
