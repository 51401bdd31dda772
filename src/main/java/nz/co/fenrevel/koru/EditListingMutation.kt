/*
 * Defines one GraphQL mutation that sends an EditListingWithProductsInput and reads back the
 * edited listing. Apollo writes the single input variable through serializeVariables, sends
 * document() with id() and name(), and parses the "data" object with adapter() into Data. Data
 * then leads through EditListingWithProducts to a Listing that keeps __typename and id directly
 * and holds every other listing field in the ListingModel fragment class. rootField() types the
 * root as the schema's Mutation rather than Query, so code that walks the result by field starts
 * from the mutation root. Instances compare equal when their input values are equal.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.EditListingMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.EditListingMutation_VariablesAdapter
import nz.co.fenrevel.koru.fragment.ListingModel
import nz.co.fenrevel.koru.selections.EditListingMutationSelections
import nz.co.fenrevel.koru.type.EditListingWithProductsInput

/**
 * The one constructor value is the whole variable set, so two mutations built from equal inputs
 * are equal and share a hash code.
 */
@Instrumented
public data class EditListingMutation(
  public val input: EditListingWithProductsInput,
) : Mutation<EditListingMutation.Data> {
  public override fun id(): String = "aba1e1c2702a0ee6ee7b19ec9e6af8e58537bbeb7d25d6edfd799bb7971fc2c9"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "EditListing"

  /**
   * Hands this instance to the variables adapter, which writes input under the $input name
   * declared as EditListingWithProductsInput! in the document.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = EditListingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = EditListingMutation_ResponseAdapter.Data.obj()

  /**
   * Uses the Mutation root type. Reusing the Query root here would describe the result as if it
   * came from a query.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
  .selections(selections = EditListingMutationSelections.__root)
  .build()

  /**
   * editListingWithProducts and its listing are both non-nullable, so a parsed result always
   * reaches a Listing without null checks.
   */
  @Instrumented
  public data class Data(
    public val editListingWithProducts: EditListingWithProducts,
  ) : Mutation.Data

  @Instrumented
  public data class EditListingWithProducts(
    public val listing: Listing,
  )

  /**
   * The document selects listing { __typename ... on ListingModel { ... } id }. __typename and id
   * are read at this level. The fragment's fields (lister, dates, prices, attributes, auction bids
   * and so on) are grouped into listingModel. Because listingModel is non-nullable, a parsed
   * result always carries it; the typed model does not allow for a listing whose __typename fails
   * the ListingModel condition.
   */
  @Instrumented
  public data class Listing(
    public val __typename: String,
    public val id: String,
    public val listingModel: ListingModel,
  )

  @Instrumented
  public companion object {
    /**
     * The attribute block lists the same AttributeValue cases twice: once for each attribute, and
     * again for items inside an ArrayAttributeValue. Any field added to one case has to be added
     * in both places for array items to match plain attributes. Money-like values are read as
     * nested __typename ... on Money { amount currency { ... } } blocks, while delivery option
     * costs use plain { amount currency } objects.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation EditListing(${'$'}input: EditListingWithProductsInput!) { editListingWithProducts(input: ${'$'}input) { listing { __typename ... on ListingModel { id lister organizationId startDate endDate taxonomies { key value } yourPrice { __typename ... on PriceComponent { changes { amount { __typename ... on Money { amount currency { __typename ... on Currency { code name symbol type } } } } displayReason pricingCalculatorId pricingCalculatorReason } fundsDestination fundsSource fundsSourceId isFromAmount originalAmount { __typename ... on Money { amount currency { __typename ... on Currency { code name symbol type } } } } originalUnitAmount { __typename ... on Money { amount currency { __typename ... on Currency { code name symbol type } } } } pricingCalculatorId pricingCalculatorReason quantity total { __typename ... on Money { amount currency { __typename ... on Currency { code name symbol type } } } } type } } type version aggregateStates { key value } attributes { __typename ... on AttributeValue { __typename key ... on DeliveryOptionsAttributeValue { options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId extraItemCost { amount currency } handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on TimeSpanAttributeValue { absoluteValue spanValue } ... on DateTimeAttributeValue { dateTimeValue } ... on NumberAttributeValue { numValue } ... on StringAttributeValue { strValue } ... on BooleanAttributeValue { boolValue } ... on PhotoAttributeValue { photoValue { id urls { fullSize gallery large list medium photoId plusSize thumbnail } } } } ... on ArrayAttributeValue { items { __typename ... on AttributeValue { __typename key ... on DeliveryOptionsAttributeValue { options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId extraItemCost { amount currency } handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on TimeSpanAttributeValue { absoluteValue spanValue } ... on DateTimeAttributeValue { dateTimeValue } ... on NumberAttributeValue { numValue } ... on StringAttributeValue { strValue } ... on BooleanAttributeValue { boolValue } ... on PhotoAttributeValue { photoValue { id urls { fullSize gallery large list medium photoId plusSize thumbnail } } } } } } } auctionInformation { __typename ... on AuctionInformationModel { activeBids { __typename ... on Bid { amount authorisedByAutoBid bidder createdAt hiddenFromMyFenreVel id organizationId isAutoBid isRemoved removedBy type urn } } allBids { __typename ... on Bid { amount authorisedByAutoBid bidder createdAt hiddenFromMyFenreVel id organizationId isAutoBid isRemoved removedBy type urn } } autoBids { __typename ... on AutoBid { createdAt id maxAmount valid } } yourAutoBids { __typename ... on AutoBid { createdAt id maxAmount valid } } purchaseId tradeId } } __typename } id } } }"
  }
}
