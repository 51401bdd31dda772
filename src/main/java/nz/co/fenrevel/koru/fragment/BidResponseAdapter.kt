/*
 * Converts a bid's JSON to and from the Bid fragment class through Apollo's Adapter interface.
 * Reading walks the object's keys with selectName against a fixed name list and stores each value
 * in a nullable local. The Bid is only built after the keys are used up, so all required fields
 * are checked at once. Writing emits every field name followed by its value, in the same order as
 * the name list. Scalars go through Apollo's built-in adapters, and the timestamp is handled as an
 * Instant by JavaInstantAdapter.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

object BidImpl_ResponseAdapter {
  @Instrumented
  object Bid : Adapter<nz.co.fenrevel.koru.fragment.Bid> {
    /**
     * Each name's position is the index that selectName returns and the when branches in fromJson
     * match on. For example, createdAt at index 3 is read by branch 3 with JavaInstantAdapter.
     * Inserting or reordering a name without renumbering the branches sends values into the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "authorisedByAutoBid",
        "bidder",
        "createdAt",
        "hiddenFromMyFenreVel",
        "id",
        "organizationId",
        "isAutoBid",
        "isRemoved",
        "removedBy",
        "type",
        "urn"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Bid {
      // Every field starts as null so a key that never appears can be detected later. For the four
      // optional fields, an absent key and an explicit JSON null both end up as null.
      var amount: Double? = null
      var authorisedByAutoBid: String? = null
      var bidder: String? = null
      var createdAt: Instant? = null
      var hiddenFromMyFenreVel: Boolean? = null
      var id: String? = null
      var organizationId: String? = null
      var isAutoBid: Boolean? = null
      var isRemoved: Boolean? = null
      var removedBy: String? = null
      var type: String? = null
      var urn: String? = null
      // If a key occurs twice, the later value overwrites the earlier one. The loop ends on the
      // first selectName result outside 0 to 11.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> authorisedByAutoBid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bidder = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          4 -> hiddenFromMyFenreVel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isAutoBid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isRemoved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> removedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> urn = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields fall back to missingField, whose Nothing return type means it throws, so a
      // Bid is never built with a required field absent. authorisedByAutoBid, isAutoBid, isRemoved
      // and removedBy are passed on as they are.
      return nz.co.fenrevel.koru.fragment.Bid(
        amount = amount ?: missingField(reader, "amount"),
        authorisedByAutoBid = authorisedByAutoBid,
        bidder = bidder ?: missingField(reader, "bidder"),
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        hiddenFromMyFenreVel = hiddenFromMyFenreVel ?: missingField(reader, "hiddenFromMyFenreVel"),
        id = id ?: missingField(reader, "id"),
        organizationId = organizationId ?: missingField(reader, "organizationId"),
        isAutoBid = isAutoBid,
        isRemoved = isRemoved,
        removedBy = removedBy,
        type = type ?: missingField(reader, "type"),
        urn = urn ?: missingField(reader, "urn")
      )
    }

    /**
     * Writes only name and value pairs, never beginObject or endObject, so the caller must already
     * have opened the enclosing object and must close it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Bid
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("authorisedByAutoBid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorisedByAutoBid)
      writer.name("bidder")
      StringAdapter.toJson(writer, customScalarAdapters, value.bidder)
      writer.name("createdAt")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("hiddenFromMyFenreVel")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hiddenFromMyFenreVel)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("isAutoBid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoBid)
      writer.name("isRemoved")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
      writer.name("removedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.removedBy)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("urn")
      StringAdapter.toJson(writer, customScalarAdapters, value.urn)
    }
  }
}
