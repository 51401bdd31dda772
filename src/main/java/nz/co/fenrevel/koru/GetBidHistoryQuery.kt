/*
 * Defines a GraphQL query that fetches one listing's active bids, with each bidder's username,
 * feedback counts and membership flags. Apollo writes listingId through serializeVariables, sends
 * the document text, then reads the response through adapter() into the nested data classes, which
 * mirror the selection set's nesting.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.adapter.GetBidHistoryQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetBidHistoryQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.GetBidHistoryQuerySelections

@Instrumented
class GetBidHistoryQuery(
  val listingId: String,
) : Query<GetBidHistoryQuery.Data> {
  override fun id(): String = "2aeddb1ca10fea91525853d87608f6ba3fc0ab8e6b25a15cf673c061b392a762"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetBidHistory"

  override
      fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    // The variables adapter writes listingId, the only variable this query declares.
    GetBidHistoryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override
      /**
       * obj() wraps the field-by-field Data adapter so it reads a whole JSON object.
       */
      fun adapter(): Adapter<Data> = GetBidHistoryQuery_ResponseAdapter.Data.obj()

  override
      /**
       * Describes the root "data" field as the schema's Query type, carrying this operation's
       * selection tree.
       */
      fun rootField(): CompiledField = CompiledField.Builder("data",
      nz.co.fenrevel.koru.type.Query.type).`selections`(GetBidHistoryQuerySelections.__root).build()

  @Instrumented
  data class Data(
    val listing: Listing?,
  ) : Query.Data

  @Instrumented
  data class Listing(
    val auctionInformation: AuctionInformation?,
    val id: String,
    val __typename: String,
  )

  @Instrumented
  data class AuctionInformation(
    val activeBids: List<ActiveBid>,
  )

  @Instrumented
  data class ActiveBid(
    val id: String,
    val createdAt: Instant,
    val amount: Double,
    val bidderSummary: BidderSummary,
    val isRemoved: Boolean?,
  )

  @Instrumented
  data class BidderSummary(
    val id: String,
    val username: String,
    val feedback: Feedback,
    val isNewMember: Boolean,
    val isLowTrustMember: Boolean,
  )

  @Instrumented
  data class Feedback(
    val uniquePositiveFeedback: Int,
    val uniqueNegativeFeedback: Int,
  )

  @Instrumented
  companion object {
    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not interpolate $listingId.
     */
    val OPERATION_DOCUMENT: String
      get() =
      "query GetBidHistory(${'$'}listingId: String!) { listing(id: ${'$'}listingId) { auctionInformation { activeBids { id createdAt amount bidderSummary { id username feedback { uniquePositiveFeedback uniqueNegativeFeedback } isNewMember isLowTrustMember } isRemoved } } id __typename } }"
  }
}
