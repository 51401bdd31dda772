/*
 * Describes a GraphQL query that sends one EditAndRelistWithEditMetadataInput and fetches the
 * metadata needed to relist a listing, through the ListingMetadata fragment. serializeVariables
 * hands the whole query to the variables adapter, and adapter() reads the response into Data and
 * RelistListingMetadata. The nested fragment fields land in the ListingMetadata class. equals,
 * hashCode and toString depend only on input, so two queries built from equal inputs count as the
 * same operation. OPERATION_DOCUMENT holds the query followed by every fragment it spreads,
 * directly or through other fragments. GraphQL rejects a document that spreads an undefined
 * fragment or defines an unused one.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.RelistListingMetadataQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.RelistListingMetadataQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.selections.RelistListingMetadataQuerySelections
import nz.co.fenrevel.koru.type.EditAndRelistWithEditMetadataInput

@Instrumented
class RelistListingMetadataQuery(
    val input: EditAndRelistWithEditMetadataInput
) : Query<RelistListingMetadataQuery.Data> {
    /**
     * Apollo can send this identifier in place of the full document. It therefore has to stay in
     * step with OPERATION_DOCUMENT whenever either one changes.
     */
    override fun id(): String = "7ca37eb29c657837e22a1c7d4452dc2781587a00b03f24f66b0267550172c2e5"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "RelistListingMetadata"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The query itself is passed, not just input, so the adapter reads input from it.
        // customScalarAdapters and withDefaultValues are forwarded unchanged.
        RelistListingMetadataQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    /**
     * obj() wraps the Data response adapter as an Adapter<Data> that reads one JSON object. Its
     * fields must match the selections in OPERATION_DOCUMENT, because the response carries only
     * what the document asks for.
     */
    override fun adapter(): Adapter<Data> = RelistListingMetadataQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root field named data on the schema Query type. It carries the selection tree
     * that Apollo uses to write responses to, and read them from, the normalized cache.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Query.type)
            .selections(selections = RelistListingMetadataQuerySelections.__root).build()

    /**
     * relistListingMetadata is non-null in Kotlin, so a response that lacks it cannot be built
     * into Data.
     */
    data class Data(
        val relistListingMetadata: RelistListingMetadata
    ) : Query.Data

    /**
     * __typename is selected beside the fragment spread so the reader learns the concrete type. In
     * GraphQL, a fragment's fields merge into the same JSON object rather than a nested one.
     * listingMetadata is therefore read from the fields of relistListingMetadata itself.
     */
    data class RelistListingMetadata(
        val __typename: String,
        val listingMetadata: ListingMetadata
    )

    /**
     * Reference identity is checked first as a shortcut. After that, only input decides equality,
     * so the result rests on EditAndRelistWithEditMetadataInput's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelistListingMetadataQuery) return false

        if (input != other.input) return false

        return true
    }

    /**
     * The hash comes from input alone, which keeps it consistent with equals comparing only input.
     */
    override fun hashCode(): Int {
        var result = input.hashCode()
        return result
    }

    override fun toString(): String = "RelistListingMetadataQuery(input=$input)"

    companion object {
        /**
         * The ${"$"} template puts a literal dollar sign into the text. This makes $input a
         * GraphQL variable rather than a Kotlin string template. The variable is declared as
         * EditAndRelistWithEditMetadataInput!, non-null, which matches the non-null input
         * property. sellProcessStructure is always requested with templateType
         * MOBILE_APP_GENERAL_ITEMS, so callers cannot vary that argument.
         * DisplayOnlySellProcessItem aliases claims as displayOnlyClaims, while
         * ProductSellProcessItem selects plain claims. Both spread onto the same items objects, so
         * the alias keeps their values under separate response keys. Changing any fragment here
         * also changes what the ListingMetadata class and the response adapter must read.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query RelistListingMetadata(${"$"}input: EditAndRelistWithEditMetadataInput!) { relistListingMetadata(input: ${"$"}input) { __typename ...ListingMetadata } }  fragment attributeValue on AttributeValue { __typename key ... on DeliveryOptionsAttributeValue { options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId extraItemCost { amount currency } handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maxQuantity maximumDeliveryTime minQuantity minimumDeliveryTime name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on TimeSpanAttributeValue { absoluteValue spanValue } ... on DateTimeAttributeValue { dateTimeValue } ... on NumberAttributeValue { numValue } ... on StringAttributeValue { strValue } ... on BooleanAttributeValue { boolValue } ... on PhotoAttributeValue { photoValue { id urls { fullSize gallery large list medium photoId plusSize thumbnail } } } }  fragment arrayAttributeValue on ArrayAttributeValue { items { __typename ...attributeValue } uiConfiguration { editableViewDisplayComponent grouping icon priority type } }  fragment attributeConditionalRequirement on AttributeConditionRequirement { errorCode expression { expressions { expressionId } rootId } expressionDisplay requirementType }  fragment attributeConfigurationValue on AttributeConfigurationValue { __typename attributeConditionalRequirements { __typename ...attributeConditionalRequirement } defaultValueStrategyId isEditableByUser isRequired ... on DeliveryOptionAttributeConfiguration { maxDeliveryCost minDeliveryCost cannotRemoveItemsOnEdit validOptions } ... on DateAttributeConfiguration { minDate maxDate relativeMin relativeMax } ... on DateTimeAttributeConfiguration { relativeMinDateTime relativeMaxDateTime } ... on FixedPrecisionAttributeConfiguration { minFixedPrecision maxFixedPrecision canOnlyBeLowered canOnlyBeRaised allowedFixedPrecisionValues } ... on IntegerAttributeConfiguration { minInteger maxInteger canOnlyBeLowered canOnlyBeRaised allowedIntegerValues } ... on StringAttributeConfiguration { minLength maxLength allowedStringValues tasCheckRequired } ... on TimeSpanAttributeConfiguration { minFromNow minSpan maxSpan spanStep startTime } ... on URNAttributeConfiguration { allowedTypes } }  fragment error on ErrorMessageModel { errorId field message messageParameters { key value } userMessage userMessageTemplate }  fragment taxonomyAttributeConfiguration on TaxonomyAttributeConfiguration { includedInDataLayer uiConfiguration { __typename grouping icon priority type editableViewDisplayComponent ... on ArrayUIConfiguration { arrayFormat childAttributeId } ... on DateTimeUIConfiguration { dateTimeFormat showAsRelativeTimeForDuration } ... on FreeTextUIConfiguration { isMultiLine } ... on NumberUIConfiguration { excludeSeparators maxDisplayPrecision minDisplayPrecision prefix { singularValueOverride value } suffix { singularValueOverride value } } ... on PaymentOptionsUIConfiguration { paymentOptions { id name displayName blurb defaultToOn logoUrl sellerPercentage blurb defaultToOn logoUrl } } ... on OneOfUIConfiguration { valueToDisplayMapping { key value } } } }  fragment attributeMetadataModel on AttributeMetadataModel { configuration { __typename ...attributeConfigurationValue ... on ArrayAttributeConfiguration { isEditableByUser isRequired cannotRemoveItemsOnEdit itemAttributeConfiguration { __typename ...attributeConfigurationValue } maxLength minLength mandatoryValues } valueType } tooltip placeholder errors { __typename ...error } id isValid name valueType taxonomyAttributeConfiguration { __typename ...taxonomyAttributeConfiguration childTaxonomyAttributeConfiguration { __typename ...taxonomyAttributeConfiguration } } }  fragment MoneyValue on MoneyValue { amount currency }  fragment Price on PriceModel { amount { __typename ...MoneyValue } reason originalAmountToDisplay { __typename ...MoneyValue } priceChangeToDisplay }  fragment taxonomyOptionModel on TaxonomyOptionModel { id description name configuration { isEditableByUser } children { description id name } parents { description id name } selectedNode { description id name } siblings { description id name } }  fragment DisplayOnlySellProcessItem on SellProcessItem { __typename ... on DisplayOnlySellProcessItem { label subtitle bodyText displayOnlyClaims: claims { key value } id type displayComponent } }  fragment SimpleSellProcessItem on SellProcessItem { __typename ... on SellProcessItemBase { id type displayComponent } }  fragment ProductSellProcessItem on SellProcessItem { __typename ... on ProductSellProcessItem { claims { key value } extras { id type displayComponent claims { key value } } attributes { __typename ...SimpleSellProcessItem } } }  fragment ListingMetadata on ListingMetadata { isValid attributes { __typename ...attributeValue ... on ArrayAttributeValue { __typename ...arrayAttributeValue } } attributesMetadata { __typename ...attributeMetadataModel } productOfferings { name productTypeId isPurchasable yourPrice { __typename ...Price } attributesMetadata { __typename ...attributeMetadataModel } } selectedProducts { name productTypeId hasBeenPurchased attributeValidation { isValid errors { __typename ...error } } } productAttributes { key value { __typename ...attributeValue ... on ArrayAttributeValue { __typename ...arrayAttributeValue } } } selectedTaxonomies { key value } taxonomyOptions { __typename ...taxonomyOptionModel } sellProcessStructure(templateType: MOBILE_APP_GENERAL_ITEMS) { id title header footer blurb page items { __typename id type displayComponent ...DisplayOnlySellProcessItem ...ProductSellProcessItem ... on SectionSellProcessItem { id type title displayComponent items { __typename id displayComponent type ...DisplayOnlySellProcessItem ...ProductSellProcessItem } } infoBox { content header learnMoreLinkDisplayText learnMoreLinkUrl } } } feeSummary { totalPrice { amount { __typename ...MoneyValue } originalAmountToDisplay { __typename ...MoneyValue } priceChangeToDisplay reason } lineItems { key value { __typename ...MoneyValue } } } otherErrors { __typename ...error } }"
    }
}
