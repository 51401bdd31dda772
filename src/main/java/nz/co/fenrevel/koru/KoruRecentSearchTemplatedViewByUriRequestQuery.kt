/*
 * Defines one GraphQL query that asks the server for a templated view by URI and, when that view
 * is a mobile marketplace search result template, reads its search query id, result count and
 * cards. An instance carries only its input. Apollo calls serializeVariables to write that input
 * as the request variables and sends document() or id(). It then reads the JSON response through
 * adapter() into the nested Data classes, while rootField() gives the selection tree that the
 * normalized cache walks. Two queries are equal and hash alike exactly when their inputs are
 * equal.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruRecentSearchTemplatedViewByUriRequestQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.KoruRecentSearchTemplatedViewByUriRequestQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment
import nz.co.fenrevel.koru.selections.KoruRecentSearchTemplatedViewByUriRequestQuerySelections
import nz.co.fenrevel.koru.type.TemplatedViewRequestByUriInput
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode

/**
 * The constructor takes only the request input. The id, document and name never depend on it, so
 * equality, hashing and the variables JSON are all decided by input alone.
 */
@Instrumented
class KoruRecentSearchTemplatedViewByUriRequestQuery(
  val input: TemplatedViewRequestByUriInput,
) : Query<KoruRecentSearchTemplatedViewByUriRequestQuery.Data> {
  /**
   * Fixed operation identifier that does not depend on input. Apollo can send it in place of the
   * full document when persisted queries are in use, and the server then resolves it to a stored
   * document, so it has to stay matched with OPERATION_DOCUMENT.
   */
  public override fun id(): String =
      "4632b2b4c3ec602243a7150b6b34717cd50f609c74d2322f80d5fa86c6106476"

  /**
   * Returns the whole query text, including every fragment that the card selection pulls in
   * through KoruSDUIAllComponentsFragment.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * This must equal the operation name declared after the query keyword in OPERATION_DOCUMENT,
   * because GraphQL picks the operation to run by this name.
   */
  public override fun name(): String = "KoruRecentSearchTemplatedViewByUriRequest"

  /**
   * Writes the single input variable. withDefaultValues is passed through unchanged, so the
   * variables adapter decides whether defaulted fields are written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passing this lets the adapter read input directly; the query adds nothing else to the
    // variables object.
    KoruRecentSearchTemplatedViewByUriRequestQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() lets the Data adapter read the response's data object into Data. The nullable properties
   * in the nested classes mark which fields may come back null.
   */
  public override fun adapter(): Adapter<Data> =
      KoruRecentSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree, named data and typed as the schema's Query type. These selections
   * must describe the same fields as OPERATION_DOCUMENT, or cached and parsed shapes disagree.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(KoruRecentSearchTemplatedViewByUriRequestQuerySelections.__root)
  .build()

  /**
   * Equality looks at input only, because every other member returns the same value for all
   * instances of this class.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // Any other class, and null, is never equal.
    if (other !is KoruRecentSearchTemplatedViewByUriRequestQuery) {
      return false
    }

    // Delegates to the input type's own equals, so its field comparison decides the result.
    if (input != other.input) {
      return false
    }

    return true
  }

  /**
   * Kept consistent with equals: equal inputs give equal hashes, so queries can serve as map or
   * cache keys.
   */
  public override fun hashCode(): Int = input.hashCode()

  /**
   * Renders only input, which mirrors what equals compares.
   */
  public override fun toString(): String =
      "KoruRecentSearchTemplatedViewByUriRequestQuery(input=${input.toString()})"

  /**
   * Top of the parsed response. templatedViewByUri is non-null, so every parsed Data has it.
   */
  @Instrumented
  public data class Data(
    public val templatedViewByUri: TemplatedViewByUri,
  ) : Query.Data

  /**
   * statusCode is always present, while templatedView may be null, so callers have to check
   * templatedView before reading any results.
   */
  @Instrumented
  public data class TemplatedViewByUri(
    public val statusCode: TemplatedViewRequestStatusCode,
    public val templatedView: TemplatedView?,
  )

  /**
   * __typename holds the concrete type name. onMobileMarketplaceSearchResultTemplate is filled
   * only when that type matches the inline fragment on MobileMarketplaceSearchResultTemplate, and
   * is null for any other template type.
   */
  @Instrumented
  public data class TemplatedView(
    public val __typename: String,
    public val onMobileMarketplaceSearchResultTemplate: OnMobileMarketplaceSearchResultTemplate?,
  )

  /**
   * searchQueryId may be null. results is required whenever this template matched.
   */
  @Instrumented
  public data class OnMobileMarketplaceSearchResultTemplate(
    public val searchQueryId: String?,
    public val results: Results,
  )

  /**
   * resultCount and cards come back as separate fields, and nothing here ties resultCount to
   * cards.size.
   */
  @Instrumented
  public data class Results(
    public val resultCount: Int,
    public val cards: List<Card>,
  )

  /**
   * Each card keeps its own __typename. koruSDUIAllComponentsFragment is non-null only when the
   * card's runtime type satisfies that fragment's IUIComponent type condition.
   */
  @Instrumented
  public data class Card(
    public val __typename: String,
    public val koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment?,
  )

  /**
   * Holds the query text shared by every instance.
   */
  @Instrumented
  public companion object {
    /**
     * A single line of GraphQL: the query followed by every fragment it references, directly or
     * through nested spreads. GraphQL rejects a document that spreads an undefined fragment or
     * defines one it never uses, so any edit here has to keep this list, the selections and id()
     * in step. ${'$'} writes a literal dollar sign for the variable reference.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query KoruRecentSearchTemplatedViewByUriRequest(${'$'}input: TemplatedViewRequestByUriInput!) { templatedViewByUri(input: ${'$'}input) { statusCode templatedView { __typename ... on MobileMarketplaceSearchResultTemplate { searchQueryId results { resultCount cards { __typename ...KoruSDUIAllComponentsFragment } } } } } }  fragment KoruSDUIErrorFragment on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } }  fragment KoruSDUIOldCategorySelectorComponentFragment on OldCategorySelectorComponent { id isEnabled isRequired label iconType awaitStateChange state { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } }  fragment KoruSDUIInformationLinkComponentFragment on InformationLinkComponent { id text linkUrl }  fragment KoruSDUIPhotoSelectInputComponentFragment on PhotoSelectInputComponent { id state { serverChangedState photos { photoId plusSize } errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType maxPhotos allowDuplicateItems learnMoreLink { __typename ...KoruSDUIInformationLinkComponentFragment } }  fragment KoruSDUINumberInputComponentFragment on NumberInputComponent { id state { serverChangedState numValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision }  fragment KoruSDUIMethodTaxonomySelectionComponentFragment on MethodTaxonomySelectionComponent { id state { serverChangedState arrValue errors { __typename ...KoruSDUIErrorFragment } isValid } methodSelectionOptions { id isAvailable label } awaitStateChange isEnabled isRequired label iconType learnMoreLink { __typename ...KoruSDUIInformationLinkComponentFragment } buyNowPriceComponent { __typename ...KoruSDUINumberInputComponentFragment } startPriceComponent { __typename ...KoruSDUINumberInputComponentFragment } reservePriceComponent { __typename ...KoruSDUINumberInputComponentFragment } }  fragment KoruSDUITextInputComponentFragment on TextInputComponent { id state { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType isMultiline minLength maxLength }  fragment KoruSDUIListEntryInfoItemFragment on ListEntryInfoItem { header text }  fragment KoruSDUIInfoItemFragment on InfoItem { __typename ... on ListInfoItem { items { __typename ...KoruSDUIListEntryInfoItemFragment } } ... on TextInfoItem { text } }  fragment KoruSDUIInfoBoxComponentFragment on InformationBoxComponent { id header iconType content { __typename ...KoruSDUIInfoItemFragment } infoBoxActionType infoBoxType learnMoreLink { __typename ...KoruSDUIInformationLinkComponentFragment } }  fragment KoruSDUIPaymentMethodSelectInputComponentFragment on PaymentMethodSelectInputComponent { id state { serverChangedState arrValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType multiDisplayComponent paymentOptionSections { id header blurb blurbLink { __typename ...KoruSDUIInformationLinkComponentFragment } options { id name claims detailsComponent { __typename ...KoruSDUITextInputComponentFragment } learnMoreLink { __typename ...KoruSDUIInformationLinkComponentFragment } logoUrl isEnabled } } informationBoxComponent { __typename ...KoruSDUIInfoBoxComponentFragment } }  fragment KoruSDUIListingEndTimeSelectInputComponentFragment on ListingEndTimeSelectInputComponent { id state { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } cost { amount } dateOptionDisplayValues { key value } infoBoxComponent { header content { __typename ... on TextInfoItem { text } } iconType infoBoxType infoBoxActionType } defaultDaysInFuture minDaysInFuture maxDaysInFuture freeMaxDaysInFuture freeMinDaysInFuture effectiveStartTime minTimeStamp maxTimeStamp showTimeSelector isEnabled label iconType tooltip }  fragment KoruSDUIBooleanInputComponentFragment on BooleanInputComponent { id state { serverChangedState boolValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip blurb boolDisplayComponent iconType }  fragment KoruSDUIPackageOptionFragment on PackageOption { id name claims extrasComponent { __typename ...KoruSDUIBooleanInputComponentFragment } isSelectable priceDisplayString }  fragment KoruSDUIPackageSelectionComponentFragment on PackageSelectionComponent { id state { serverChangedState errors { __typename ...KoruSDUIErrorFragment } isValid strValue } awaitStateChange extraClaims isEnabled isRequired label placeholder tooltip icon options { __typename ...KoruSDUIPackageOptionFragment } }  fragment KoruSDUIMoneyValueFragment on MoneyValue { amount currency }  fragment KoruSDUIFeeSummaryItemFragment on FeeSummaryItem { description subDescription amount { __typename ...KoruSDUIMoneyValueFragment } }  fragment KoruSDUIFeeSummaryComponentFragment on FeeSummaryComponent { id label icon topBlurb footer items { __typename ...KoruSDUIFeeSummaryItemFragment } total { __typename ...KoruSDUIFeeSummaryItemFragment } balance { __typename ...KoruSDUIFeeSummaryItemFragment } feeDiscountInfo { header iconType content { __typename ... on TextInfoItem { text } } infoBoxActionType infoBoxType learnMoreLink { text linkUrl } } }  fragment KoruSDUIFullTVAFragment on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath }  fragment KoruSDUISingleSelectNavigationComponentFragment on SingleSelectNavigationComponent { id label selectedComponent options { id label count destination { __typename ...KoruSDUIFullTVAFragment } } baseDestination { __typename ...KoruSDUIFullTVAFragment } }  fragment KoruSDUIMultiSelectNavigationComponentFragment on MultiSelectNavigationComponent { id label selectedComponents options { id label count destination { __typename ...KoruSDUIFullTVAFragment } } baseDestination { __typename ...KoruSDUIFullTVAFragment } }  fragment KoruSDUITreeNavigationComponentFragment on TreeNavigationComponent { id label name returnTo { __typename ...KoruSDUIFullTVAFragment } options { id label isSelected expandable count destination { __typename ...KoruSDUIFullTVAFragment } } }  fragment KoruSDUIShippingOptionsInputComponentFragment on ShippingOptionsInputComponent { __typename id minCost maxCost state { serverChangedState __typename deliveryOptionArrValue: arrValue { __typename id name restrictions localisedLocationNames cost { __typename amount currency } validForLocationNodeIds ... on SingleItemOption { carrierName carrierServiceName } } errors { __typename ...KoruSDUIErrorFragment } isValid } isEnabled isRequired tooltip iconType placeholder awaitStateChange label }  fragment KoruSDUISingleSelectInputComponentFragment on SingleSelectInputComponent { id state { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType displayComponent inputOptions { key value { __typename ... on BasicSelectInputOption { displayName } ... on DetailedSelectInputOption { displayName components { __typename ...KoruSDUIShippingOptionsInputComponentFragment } subtitle } } } }  fragment KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment on KeyValuePairOfStringAndI18nIdentifier { key value }  fragment KoruSDUIMultiSelectInputComponentFragment on MultiSelectInputComponent { id state { serverChangedState arrValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label iconType multiDisplayComponent options { __typename ...KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment } placeholder tooltip }  fragment KoruSDUIAttributeComponentsFragment on IUIComponent { __typename ...KoruSDUINumberInputComponentFragment ...KoruSDUISingleSelectInputComponentFragment ...KoruSDUITextInputComponentFragment ...KoruSDUIBooleanInputComponentFragment ...KoruSDUIMultiSelectInputComponentFragment }  fragment MarketplaceListingSearchDataContent on MarketplaceListingSearchData { listingId listingDetailsPageTVA { __typename ...KoruSDUIFullTVAFragment } tmListingId title subtitle closingTime { colour label } location region shippingCost watchlisted bidPrice { currentAuctionPrice reserveStatus } buyNowPrice { isPriceLowered label price wasPrice } photos { fullSize large } }  fragment KoruSDUIBasicMarketplaceSearchCardFragment on BasicMarketplaceSearchCardComponent { __typename ...MarketplaceListingSearchDataContent }  fragment KoruSDUIFeaturedMarketplaceSearchCardFragment on FeaturedMarketplaceSearchCardComponent { __typename ...MarketplaceListingSearchDataContent }  fragment KoruSDUIFeatureComboMarketplaceSearchCardFragment on FeatureComboMarketplaceSearchCardComponent { __typename ...MarketplaceListingSearchDataContent }  fragment KoruSDUIAllComponentsFragment on IUIComponent { __typename ...KoruSDUIOldCategorySelectorComponentFragment ...KoruSDUIPhotoSelectInputComponentFragment ...KoruSDUIMethodTaxonomySelectionComponentFragment ...KoruSDUIPaymentMethodSelectInputComponentFragment ...KoruSDUIListingEndTimeSelectInputComponentFragment ...KoruSDUIPackageSelectionComponentFragment ...KoruSDUIFeeSummaryComponentFragment ...KoruSDUISingleSelectNavigationComponentFragment ...KoruSDUIMultiSelectNavigationComponentFragment ...KoruSDUITreeNavigationComponentFragment ...KoruSDUIAttributeComponentsFragment ...KoruSDUIBasicMarketplaceSearchCardFragment ...KoruSDUIFeaturedMarketplaceSearchCardFragment ...KoruSDUIFeatureComboMarketplaceSearchCardFragment ...KoruSDUIInfoBoxComponentFragment }"
  }
}
