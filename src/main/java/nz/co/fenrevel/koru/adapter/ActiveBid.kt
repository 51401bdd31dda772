package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
public object `GetListingQuery_ResponseAdapter$ActiveBid` : Adapter<GetListingQuery.ActiveBid> {
  /**
   * The index of each name here is the case number in fromJson, so reordering this list requires
   * renumbering those cases.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "amount", "bidder",
      "authorisedByAutoBid", "isRemoved", "removedBy")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.ActiveBid {
    var id: String? = null
    var createdAt: Instant? = null
    var amount: Double? = null
    var bidder: String? = null
    var authorisedByAutoBid: String? = null
    var isRemoved: Boolean? = null
    var removedBy: String? = null

    // Fields may arrive in any order; a name missing from the list returns an index outside 0 to 6
    // and ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // createdAt is a custom scalar decoded by JavaInstantAdapter into java.time.Instant.
        1 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
        2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> bidder = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> authorisedByAutoBid = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        5 -> isRemoved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> removedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the four non-nullable fields are checked; the nullable ones stay null when absent, and
    // no error is raised for them.
    if (id == null) {
      missingField(reader, "id")
    }
    if (createdAt == null) {
      missingField(reader, "createdAt")
    }
    if (amount == null) {
      missingField(reader, "amount")
    }
    if (bidder == null) {
      missingField(reader, "bidder")
    }
    return GetListingQuery.ActiveBid(
      id,
      createdAt,
      amount,
      bidder,
      authorisedByAutoBid,
      isRemoved,
      removedBy,
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.ActiveBid,
  ) {
    // Every field is written even when null, in the same order as RESPONSE_NAMES.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("createdAt")
    JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("bidder")
    StringAdapter.toJson(writer, customScalarAdapters, value.bidder)
    writer.name("authorisedByAutoBid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorisedByAutoBid)
    writer.name("isRemoved")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
    writer.name("removedBy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.removedBy)
  }
}
