/*
 * Converts the JSON response of the highest-bid history query to and from its typed model objects,
 * with one adapter object per nested type. Reading starts at Data, which passes the listing to
 * Listing, then to AuctionInformation, then to a list of ActiveBid, and each bid reads a
 * BidderSummary and its Feedback. Each fromJson collects fields into local nullable variables in
 * whatever order the JSON gives them. It rejects the object through missingField when a required
 * field never arrived, and only then builds the model. Each toJson writes the same fields back in
 * a fixed order and relies on the caller's obj() wrapper to open and close the surrounding JSON
 * object.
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
import java.time.Instant
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery

/**
 * Container only: it holds no state, and its nested adapters are stateless singletons that can be
 * reused for every response.
 */
public object GetBidHistoryForHighestBidQuery_ResponseAdapter {
  /**
   * Reads and writes one bid in the auction's list; id, createdAt, amount and bidderSummary are
   * required, while isRemoved may be absent or null.
   */
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public object ActiveBid : Adapter<GetBidHistoryForHighestBidQuery.ActiveBid> {
    /**
     * The position in this list is the number selectName returns, so it must stay in step with the
     * when branches below: "id" is 0 and "isRemoved" is 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "amount", "bidderSummary",
        "isRemoved")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBidHistoryForHighestBidQuery.ActiveBid {
      // Every field starts as null so that a key never seen in the JSON can be told apart from one
      // that was read.
      var id: String? = null
      var createdAt: Instant? = null
      var amount: Double? = null
      var bidderSummary: GetBidHistoryForHighestBidQuery.BidderSummary? = null
      var isRemoved: Boolean? = null

      // Keys are matched by name rather than by position, so {"amount": 12.5, "id": "b1", ...}
      // fills amount from branch 2 and id from branch 0 regardless of order; the loop ends once
      // selectName returns an index outside 0..4.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj() is needed because the bidder summary is a nested JSON object; the wrapper
          // consumes its opening and closing braces around BidderSummary.fromJson.
          3 -> bidderSummary = GetBidHistoryForHighestBidQuery_ResponseAdapter.BidderSummary.obj().fromJson(reader,
              customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null here, and no missingField check follows for
          // isRemoved, so an absent key also yields null.
          4 -> isRemoved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field that is still null after the loop makes missingField fail the parse
      // with that field's name, instead of building a partial bid.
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

    /**
     * Writes only the name/value pairs; the enclosing object braces come from the obj() wrapper
     * that callers such as AuctionInformation use.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBidHistoryForHighestBidQuery.ActiveBid,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("bidderSummary")
      // Mirrors the read side: the nested summary is written through the same obj() wrapper, so it
      // appears as its own JSON object.
      GetBidHistoryForHighestBidQuery_ResponseAdapter.BidderSummary.obj().toJson(writer,
          customScalarAdapters, value.bidderSummary)
      writer.name("isRemoved")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
    }
  }

  /**
   * Wraps the auction's list of active bids; the list itself is required, but an empty JSON array
   * passes and gives an empty list.
   */
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public object AuctionInformation : Adapter<GetBidHistoryForHighestBidQuery.AuctionInformation> {
    private val RESPONSE_NAMES: List<String> = listOf("activeBids")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBidHistoryForHighestBidQuery.AuctionInformation {
      var activeBids: List<GetBidHistoryForHighestBidQuery.ActiveBid>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the ActiveBid object adapter to each element in
          // order, so a bid missing a required field fails the whole list.
          0 -> activeBids = GetBidHistoryForHighestBidQuery_ResponseAdapter.ActiveBid.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent activeBids key fails here, unlike an empty array, which passes.
      if (activeBids == null) missingField(reader, "activeBids")

      return GetBidHistoryForHighestBidQuery.AuctionInformation(
        activeBids = activeBids
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBidHistoryForHighestBidQuery.AuctionInformation,
    ) {
      writer.name("activeBids")
      GetBidHistoryForHighestBidQuery_ResponseAdapter.ActiveBid.obj().list().toJson(writer,
          customScalarAdapters, value.activeBids)
    }
  }

  /**
   * Describes the bidder; all five fields are required, so a summary that lacks, for example,
   * isLowTrustMember is rejected rather than given a default.
   */
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public object BidderSummary : Adapter<GetBidHistoryForHighestBidQuery.BidderSummary>
      {
    private val RESPONSE_NAMES: List<String> = listOf("id", "username", "feedback", "isNewMember",
        "isLowTrustMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBidHistoryForHighestBidQuery.BidderSummary {
      var id: String? = null
      var username: String? = null
      var feedback: GetBidHistoryForHighestBidQuery.Feedback? = null
      var isNewMember: Boolean? = null
      var isLowTrustMember: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> feedback = GetBidHistoryForHighestBidQuery_ResponseAdapter.Feedback.obj().fromJson(reader,
              customScalarAdapters)
          // BooleanAdapter, unlike the NullableBooleanAdapter used for isRemoved, is used for
          // these two flags, which the check below also requires to be present.
          3 -> isNewMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isLowTrustMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (username == null) missingField(reader, "username")
      if (feedback == null) missingField(reader, "feedback")
      if (isNewMember == null) missingField(reader, "isNewMember")
      if (isLowTrustMember == null) missingField(reader, "isLowTrustMember")

      return GetBidHistoryForHighestBidQuery.BidderSummary(
        id = id,
        username = username,
        feedback = feedback,
        isNewMember = isNewMember,
        isLowTrustMember = isLowTrustMember
      )
    }

    /**
     * The field order written here matches RESPONSE_NAMES, so output read back by fromJson maps
     * every key to the same branch.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBidHistoryForHighestBidQuery.BidderSummary,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("feedback")
      GetBidHistoryForHighestBidQuery_ResponseAdapter.Feedback.obj().toJson(writer,
          customScalarAdapters, value.feedback)
      writer.name("isNewMember")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewMember)
      writer.name("isLowTrustMember")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLowTrustMember)
    }
  }

  /**
   * Root of the response and the entry point that starts the chain of nested adapters.
   */
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public object Data : Adapter<GetBidHistoryForHighestBidQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    /**
     * No missingField check exists in this method, so both an absent listing key and a JSON null
     * produce a Data with a null listing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryForHighestBidQuery.Data {
      var listing: GetBidHistoryForHighestBidQuery.Listing? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null before obj() would try to open an object.
          0 -> listing = GetBidHistoryForHighestBidQuery_ResponseAdapter.Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBidHistoryForHighestBidQuery.Data(
        listing = listing
      )
    }

    /**
     * A null listing is written as a JSON null by the nullable() wrapper rather than left out, so
     * the "listing" key is always present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBidHistoryForHighestBidQuery.Data,
    ) {
      writer.name("listing")
      GetBidHistoryForHighestBidQuery_ResponseAdapter.Listing.obj().nullable().toJson(writer,
          customScalarAdapters, value.listing)
    }
  }

  /**
   * Holds two feedback counts, both required integers.
   */
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public object Feedback : Adapter<GetBidHistoryForHighestBidQuery.Feedback> {
    private val RESPONSE_NAMES: List<String> = listOf("uniquePositiveFeedback",
        "uniqueNegativeFeedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBidHistoryForHighestBidQuery.Feedback {
      var uniquePositiveFeedback: Int? = null
      var uniqueNegativeFeedback: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branches 0 and 1 use the same adapter, and only the index from RESPONSE_NAMES decides
          // which count gets the value, so swapping the two names in the list would swap the
          // counts.
          0 -> uniquePositiveFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> uniqueNegativeFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both counts must be present; a response that carries only uniquePositiveFeedback fails on
      // uniqueNegativeFeedback.
      if (uniquePositiveFeedback == null) missingField(reader, "uniquePositiveFeedback")
      if (uniqueNegativeFeedback == null) missingField(reader, "uniqueNegativeFeedback")

      return GetBidHistoryForHighestBidQuery.Feedback(
        uniquePositiveFeedback = uniquePositiveFeedback,
        uniqueNegativeFeedback = uniqueNegativeFeedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBidHistoryForHighestBidQuery.Feedback,
    ) {
      writer.name("uniquePositiveFeedback")
      IntAdapter.toJson(writer, customScalarAdapters, value.uniquePositiveFeedback)
      writer.name("uniqueNegativeFeedback")
      IntAdapter.toJson(writer, customScalarAdapters, value.uniqueNegativeFeedback)
    }
  }

  /**
   * Reads the listing; id and __typename are required, while auctionInformation may be null or
   * absent.
   */
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public object Listing : Adapter<GetBidHistoryForHighestBidQuery.Listing> {
    /**
     * "__typename" is read like any other string field; its index 2 must match the third branch
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("auctionInformation", "id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryForHighestBidQuery.Listing {
      var auctionInformation: GetBidHistoryForHighestBidQuery.AuctionInformation? = null
      var id: String? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable() so that a listing whose auctionInformation is a JSON null still
          // parses, and no missingField check is made for it afterward.
          0 -> auctionInformation = GetBidHistoryForHighestBidQuery_ResponseAdapter.AuctionInformation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and __typename are checked here; auctionInformation is allowed to stay null.
      if (id == null) missingField(reader, "id")
      if (__typename == null) missingField(reader, "__typename")

      return GetBidHistoryForHighestBidQuery.Listing(
        auctionInformation = auctionInformation,
        id = id,
        __typename = __typename
      )
    }

    /**
     * Writes auctionInformation first, in RESPONSE_NAMES order, and a null value is emitted as a
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBidHistoryForHighestBidQuery.Listing,
    ) {
      writer.name("auctionInformation")
      GetBidHistoryForHighestBidQuery_ResponseAdapter.AuctionInformation.obj().nullable().toJson(writer,
          customScalarAdapters, value.auctionInformation)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
