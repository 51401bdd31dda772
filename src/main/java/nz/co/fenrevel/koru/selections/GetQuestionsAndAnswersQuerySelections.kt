/*
 * Describes the response shape of a query that fetches one listing by the variable id for its
 * questions and answers, its action metadata, its listing status and whether a management card is
 * present. __root selects listing, whose selections merge two ListingModel fragments with
 * contentViews and id. contentViews in turn selects the details card, read only for its V1 type,
 * and the management card. Lists are declared leaf first because object properties initialize in
 * textual order.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.ListingActionMetadataSelections
import nz.co.fenrevel.koru.fragment.selections.QuestionsAndAnswersSelections
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.type.ListingManagementDetails
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.koru.type.Query

@Instrumented
object GetQuestionsAndAnswersQuerySelections {
  /**
   * Only listingStatus is read, and only from the V1 card type named by the fragment that embeds
   * this list.
   */
  private val __onMarketplaceLdpListingContentCardV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingStatus",
      type = ListingStatus.type.notNull()
    ).build()
  )

  /**
   * If the details card arrives as any other type, only its __typename is available.
   */
  private val __listingDetailsPageContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceLdpListingContentCardV1",
      possibleTypes = listOf("MarketplaceLdpListingContentCardV1")
    ).selections(__onMarketplaceLdpListingContentCardV1).build()
  )

  /**
   * Only __typename is selected, so this card reveals just its concrete type; since the field is
   * nullable, a null value means there is no management card.
   */
  private val __listingManagementContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __contentViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingDetailsPageContentCard",
      type = ListingDetailsPageContentCard.type.notNull()
    ).selections(__listingDetailsPageContentCard).build(),
    CompiledField.Builder(
      name = "listingManagementContentCard",
      type = ListingManagementDetails.type
    ).selections(__listingManagementContentCard).build()
  )

  /**
   * Both fragments carry the ListingModel condition, which matches the field type. Both therefore
   * always apply, and their fields are merged with contentViews and id on the same listing object.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingModel",
      possibleTypes = listOf("ListingModel")
    ).selections(QuestionsAndAnswersSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingModel",
      possibleTypes = listOf("ListingModel")
    ).selections(ListingActionMetadataSelections.__root).build(),
    CompiledField.Builder(
      name = "contentViews",
      type = ContentView.type.notNull()
    ).selections(__contentViews).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * listing is nullable and takes its id argument from the operation variable id; a null result
   * leaves nothing in __listing to read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__listing_id)
        .value(CompiledVariable("id")).build()
    )).selections(__listing).build()
  )
}
