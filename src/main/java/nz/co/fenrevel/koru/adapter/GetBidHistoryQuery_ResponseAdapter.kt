/*
 * Converts the bid history query's JSON response into nested GetBidHistoryQuery values and writes
 * those values back out as JSON, one adapter object per level: Data, Listing, AuctionInformation,
 * ActiveBid, BidderSummary, Feedback. Each fromJson loops over the names of the current object,
 * hands each value to a scalar adapter or to the next level's adapter, and builds the value once
 * the reader stops matching names. Nested levels are reached through obj(), which opens and closes
 * the JSON object around the inner adapter. Required fields that never arrive end in missingField,
 * which throws. The adapters keep no state between calls.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.GetBidHistoryQuery

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "unused",
  "USELESS_CAST",
  "USELESS_IS_CHECK",
)
public object GetBidHistoryQuery_ResponseAdapter {
  @Instrumented()
  public object Data : Adapter<GetBidHistoryQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, and the when
     * branches below depend on it, so adding or reordering names means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    /**
     * Keys may arrive in any order, because each one is dispatched by its index. A repeated key
     * overwrites the earlier value. Any result not listed in the when, including the end of the
     * object, returns whatever has been collected so far.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryQuery.Data {
      var listing: GetBidHistoryQuery.Listing?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The listing is nullable, so a JSON null or an absent key both give a Data whose
          // listing is null, and neither throws.
          0 -> listing = Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
         return GetBidHistoryQuery.Data(listing = listing)
        }
      }
    }

    /**
     * Writes only the name and value pairs, so it must run inside an object the caller has already
     * opened, as obj() does for nested levels.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBidHistoryQuery.Data,
    ) {
      writer.name("listing")
          Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  @Instrumented()
  public object Listing : Adapter<GetBidHistoryQuery.Listing> {
    /**
     * The auctionInformation field is optional, while id and __typename are required and checked
     * by missingField when the object ends.
     */
    private val RESPONSE_NAMES: List<String> = listOf("auctionInformation", "id", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryQuery.Listing {
      var auctionInformation: GetBidHistoryQuery.AuctionInformation?  = null
      var id: String?  = null
      var __typename: String?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a Listing with no auction information, rather than an error.
          0 -> auctionInformation = AuctionInformation.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->
         return GetBidHistoryQuery.Listing(
                auctionInformation = auctionInformation, 
                id = id ?: missingField(reader, "id"), 
                __typename = __typename ?: missingField(reader, "__typename")
              )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBidHistoryQuery.Listing,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES. A null auctionInformation is
      // written as an explicit null value, and the key itself is kept.
      writer.name("auctionInformation")
          AuctionInformation.obj().nullable().toJson(writer, customScalarAdapters, value.auctionInformation)
      writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  @Instrumented()
  public object AuctionInformation : Adapter<GetBidHistoryQuery.AuctionInformation> {
    private val RESPONSE_NAMES: List<String> = listOf("activeBids")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryQuery.AuctionInformation {
      var activeBids: List<GetBidHistoryQuery.ActiveBid>?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array whose elements must all be objects, because obj() is not wrapped in
          // nullable(). An empty array gives an empty list, which counts as present, so only an
          // absent key reaches missingField.
          0 -> activeBids = ActiveBid.obj().list().fromJson(reader, customScalarAdapters)
          else ->
         return GetBidHistoryQuery.AuctionInformation(
                activeBids = activeBids ?: missingField(reader, "activeBids")
              )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBidHistoryQuery.AuctionInformation,
    ) {
      writer.name("activeBids")
          ActiveBid.obj().list().toJson(writer, customScalarAdapters, value.activeBids)
    }
  }

  @Instrumented()
  public object ActiveBid : Adapter<GetBidHistoryQuery.ActiveBid> {
    /**
     * Of these five fields, only isRemoved may be absent or null. The other four are checked when
     * the object ends.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "amount", "bidderSummary", "isRemoved")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryQuery.ActiveBid {
      var id: String?  = null
      var createdAt: Instant?  = null
      var amount: Double?  = null
      var bidderSummary: GetBidHistoryQuery.BidderSummary?  = null
      var isRemoved: Boolean?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The timestamp is parsed into a java.time.Instant by the Java time adapter.
          1 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter turns the number into a Double, so a whole-number amount such as 25 is
          // read as 25.0.
          2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The bidder summary must be a non-null object, because nullable() is not applied here
          // as it is for listing.
          3 -> bidderSummary = BidderSummary.obj().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null. Together with skipping missingField below,
          // this means an absent or null isRemoved both leave the property null.
          4 -> isRemoved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->
         return GetBidHistoryQuery.ActiveBid(
                id = id ?: missingField(reader, "id"), 
                createdAt = createdAt ?: missingField(reader, "createdAt"), 
                amount = amount ?: missingField(reader, "amount"), 
                bidderSummary = bidderSummary ?: missingField(reader, "bidderSummary"), 
                isRemoved = isRemoved
              )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBidHistoryQuery.ActiveBid,
    ) {
      writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
          JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("amount")
          DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("bidderSummary")
          BidderSummary.obj().toJson(writer, customScalarAdapters, value.bidderSummary)
      writer.name("isRemoved")
          // A null isRemoved is written as a JSON null, so reading the output back gives the same
          // value.
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
    }
  }

  @Instrumented()
  public object BidderSummary : Adapter<GetBidHistoryQuery.BidderSummary> {
    /**
     * All five names are required, so a bidder summary lacking any of them throws when its object
     * ends.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "username", "feedback", "isNewMember", "isLowTrustMember")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryQuery.BidderSummary {
      var id: String?  = null
      var username: String?  = null
      var feedback: GetBidHistoryQuery.Feedback?  = null
      var isNewMember: Boolean?  = null
      var isLowTrustMember: Boolean?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> feedback = Feedback.obj().fromJson(reader, customScalarAdapters)
          // The two membership flags use the non-null BooleanAdapter, so a JSON null here fails in
          // the adapter instead of reaching missingField.
          3 -> isNewMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isLowTrustMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->
         return GetBidHistoryQuery.BidderSummary(
                id = id ?: missingField(reader, "id"), 
                username = username ?: missingField(reader, "username"), 
                feedback = feedback ?: missingField(reader, "feedback"), 
                isNewMember = isNewMember ?: missingField(reader, "isNewMember"), 
                isLowTrustMember = isLowTrustMember ?: missingField(reader, "isLowTrustMember")
              )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBidHistoryQuery.BidderSummary,
    ) {
      writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
          StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("feedback")
          Feedback.obj().toJson(writer, customScalarAdapters, value.feedback)
      writer.name("isNewMember")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewMember)
      writer.name("isLowTrustMember")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.isLowTrustMember)
    }
  }

  @Instrumented()
  public object Feedback : Adapter<GetBidHistoryQuery.Feedback> {
    private val RESPONSE_NAMES: List<String> = listOf("uniquePositiveFeedback", "uniqueNegativeFeedback")

    /**
     * For {"uniqueNegativeFeedback":3,"uniquePositiveFeedback":10}, selectName returns 1, then 0,
     * then leaves the when at the object's end, giving Feedback(10, 3). If the negative count is
     * absent, missingField throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryQuery.Feedback {
      var uniquePositiveFeedback: Int?  = null
      var uniqueNegativeFeedback: Int?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uniquePositiveFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> uniqueNegativeFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
          else ->
         return GetBidHistoryQuery.Feedback(
                uniquePositiveFeedback = uniquePositiveFeedback ?: missingField(reader, "uniquePositiveFeedback"), 
                uniqueNegativeFeedback = uniqueNegativeFeedback ?: missingField(reader, "uniqueNegativeFeedback")
              )
        }
      }
    }

    /**
     * Writes the positive count before the negative one, whatever order the counts were read in,
     * so a round trip may reorder the keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBidHistoryQuery.Feedback,
    ) {
      writer.name("uniquePositiveFeedback")
          IntAdapter.toJson(writer, customScalarAdapters, value.uniquePositiveFeedback)
      writer.name("uniqueNegativeFeedback")
          IntAdapter.toJson(writer, customScalarAdapters, value.uniqueNegativeFeedback)
    }
  }
}
