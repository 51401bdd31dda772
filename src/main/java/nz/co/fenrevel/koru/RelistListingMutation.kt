/*
 * Defines a GraphQL mutation for an Apollo Kotlin client that sends a RelistListingWithEditsInput
 * and reads the relisted listing back. The client identifies the operation through id, document
 * and name. It writes the input with serializeVariables and parses the JSON reply with adapter
 * into the nested Data, RelistListingWithEdits and Listing classes. rootField links that reply to
 * RelistListingMutationSelections, so the data classes, the selections and OPERATION_DOCUMENT must
 * all describe the same fields.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.RelistListingMutation_ResponseAdapter.Data
import nz.co.fenrevel.koru.adapter.RelistListingMutation_VariablesAdapter
import nz.co.fenrevel.koru.fragment.ListingModel
import nz.co.fenrevel.koru.selections.RelistListingMutationSelections
import nz.co.fenrevel.koru.type.RelistListingWithEditsInput
import nz.co.fenrevel.koru.adapter.RelistListingMutation_ResponseAdapter

/**
 * A mutation to relist a listing
 */
@Instrumented
data class RelistListingMutation(
  val `input`: RelistListingWithEditsInput,
) : Mutation<RelistListingMutation.Data> {
  /**
   * Every instance returns the same constant whatever its input, so two calls differ only in the
   * variables they serialize.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole object to the variables adapter, which reads the input property from it.
    // The withDefaultValues flag is passed on unchanged, so whether defaults are written is left
    // to that adapter.
    RelistListingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object. Inside this
   * class, Data resolves to the nested Data class, which fixes the adapter's type parameter.
   */
  override fun adapter(): Adapter<Data> = RelistListingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named data, matching the top-level key of a GraphQL response. Its type is the
    // schema's Mutation type, written with its full name so it is not confused with the Apollo
    // Mutation interface this class implements.
    val builder = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type
    )

    return builder
      .selections(RelistListingMutationSelections.__root)
      .build()
  }

  /**
   * The field is non-nullable, so a reply whose relistListingWithEdits is null or missing cannot
   * be read into this class.
   */
  data class Data(
    val relistListingWithEdits: RelistListingWithEdits,
  ) : Mutation.Data

  data class RelistListingWithEdits(
    val listing: Listing,
  )

  /**
   * The document selects id both directly and inside the listingModel fragment. The __typename and
   * id fields here sit beside the fragment's data in listingModel.
   */
  data class Listing(
    val __typename: String,
    val id: String,
    val listingModel: ListingModel,
  )

  companion object {
    /**
     * The companion constants are shared by every instance, and the three overrides above return
     * them.
     */
    const val OPERATION_ID: String =
        "0596386811d3ddf9ee7d66e2c57f5d3986d493d3c96684eb73760e91f1dc0d3f"

    /**
     * The minimized GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RelistListing(\$input: RelistListingWithEditsInput!) { relistListingWithEdits(input: \$input) { listing { __typename ...listingModel id } } }  fragment currency on Currency { code name symbol type }  fragment money on Money { amount currency { __typename ...currency } }  fragment priceComponent on PriceComponent { changes { amount { __typename ...money } displayReason pricingCalculatorId pricingCalculatorReason } fundsDestination fundsSource fundsSourceId isFromAmount originalAmount { __typename ...money } originalUnitAmount { __typename ...money } pricingCalculatorId pricingCalculatorReason quantity total { __typename ...money } type }  fragment attributeValue on AttributeValue { __typename key ... on DeliveryOptionsAttributeValue { options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId extraItemCost { amount currency } handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on TimeSpanAttributeValue { absoluteValue spanValue } ... on DateTimeAttributeValue { dateTimeValue } ... on NumberAttributeValue { numValue } ... on StringAttributeValue { strValue } ... on BooleanAttributeValue { boolValue } ... on PhotoAttributeValue { photoValue { id urls { fullSize gallery large list medium photoId plusSize thumbnail } } } }  fragment bid on Bid { amount authorisedByAutoBid bidder createdAt hiddenFromMyFenreVel id organizationId isAutoBid isRemoved removedBy type urn }  fragment autoBid on AutoBid { createdAt id maxAmount valid }  fragment auctionInformationModel on AuctionInformationModel { activeBids { __typename ...bid } allBids { __typename ...bid } autoBids { __typename ...autoBid } yourAutoBids { __typename ...autoBid } purchaseId tradeId }  fragment listingModel on ListingModel { id lister organizationId startDate endDate taxonomies { key value } yourPrice { __typename ...priceComponent } type version aggregateStates { key value } attributes { __typename ...attributeValue ... on ArrayAttributeValue { items { __typename ...attributeValue } } } auctionInformation { __typename ...auctionInformationModel } __typename }"

    /**
     * This must match the operation name in OPERATION_DOCUMENT, which is declared there as
     * mutation RelistListing.
     */
    const val OPERATION_NAME: String = "RelistListing"
  }
}
