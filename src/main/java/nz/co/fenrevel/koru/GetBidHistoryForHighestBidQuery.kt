/*
 * Describes one GraphQL query that fetches a listing by id and reads back its auction bid history.
 * For each active bid it gets the id, time, amount and removal flag, plus a summary of the bidder
 * with feedback counts and trust flags. The query object holds only listingId, hands variable
 * writing and response reading to the matching adapters, and exposes the operation text, name and
 * fixed id. The nested classes follow the document's nesting: Data to Listing to
 * AuctionInformation to ActiveBid to BidderSummary to Feedback. Each of them defines value
 * equality, hashing and a text form over all its fields.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.time.Instant
import nz.co.fenrevel.koru.adapter.GetBidHistoryForHighestBidQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetBidHistoryForHighestBidQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.GetBidHistoryForHighestBidQuerySelections

@Instrumented
class GetBidHistoryForHighestBidQuery(
  val listingId: String,
) : Query<GetBidHistoryForHighestBidQuery.Data> {
  /**
   * One entry of the listing's activeBids. createdAt is held as a java.time.Instant, and isRemoved
   * is nullable, so an absent removal flag stays null rather than being read as false.
   */
  @Instrumented
  class ActiveBid(
    val id: String,
    val createdAt: Instant,
    val amount: Double,
    val bidderSummary: BidderSummary,
    /**
     * Whether this bid has been removed from the listing.
     */
    val isRemoved: Boolean?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ActiveBid) return false
      if (id != other.id) return false
      if (createdAt != other.createdAt) return false
      // Doubles are compared with compareTo so that equality agrees with amount.hashCode(): NaN
      // equals NaN, and 0.0 differs from -0.0.
      if (amount.compareTo(other.amount) != 0) return false
      if (bidderSummary != other.bidderSummary) return false
      if (isRemoved != other.isRemoved) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + createdAt.hashCode()
      __result = 31 * __result + amount.hashCode()
      __result = 31 * __result + bidderSummary.hashCode()
      // A null isRemoved adds 0 to 31 times the running value, while true adds 1231 and false adds
      // 1237, so the three states usually hash apart.
      __result = 31 * __result + (isRemoved?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
      "ActiveBid(id=$id, createdAt=$createdAt, amount=$amount, bidderSummary=$bidderSummary, isRemoved=$isRemoved)"
  }

  /**
   * Auction-specific listing information
   */
  @Instrumented
  class AuctionInformation(
    /**
     * The current known bid history for a listing.
     */
    val activeBids: List<ActiveBid>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is AuctionInformation) return false
      // List equality goes element by element in order, so the same bids in a different order make
      // two AuctionInformation values unequal.
      if (activeBids != other.activeBids) return false

      return true
    }

    override fun hashCode(): Int = activeBids.hashCode()

    override fun toString(): String = "AuctionInformation(activeBids=$activeBids)"
  }

  @Instrumented
  class BidderSummary(
    /**
     * The id of this member
     */
    val id: String,
    /**
     * The name of this member
     */
    val username: String,
    val feedback: Feedback,
    /**
     * Whether the member can be considered 'new'.
     */
    val isNewMember: Boolean,
    val isLowTrustMember: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is BidderSummary) return false
      if (id != other.id) return false
      if (username != other.username) return false
      if (feedback != other.feedback) return false
      if (isNewMember != other.isNewMember) return false
      if (isLowTrustMember != other.isLowTrustMember) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + username.hashCode()
      __result = 31 * __result + feedback.hashCode()
      __result = 31 * __result + isNewMember.hashCode()
      __result = 31 * __result + isLowTrustMember.hashCode()
      return __result
    }

    override fun toString(): String =
      "BidderSummary(id=$id, username=$username, feedback=$feedback, isNewMember=$isNewMember, isLowTrustMember=$isLowTrustMember)"
  }

  /**
   * The query type.
   */
  @Instrumented
  class Data(
    val listing: Listing?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false
      if (listing != other.listing) return false

      return true
    }

    /**
     * listing is nullable, and Kotlin's hashCode on a null reference yields 0, so a Data with no
     * listing hashes to 0 without throwing.
     */
    override fun hashCode(): Int = listing.hashCode()

    override fun toString(): String = "Data(listing=$listing)"
  }

  @Instrumented
  class Feedback(
    val uniquePositiveFeedback: Int,
    val uniqueNegativeFeedback: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Feedback) return false
      if (uniquePositiveFeedback != other.uniquePositiveFeedback) return false
      if (uniqueNegativeFeedback != other.uniqueNegativeFeedback) return false

      return true
    }

    override fun hashCode(): Int {
      // Worked example: 10 positive and 2 negative feedback gives 31 * 10 + 2 = 312. Very large
      // counts wrap silently, as Int arithmetic does.
      var __result = uniquePositiveFeedback
      __result = 31 * __result + uniqueNegativeFeedback
      return __result
    }

    override fun toString(): String =
      "Feedback(uniquePositiveFeedback=$uniquePositiveFeedback, uniqueNegativeFeedback=$uniqueNegativeFeedback)"
  }

  @Instrumented
  class Listing(
    /**
     * Auction-specific listing information
     */
    val auctionInformation: AuctionInformation?,
    val id: String,
    val __typename: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Listing) return false
      if (auctionInformation != other.auctionInformation) return false
      if (id != other.id) return false
      if (__typename != other.__typename) return false

      return true
    }

    override fun hashCode(): Int {
      // A null auctionInformation starts the fold at 0 before id and __typename are mixed in with
      // the factor 31.
      var __result = auctionInformation?.hashCode() ?: 0
      __result = 31 * __result + id.hashCode()
      __result = 31 * __result + __typename.hashCode()
      return __result
    }

    override fun toString(): String =
      "Listing(auctionInformation=$auctionInformation, id=$id, __typename=$__typename)"
  }

  /**
   * A fixed string shared by every instance; listingId is the only per-query value.
   */
  override fun id(): String = "e31674c6774cf2bc78129963a408b9689549b732e20ae0f98272ba8480c3c3de"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetBidHistoryForHighestBid"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes listingId for the $listingId variable, which the document
    // declares as a non-null String.
    GetBidHistoryForHighestBidQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetBidHistoryForHighestBidQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(GetBidHistoryForHighestBidQuerySelections.__root)
  .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is GetBidHistoryForHighestBidQuery) return false
    // Two queries for the same listing id are equal and hash alike, since listingId is the only
    // field compared.
    if (listingId != other.listingId) return false

    return true
  }

  override fun hashCode(): Int = listingId.hashCode()

  override fun toString(): String = "GetBidHistoryForHighestBidQuery(listingId=$listingId)"

  companion object {
    /**
     * The getter returns the literal on each read. ${'$'} yields a literal dollar sign so that
     * $listingId stays a GraphQL variable. The selection order here matches the fields each nested
     * class holds.
     */
    val OPERATION_DOCUMENT: String

    get() = "query GetBidHistoryForHighestBid(${'$'}listingId: String!) { listing(id: ${'$'}listingId) { auctionInformation { activeBids { id createdAt amount bidderSummary { id username feedback { uniquePositiveFeedback uniqueNegativeFeedback } isNewMember isLowTrustMember } isRemoved } } id __typename } }"
  }
}
