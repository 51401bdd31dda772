package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.GetQuestionsAndAnswersQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetQuestionsAndAnswersQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.ListingActionMetadata
import nz.co.fenrevel.koru.fragment.QuestionsAndAnswers
import nz.co.fenrevel.koru.selections.GetQuestionsAndAnswersQuerySelections
import nz.co.fenrevel.koru.type.ListingStatus

@Instrumented
class GetQuestionsAndAnswersQuery(
  val id: String
) : Query<GetQuestionsAndAnswersQuery.Data> {
  /**
   * Fixed identifier for this operation's document text, usable for persisted-query lookups in
   * place of sending the full document; it must change whenever OPERATION_DOCUMENT changes.
   */
  override fun id(): String = "1b891ef47dfda5b374a8d7aa64d521817e470b6860047ca1c01bab1df2d1e8bd"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetQuestionsAndAnswers"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The id variable is non-null String in the document, so it is always written.
    GetQuestionsAndAnswersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetQuestionsAndAnswersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  ).selections(
    selections = GetQuestionsAndAnswersQuerySelections.__root
  ).build()

  /**
   * Equality and hashing depend only on id, so two queries for the same listing are
   * interchangeable, for example as cache or deduplication keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetQuestionsAndAnswersQuery) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    return result
  }

  override fun toString(): String = "GetQuestionsAndAnswersQuery(id=$id)"

  @Instrumented
  data class Data(
    val listing: Listing?
  ) : Query.Data

  @Instrumented
  data class Listing(
    val `__typename`: String,
    val contentViews: ContentViews,
    val id: String,
    val questionsAndAnswers: QuestionsAndAnswers,
    val listingActionMetadata: ListingActionMetadata,
  )

  @Instrumented
  data class ContentViews(
    val listingDetailsPageContentCard: ListingDetailsPageContentCard,
    val listingManagementContentCard: ListingManagementContentCard?,
  )

  @Instrumented
  data class ListingDetailsPageContentCard(
    @Suppress("unused") val `__typename`: String,
    val onMarketplaceLdpListingContentCardV1: OnMarketplaceLdpListingContentCardV1?,
  )

  @Instrumented
  data class OnMarketplaceLdpListingContentCardV1(
    val listingStatus: ListingStatus,
  )

  @Instrumented
  data class ListingManagementContentCard(
    @Suppress("unused") val `__typename`: String,
  )

  @Instrumented
  companion object {
    val OPERATION_DOCUMENT: String
      get() {
        // The fragments select id and __typename on ListingModel again; the response adapter
        // merges these into one Listing, so the duplicated fields are read once.
        return "query GetQuestionsAndAnswers(\$id: String!) { listing(id: \$id) { __typename ...QuestionsAndAnswers ...ListingActionMetadata contentViews { listingDetailsPageContentCard { __typename ... on MarketplaceLdpListingContentCardV1 { listingStatus } } listingManagementContentCard { __typename } } id } }  fragment QuestionsAndAnswers on ListingModel { qAndAs { id question answer answeredAt asker askedAt askerSummary { id username } __typename } unansweredQAndAsCount id __typename }  fragment ListingActionMetadata on ListingModel { listingActionMetadata: actionMetadata { addListerComment { isAllowed isValid } answerQuestion { isAllowed isValid } askQuestion { isAllowed isValid } editListing { isAllowed isValid } removeHighestBid { isAllowed isValid } withdrawListing { isAllowed isValid } relistListingWithEdits { isAllowed isValid } relistListingWithoutEdits { isAllowed isValid } createFixedPriceOfferOnListing { isAllowed isValid } withdrawFixedPriceOfferOnListing { isAllowed isValid } requestFixedPriceOfferOnListing { isAllowed isValid } bid { isAllowed isValid } createAutoBid { isAllowed isValid } listingBuyNowPurchase { isAllowed isValid } createSellSimilarDraft { isAllowed isValid } } id __typename }"
      }
  }
}
