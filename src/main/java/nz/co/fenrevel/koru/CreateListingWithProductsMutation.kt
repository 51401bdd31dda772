/*
 * Describes the CreateListingWithProducts GraphQL mutation for the Apollo client. It sends one
 * CreateListingInput as $input and reads back the created listing and an optional purchase order.
 * The client writes the input through serializeVariables, sends the document text or id, and reads
 * the response through adapter() into Data. The nested classes mirror the document's selection.
 * Listing fields are read into the ListingModel fragment class and price fields into the Price
 * fragment class.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.CreateListingWithProductsMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.CreateListingWithProductsMutation_VariablesAdapter
import nz.co.fenrevel.koru.fragment.ListingModel
import nz.co.fenrevel.koru.selections.CreateListingWithProductsMutationSelections
import nz.co.fenrevel.koru.type.CreateListingInput

@Instrumented
public data class CreateListingWithProductsMutation(
  public val input: CreateListingInput,
) : Mutation<CreateListingWithProductsMutation.Data> {
  /**
   * A fixed operation identifier that Apollo can send in place of the document text.
   */
  public override fun id(): String = "71ff004faa72f5b78449cd31282bce36e7cdf78594878d7a847772b4c7fc9842"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "CreateListingWithProducts"

  /**
   * Writes input as the $input variable, which the document declares as a non-null
   * CreateListingInput.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = CreateListingWithProductsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * The only adapter built with obj(true), which buffers the object. That lets fields be read
   * again once __typename has decided which ... on branch applies.
   */
  public override fun adapter(): Adapter<Data> = CreateListingWithProductsMutation_ResponseAdapter.Data.obj(true)

  /**
   * Describes the selection from the root "data" field of the schema's Mutation type, so Apollo
   * can walk the selected fields, for example for its cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
  .selections(selections = CreateListingWithProductsMutationSelections.__root)
  .build()

  @Instrumented
  public data class Data(
    public val createListingWithProducts: CreateListingWithProducts,
  ) : Mutation.Data

  /**
   * A key/value pair from the purchase order's aggregateStates. Taxonomy has the same shape but is
   * a separate class.
   */
  @Instrumented
  public data class AggregateState(
    public val key: String,
    public val value: String,
  )

  /**
   * An entry of the purchase order's attributes; only key is selected, and it may be null.
   */
  @Instrumented
  public data class Attribute(
    public val key: String?,
  )

  /**
   * listing is always present, while tmPurchaseOrder may be null.
   */
  @Instrumented
  public data class CreateListingWithProducts(
    public val listing: Listing,
    public val tmPurchaseOrder: TmPurchaseOrder?,
  )

  /**
   * One purchase order line. prices is a non-null list, productAttributes may be null as a whole,
   * and deliveredProductId may be null.
   */
  @Instrumented
  public data class Item(
    public val deliveredProductId: String?,
    public val id: String,
    public val prices: List<Price>,
    public val productAttributes: List<ProductAttribute>?,
    public val productTypeId: String,
    public val targetId: String,
    public val targetType: String,
  )

  /**
   * __typename names the concrete type. listingModel holds the fields selected under the
   * document's ... on ListingModel, and id is the id selected after that block.
   */
  @Instrumented
  public data class Listing(
    public val __typename: String,
    public val id: String,
    public val listingModel: ListingModel,
  )

  /**
   * Keeps __typename and the fields under ... on PriceModel, read into the fragment class named
   * Price. The fragment type is written out in full because this class has the same simple name.
   */
  @Instrumented
  public data class Price(
    public val __typename: String,
    public val price: nz.co.fenrevel.koru.fragment.Price,
  )

  /**
   * An entry of an item's productAttributes; only key is selected, and it may be null.
   */
  @Instrumented
  public data class ProductAttribute(
    public val key: String?,
  )

  @Instrumented
  public data class Taxonomy(
    public val key: String,
    public val value: String,
  )

  /**
   * id, organizationId and type may be null. The four lists and version are non-null, and version
   * is a Long.
   */
  @Instrumented
  public data class TmPurchaseOrder(
    public val aggregateStates: List<AggregateState>,
    public val attributes: List<Attribute>,
    public val id: String?,
    public val items: List<Item>,
    public val organizationId: String?,
    public val taxonomies: List<Taxonomy>,
    public val type: String?,
    public val version: Long,
  )

  @Instrumented
  public companion object {
    // listing selects __typename and, under ... on ListingModel, the listing's fields: taxonomies,
    // yourPrice with price changes and money amounts, attributes, and auctionInformation with bids
    // and auto-bids. attributes selects each AttributeValue subtype, and ArrayAttributeValue
    // repeats the same subtype selections for its items one level down. __typename on each
    // polymorphic field tells the reader which ... on branch applies. tmPurchaseOrder selects
    // exactly the fields of TmPurchaseOrder. As a getter, the text is rebuilt on each read, and
    // ${'$'} writes a literal dollar sign.
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateListingWithProducts(${'$'}input: CreateListingInput!) { createListingWithProducts(input: ${'$'}input) { listing { __typename ... on ListingModel { id lister organizationId startDate endDate taxonomies { key value } yourPrice { __typename ... on PriceComponent { changes { amount { __typename ... on Money { amount currency { __typename ... on Currency { code name symbol type } } } } displayReason pricingCalculatorId pricingCalculatorReason } fundsDestination fundsSource fundsSourceId isFromAmount originalAmount { __typename ... on Money { amount currency { __typename ... on Currency { code name symbol type } } } } originalUnitAmount { __typename ... on Money { amount currency { __typename ... on Currency { code name symbol type } } } } pricingCalculatorId pricingCalculatorReason quantity total { __typename ... on Money { amount currency { __typename ... on Currency { code name symbol type } } } } type } } type version aggregateStates { key value } attributes { __typename ... on AttributeValue { __typename key ... on DeliveryOptionsAttributeValue { options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId extraItemCost { amount currency } handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on TimeSpanAttributeValue { absoluteValue spanValue } ... on DateTimeAttributeValue { dateTimeValue } ... on NumberAttributeValue { numValue } ... on StringAttributeValue { strValue } ... on BooleanAttributeValue { boolValue } ... on PhotoAttributeValue { photoValue { id urls { fullSize gallery large list medium photoId plusSize thumbnail } } } } ... on ArrayAttributeValue { items { __typename ... on AttributeValue { __typename key ... on DeliveryOptionsAttributeValue { options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId extraItemCost { amount currency } handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on TimeSpanAttributeValue { absoluteValue spanValue } ... on DateTimeAttributeValue { dateTimeValue } ... on NumberAttributeValue { numValue } ... on StringAttributeValue { strValue } ... on BooleanAttributeValue { boolValue } ... on PhotoAttributeValue { photoValue { id urls { fullSize gallery large list medium photoId plusSize thumbnail } } } } } } } auctionInformation { __typename ... on AuctionInformationModel { activeBids { __typename ... on Bid { amount authorisedByAutoBid bidder createdAt hiddenFromMyFenreVel id organizationId isAutoBid isRemoved removedBy type urn } } allBids { __typename ... on Bid { amount authorisedByAutoBid bidder createdAt hiddenFromMyFenreVel id organizationId isAutoBid isRemoved removedBy type urn } } autoBids { __typename ... on AutoBid { createdAt id maxAmount valid } } yourAutoBids { __typename ... on AutoBid { createdAt id maxAmount valid } } purchaseId tradeId } } __typename } id } tmPurchaseOrder { aggregateStates { key value } attributes { key } id items { deliveredProductId id prices { __typename ... on PriceModel { amount { __typename ... on MoneyValue { amount currency } } reason originalAmountToDisplay { __typename ... on MoneyValue { amount currency } } priceChangeToDisplay } } productAttributes { key } productTypeId targetId targetType } organizationId taxonomies { key value } type version } } }"
  }
}
