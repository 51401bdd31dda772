/*
 * Builds the Apollo compiled selection for a listing's action metadata: the listing's id and
 * __typename plus one nested object per action the listing can take. Fifteen action fields each
 * point to their own two-field list, and every such list asks for the same pair, a non-null
 * isAllowed and a nullable isValid. The nested lists are declared before __actionMetadata and that
 * before __root, because object properties initialise in order and a list read before it is set
 * would be null.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.BidMetadata
import nz.co.fenrevel.koru.type.BuyNowMetadata
import nz.co.fenrevel.koru.type.CreateAutoBidMetadata
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingActionMetadata
import nz.co.fenrevel.koru.type.RemoveBidMetadata
import nz.co.fenrevel.koru.type.SimpleActionMetadata

@Instrumented
object ListingActionMetadataSelections {
  /**
   * Kept as its own list even though its content matches every other action list, so adding a
   * field to one action leaves the others unchanged; the same holds for each list down to
   * __createSellSimilarDraft.
   */
  private val __addListerComment: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __answerQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __askQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __editListing: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  /**
   * Used under a field typed RemoveBidMetadata rather than SimpleActionMetadata, yet only the
   * shared isAllowed and isValid pair is requested from it.
   */
  private val __removeHighestBid: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __withdrawListing: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __relistListingWithEdits: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __relistListingWithoutEdits: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __createFixedPriceOfferOnListing: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __withdrawFixedPriceOfferOnListing: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __requestFixedPriceOfferOnListing: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  /**
   * The bid, createAutoBid and listingBuyNowPurchase lists sit under BidMetadata,
   * CreateAutoBidMetadata and BuyNowMetadata in turn, and likewise select only isAllowed and
   * isValid.
   */
  private val __bid: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __createAutoBid: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __listingBuyNowPurchase: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __createSellSimilarDraft: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  /**
   * Every action field here is nullable, so a response may send null for any single action while
   * the rest are present; eleven of the fifteen are typed SimpleActionMetadata, and each is paired
   * with the list of the same name.
   */
  private val __actionMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("addListerComment", SimpleActionMetadata.type)
      .selections(__addListerComment)
      .build(),
    CompiledField.Builder("answerQuestion", SimpleActionMetadata.type)
      .selections(__answerQuestion)
      .build(),
    CompiledField.Builder("askQuestion", SimpleActionMetadata.type)
      .selections(__askQuestion)
      .build(),
    CompiledField.Builder("editListing", SimpleActionMetadata.type)
      .selections(__editListing)
      .build(),
    CompiledField.Builder("removeHighestBid", RemoveBidMetadata.type)
      .selections(__removeHighestBid)
      .build(),
    CompiledField.Builder("withdrawListing", SimpleActionMetadata.type)
      .selections(__withdrawListing)
      .build(),
    CompiledField.Builder("relistListingWithEdits", SimpleActionMetadata.type)
      .selections(__relistListingWithEdits)
      .build(),
    CompiledField.Builder("relistListingWithoutEdits", SimpleActionMetadata.type)
      .selections(__relistListingWithoutEdits)
      .build(),
    CompiledField.Builder("createFixedPriceOfferOnListing", SimpleActionMetadata.type)
      .selections(__createFixedPriceOfferOnListing)
      .build(),
    CompiledField.Builder("withdrawFixedPriceOfferOnListing", SimpleActionMetadata.type)
      .selections(__withdrawFixedPriceOfferOnListing)
      .build(),
    CompiledField.Builder("requestFixedPriceOfferOnListing", SimpleActionMetadata.type)
      .selections(__requestFixedPriceOfferOnListing)
      .build(),
    CompiledField.Builder("bid", BidMetadata.type)
      .selections(__bid)
      .build(),
    CompiledField.Builder("createAutoBid", CreateAutoBidMetadata.type)
      .selections(__createAutoBid)
      .build(),
    CompiledField.Builder("listingBuyNowPurchase", BuyNowMetadata.type)
      .selections(__listingBuyNowPurchase)
      .build(),
    CompiledField.Builder("createSellSimilarDraft", SimpleActionMetadata.type)
      .selections(__createSellSimilarDraft)
      .build()
  )

  /**
   * The schema field actionMetadata is aliased, so the response JSON carries this non-null object
   * under the key listingActionMetadata while the field name itself stays actionMetadata; id and
   * __typename, both non-null, sit beside it at the same level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("actionMetadata", ListingActionMetadata.type.notNull())
      .alias("listingActionMetadata")
      .selections(__actionMetadata)
      .build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )
}
