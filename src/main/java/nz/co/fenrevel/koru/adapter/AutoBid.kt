package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery

object AutoBid : Adapter<GetListingQuery.AutoBid> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "createdAt",
    "maxAmount",
    "bidder",
    "valid"
  )

  /**
   * Every field here is non-nullable, so the record is rejected unless all four keys carry values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.AutoBid {
    var createdAt: Instant? = null
    var maxAmount: Double? = null
    var bidder: String? = null
    var valid: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // createdAt is parsed by JavaInstantAdapter into a java.time.Instant rather than kept as
        // text.
        0 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
        // maxAmount is a Double, so an amount such as 10.1 keeps binary floating-point rounding.
        1 -> maxAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> bidder = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetListingQuery.AutoBid(
      createdAt = createdAt ?: missingField(reader, "createdAt"),
      maxAmount = maxAmount ?: missingField(reader, "maxAmount"),
      bidder = bidder ?: missingField(reader, "bidder"),
      valid = valid ?: missingField(reader, "valid")
    )
  }

  /**
   * The field order matches RESPONSE_NAMES.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.AutoBid
  ) {
    writer.name("createdAt")
    JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("maxAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
    writer.name("bidder")
    StringAdapter.toJson(writer, customScalarAdapters, value.bidder)
    writer.name("valid")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
  }
}
