/*
 * Builds the compiled selection tree for fetching a listing's bid history. It reads the listing's
 * id and __typename and, under auctionInformation, every active bid with its id, creation time,
 * amount, removal flag and a bidder summary with trust flags and feedback counts. The root field
 * takes its id argument from the listingId variable, and each private list is attached to its
 * parent through selections(). Initialisers run in declaration order, so the innermost sets
 * (__feedback, __bidderSummary) sit above the sets that use them.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AuctionInformationModel
import nz.co.fenrevel.koru.type.Bid
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.MemberFeedbackModel
import nz.co.fenrevel.koru.type.MemberSummaryModel
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object GetBidHistoryForHighestBidQuerySelections {
  private val __feedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uniquePositiveFeedback",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uniqueNegativeFeedback",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * All bidder fields are non-null, so a bid's bidderSummary always carries id, username, both
   * trust flags and the two feedback counts.
   */
  private val __bidderSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedback",
      type = MemberFeedbackModel.type.notNull()
    ).selections(__feedback)
    .build(),
    CompiledField.Builder(
      name = "isNewMember",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isLowTrustMember",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * isRemoved is the only nullable bid field. The rest are non-null, so a bid with no amount or
   * timestamp does not fit this shape.
   */
  private val __activeBids: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bidderSummary",
      type = MemberSummaryModel.type.notNull()
    ).selections(__bidderSummary)
    .build(),
    CompiledField.Builder(
      name = "isRemoved",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * activeBids is [Bid!]!, so a listing with no active bids gives an empty list rather than null.
   */
  private val __auctionInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activeBids",
      type = Bid.type.notNull().list().notNull()
    ).selections(__activeBids)
    .build()
  )

  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "auctionInformation",
      type = AuctionInformationModel.type
    ).selections(__auctionInformation)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * listing is nullable, and so is its auctionInformation, so a caller reading activeBids must
   * expect either level to be absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__listing_id)
      .value(CompiledVariable("listingId"))
      .build()
    ))
    .selections(__listing)
    .build()
  )
}
