package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import java.time.Instant
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object `GetBidHistoryForHighestBidQuery_ResponseAdapter$ActiveBid` : Adapter<GetBidHistoryForHighestBidQuery.ActiveBid> {
  /**
   * Each name's position in this list is the index matched in the when below, so reordering it
   * means renumbering the branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "amount", "bidderSummary",
      "isRemoved")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBidHistoryForHighestBidQuery.ActiveBid {
    var id: String? = null
    var createdAt: Instant? = null
    var amount: Double? = null
    var bidderSummary: GetBidHistoryForHighestBidQuery.BidderSummary? = null
    var isRemoved: Boolean? = null

    // Fields may arrive in any order; the loop ends when selectName returns anything other than a
    // listed index, i.e. at the end of the object.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // createdAt is a custom scalar decoded to java.time.Instant rather than kept as a raw
        // string.
        1 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
        2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> bidderSummary = `GetBidHistoryForHighestBidQuery_ResponseAdapter$BidderSummary`.obj().fromJson(reader,
            customScalarAdapters)
        4 -> isRemoved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields throw through missingField if absent; isRemoved alone is nullable and may
    // stay null.
    if (id == null) missingField(reader, "id")
    if (createdAt == null) missingField(reader, "createdAt")
    if (amount == null) missingField(reader, "amount")
    if (bidderSummary == null) missingField(reader, "bidderSummary")

    return GetBidHistoryForHighestBidQuery.ActiveBid(
      id = id,
      createdAt = createdAt,
      amount = amount,
      bidderSummary = bidderSummary,
      isRemoved = isRemoved
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBidHistoryForHighestBidQuery.ActiveBid,
  ) {
    // Writes every field, including a null isRemoved, in the same order as RESPONSE_NAMES.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("createdAt")
    JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("bidderSummary")
    `GetBidHistoryForHighestBidQuery_ResponseAdapter$BidderSummary`.obj().toJson(writer,
        customScalarAdapters, value.bidderSummary)
    writer.name("isRemoved")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
  }
}
