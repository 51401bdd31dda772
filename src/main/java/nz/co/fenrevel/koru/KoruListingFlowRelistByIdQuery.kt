/*
 * Builds the GraphQL query that asks the server for listingFlowRelistById on one listing, and
 * decodes the reply into the nested data classes declared here. Apollo drives the Query members.
 * It writes the two variables through the variables adapter, sends the text from document(), and
 * reads the JSON reply with the response adapter into Data. From there the reply path runs Data,
 * ListingFlowRelistById, TemplatedViewResponse, TemplatedView, and then a list of Component
 * values. The query text, the selections object and the response adapter must agree field for
 * field, so changing the selection in one place means changing it in the others.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruListingFlowRelistByIdQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.KoruListingFlowRelistByIdQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.selections.KoruListingFlowRelistByIdQuerySelections
import nz.co.fenrevel.koru.type.TemplatedViewRequestByParametersInput

/**
 * Each constructor value is one operation variable: listing feeds $listing (String!) and input
 * feeds $input (TemplatedViewRequestByParametersInput!). Both are non-null in the document, which
 * is why neither Kotlin type is nullable. Because this is a data class, two queries built from
 * equal listing and input values compare equal and share a hash code.
 */
@Instrumented
data class KoruListingFlowRelistByIdQuery(
  val listing: String,
  val input: TemplatedViewRequestByParametersInput,
) : Query<KoruListingFlowRelistByIdQuery.Data> {
  /**
   * A fixed identifier string that Apollo reports as this operation's id, returned unchanged on
   * every call; it is paired with OPERATION_DOCUMENT, so a server that resolves operations by id
   * must see the same text the document below describes.
   */
  override fun id(): String = "22cc4a62783bac6016a15e37b29b6d5580ca791c6d268defd2bf6f1208e65153"

  /**
   * Returns the whole operation plus every fragment it spreads, directly or through other
   * fragments; GraphQL rejects a document whose spread names a fragment missing from the text, so
   * no fragment block below can be dropped while a spread still uses it.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name written after "query" in OPERATION_DOCUMENT, otherwise the name
   * sent and the name in the text disagree.
   */
  override fun name(): String = "KoruListingFlowRelistById"

  /**
   * Delegates to the variables adapter, passing this query so it can read listing and input;
   * withDefaultValues and the scalar adapters are forwarded as received.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    KoruListingFlowRelistByIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, so the "data" JSON object in the reply is
   * read field by field into Data and its nested classes.
   */
  override fun adapter(): Adapter<Data> = KoruListingFlowRelistByIdQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply's root as a field named "data" whose type is the schema's Query root, with
   * the selection tree that mirrors the document. The type is written fully qualified because the
   * bare name Query here means Apollo's imported interface that this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", nz.co.fenrevel.koru.type.Query.type)
      .selections(KoruListingFlowRelistByIdQuerySelections.__root)
      .build()

  /**
   * Holds the query text as a getter, so callers reach it as
   * KoruListingFlowRelistByIdQuery.OPERATION_DOCUMENT without an instance.
   */
  @Instrumented
  companion object {
    // Each ${'$'} yields a literal dollar sign, because a bare $ inside a Kotlin string would
    // start a template; the variables therefore reach the server as $listing and $input. Every
    // piece after the first begins with a space, so joining them with + keeps fragment definitions
    // apart. The operation asks for listingId and, only when templatedView is a
    // MobileListingFlowTemplate, its view fields and components through
    // KoruSDUISellProcessStepComponent.
    val OPERATION_DOCUMENT: String
      get() =
        "query KoruListingFlowRelistById(${'$'}listing: String!, ${'$'}input: TemplatedViewRequestByParametersInput!) { listingFlowRelistById(listing: ${'$'}listing, input: ${'$'}input) { listingId templatedViewResponse { templatedView { __typename ... on MobileListingFlowTemplate { viewName templateName isValid components { __typename ...KoruSDUISellProcessStepComponent } } } } } } " +
        " fragment KoruSDUIErrorFragment on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } " +
        " fragment KoruSDUIOldCategorySelectorComponentFragment on OldCategorySelectorComponent { id isEnabled isRequired label iconType awaitStateChange state { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } } " +
        " fragment KoruSDUIInformationLinkComponentFragment on InformationLinkComponent { id text linkUrl } " +
        " fragment KoruSDUIPhotoSelectInputComponentFragment on PhotoSelectInputComponent { id state { serverChangedState photos { photoId plusSize } errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType maxPhotos allowDuplicateItems learnMoreLink { __typename ...KoruSDUIInformationLinkComponentFragment } } " +
        " fragment KoruSDUINumberInputComponentFragment on NumberInputComponent { id state { serverChangedState numValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision } " +
        " fragment KoruSDUIMethodTaxonomySelectionComponentFragment on MethodTaxonomySelectionComponent { id state { serverChangedState arrValue errors { __typename ...KoruSDUIErrorFragment } isValid } methodSelectionOptions { id isAvailable label } awaitStateChange isEnabled isRequired label iconType learnMoreLink { __typename ...KoruSDUIInformationLinkComponentFragment } buyNowPriceComponent { __typename ...KoruSDUINumberInputComponentFragment } startPriceComponent { __typename ...KoruSDUINumberInputComponentFragment } reservePriceComponent { __typename ...KoruSDUINumberInputComponentFragment } } " +
        " fragment KoruSDUITextInputComponentFragment on TextInputComponent { id state { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType isMultiline minLength maxLength } " +
        " fragment KoruSDUIListEntryInfoItemFragment on ListEntryInfoItem { header text } " +
        " fragment KoruSDUIInfoItemFragment on InfoItem { __typename ... on ListInfoItem { items { __typename ...KoruSDUIListEntryInfoItemFragment } } ... on TextInfoItem { text } } " +
        " fragment KoruSDUIInfoBoxComponentFragment on InformationBoxComponent { id header iconType content { __typename ...KoruSDUIInfoItemFragment } infoBoxActionType infoBoxType learnMoreLink { __typename ...KoruSDUIInformationLinkComponentFragment } } " +
        " fragment KoruSDUIPaymentMethodSelectInputComponentFragment on PaymentMethodSelectInputComponent { id state { serverChangedState arrValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType multiDisplayComponent paymentOptionSections { id header blurb blurbLink { __typename ...KoruSDUIInformationLinkComponentFragment } options { id name claims detailsComponent { __typename ...KoruSDUITextInputComponentFragment } learnMoreLink { __typename ...KoruSDUIInformationLinkComponentFragment } logoUrl isEnabled } } informationBoxComponent { __typename ...KoruSDUIInfoBoxComponentFragment } } " +
        " fragment KoruSDUIListingEndTimeSelectInputComponentFragment on ListingEndTimeSelectInputComponent { id state { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } cost { amount } dateOptionDisplayValues { key value } infoBoxComponent { header content { __typename ... on TextInfoItem { text } } iconType infoBoxType infoBoxActionType } defaultDaysInFuture minDaysInFuture maxDaysInFuture freeMaxDaysInFuture freeMinDaysInFuture effectiveStartTime minTimeStamp maxTimeStamp showTimeSelector isEnabled label iconType tooltip } " +
        " fragment KoruSDUIBooleanInputComponentFragment on BooleanInputComponent { id state { serverChangedState boolValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip blurb boolDisplayComponent iconType } " +
        " fragment KoruSDUIPackageOptionFragment on PackageOption { id name claims extrasComponent { __typename ...KoruSDUIBooleanInputComponentFragment } isSelectable priceDisplayString } " +
        " fragment KoruSDUIPackageSelectionComponentFragment on PackageSelectionComponent { id state { serverChangedState errors { __typename ...KoruSDUIErrorFragment } isValid strValue } awaitStateChange extraClaims isEnabled isRequired label placeholder tooltip icon options { __typename ...KoruSDUIPackageOptionFragment } } " +
        " fragment KoruSDUIMoneyValueFragment on MoneyValue { amount currency } " +
        " fragment KoruSDUIFeeSummaryItemFragment on FeeSummaryItem { description subDescription amount { __typename ...KoruSDUIMoneyValueFragment } } " +
        " fragment KoruSDUIFeeSummaryComponentFragment on FeeSummaryComponent { id label icon topBlurb footer items { __typename ...KoruSDUIFeeSummaryItemFragment } total { __typename ...KoruSDUIFeeSummaryItemFragment } balance { __typename ...KoruSDUIFeeSummaryItemFragment } feeDiscountInfo { header iconType content { __typename ... on TextInfoItem { text } } infoBoxActionType infoBoxType learnMoreLink { text linkUrl } } } " +
        " fragment KoruSDUIFullTVAFragment on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } " +
        " fragment KoruSDUISingleSelectNavigationComponentFragment on SingleSelectNavigationComponent { id label selectedComponent options { id label count destination { __typename ...KoruSDUIFullTVAFragment } } baseDestination { __typename ...KoruSDUIFullTVAFragment } } " +
        " fragment KoruSDUIMultiSelectNavigationComponentFragment on MultiSelectNavigationComponent { id label selectedComponents options { id label count destination { __typename ...KoruSDUIFullTVAFragment } } baseDestination { __typename ...KoruSDUIFullTVAFragment } } " +
        " fragment KoruSDUITreeNavigationComponentFragment on TreeNavigationComponent { id label name returnTo { __typename ...KoruSDUIFullTVAFragment } options { id label isSelected expandable count destination { __typename ...KoruSDUIFullTVAFragment } } } " +
        " fragment KoruSDUIShippingOptionsInputComponentFragment on ShippingOptionsInputComponent { __typename id minCost maxCost state { serverChangedState __typename deliveryOptionArrValue: arrValue { __typename id name restrictions localisedLocationNames cost { __typename amount currency } validForLocationNodeIds ... on SingleItemOption { carrierName carrierServiceName } } errors { __typename ...KoruSDUIErrorFragment } isValid } isEnabled isRequired tooltip iconType placeholder awaitStateChange label } " +
        " fragment KoruSDUISingleSelectInputComponentFragment on SingleSelectInputComponent { id state { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType displayComponent inputOptions { key value { __typename ... on BasicSelectInputOption { displayName } ... on DetailedSelectInputOption { displayName components { __typename ...KoruSDUIShippingOptionsInputComponentFragment } subtitle } } } } " +
        " fragment KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment on KeyValuePairOfStringAndI18nIdentifier { key value } " +
        " fragment KoruSDUIMultiSelectInputComponentFragment on MultiSelectInputComponent { id state { serverChangedState arrValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label iconType multiDisplayComponent options { __typename ...KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment } placeholder tooltip } " +
        " fragment KoruSDUIAttributeComponentsFragment on IUIComponent { __typename ...KoruSDUINumberInputComponentFragment ...KoruSDUISingleSelectInputComponentFragment ...KoruSDUITextInputComponentFragment ...KoruSDUIBooleanInputComponentFragment ...KoruSDUIMultiSelectInputComponentFragment } " +
        " fragment MarketplaceListingSearchDataContent on MarketplaceListingSearchData { listingId listingDetailsPageTVA { __typename ...KoruSDUIFullTVAFragment } tmListingId title subtitle closingTime { colour label } location region shippingCost watchlisted bidPrice { currentAuctionPrice reserveStatus } buyNowPrice { isPriceLowered label price wasPrice } photos { fullSize large } } " +
        " fragment KoruSDUIBasicMarketplaceSearchCardFragment on BasicMarketplaceSearchCardComponent { __typename ...MarketplaceListingSearchDataContent } " +
        " fragment KoruSDUIFeaturedMarketplaceSearchCardFragment on FeaturedMarketplaceSearchCardComponent { __typename ...MarketplaceListingSearchDataContent } " +
        " fragment KoruSDUIFeatureComboMarketplaceSearchCardFragment on FeatureComboMarketplaceSearchCardComponent { __typename ...MarketplaceListingSearchDataContent } " +
        " fragment KoruSDUIAllComponentsFragment on IUIComponent { __typename ...KoruSDUIOldCategorySelectorComponentFragment ...KoruSDUIPhotoSelectInputComponentFragment ...KoruSDUIMethodTaxonomySelectionComponentFragment ...KoruSDUIPaymentMethodSelectInputComponentFragment ...KoruSDUIListingEndTimeSelectInputComponentFragment ...KoruSDUIPackageSelectionComponentFragment ...KoruSDUIFeeSummaryComponentFragment ...KoruSDUISingleSelectNavigationComponentFragment ...KoruSDUIMultiSelectNavigationComponentFragment ...KoruSDUITreeNavigationComponentFragment ...KoruSDUIAttributeComponentsFragment ...KoruSDUIBasicMarketplaceSearchCardFragment ...KoruSDUIFeaturedMarketplaceSearchCardFragment ...KoruSDUIFeatureComboMarketplaceSearchCardFragment ...KoruSDUIInfoBoxComponentFragment } " +
        " fragment KoruSDUILocationFragment on Location { id parentId name type shippingCode rural children { id parentId name type shippingCode rural } } " +
        " fragment KoruSDUILocationInputComponentFragment on LocationInputComponent { id state { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType header location { __typename ...KoruSDUILocationFragment } } " +
        " fragment KoruSDUIDeliveryOptionsGroupComponentFragment on DeliveryOptionsGroupComponent { id header pickupComponent { __typename ...KoruSDUISingleSelectInputComponentFragment } shippingOptionsComponent { __typename ...KoruSDUISingleSelectInputComponentFragment } locationComponent { __typename ...KoruSDUILocationInputComponentFragment } pickupOptionText { iconType description } shippingOptionText { iconType description } } " +
        " fragment KoruSDUISectionGroupComponentFragment on SectionGroupComponent { id header components { __typename ...KoruSDUIAllComponentsFragment ...KoruSDUIDeliveryOptionsGroupComponentFragment } } " +
        " fragment KoruSDUISellProcessStepComponent on SellProcessStepComponent { id title header blurb components { __typename ...KoruSDUISectionGroupComponentFragment ...KoruSDUIAllComponentsFragment } feeSummaryComponent { __typename ...KoruSDUIFeeSummaryComponentFragment } }"
  }

  /**
   * Top of the decoded reply; its single field matches the one top-level field the operation
   * selects.
   */
  @Instrumented
  data class Data(
    val listingFlowRelistById: ListingFlowRelistById,
  ) : Query.Data

  /**
   * Carries the two fields selected on listingFlowRelistById: the listing's id as a string and the
   * wrapper around the templated view.
   */
  @Instrumented
  data class ListingFlowRelistById(
    val listingId: String,
    val templatedViewResponse: TemplatedViewResponse,
  )

  /**
   * templatedView is nullable, so code reading a reply must handle a response with no view before
   * looking at its components.
   */
  @Instrumented
  data class TemplatedViewResponse(
    val templatedView: TemplatedView?,
  )

  /**
   * __typename names the concrete type the server returned. onMobileListingFlowTemplate holds the
   * fields of the `... on MobileListingFlowTemplate` inline fragment and is nullable, so for any
   * other type the view has only its typename; callers should test that property for null instead
   * of comparing __typename strings.
   */
  @Instrumented
  data class TemplatedView(
    val __typename: String,
    val onMobileListingFlowTemplate: OnMobileListingFlowTemplate?,
  )

  /**
   * Holds the four fields selected inside the MobileListingFlowTemplate branch. isValid is carried
   * as the server sent it, and components keeps the server's order, one entry for each element of
   * the components list.
   */
  @Instrumented
  data class OnMobileListingFlowTemplate(
    val viewName: String,
    val templateName: String,
    val isValid: Boolean,
    val components: List<Component>,
  )

  /**
   * Each element keeps its __typename plus the KoruSDUISellProcessStepComponent fragment data. The
   * fragment applies only to SellProcessStepComponent, so an element of any other type leaves
   * koruSDUISellProcessStepComponent null. For example, with a list of three components where only
   * the second is a SellProcessStepComponent, the first and third elements have only a typename
   * and the second carries its id, title, header, blurb, nested components and fee summary.
   */
  @Instrumented
  data class Component(
    val __typename: String,
    val koruSDUISellProcessStepComponent: KoruSDUISellProcessStepComponent?,
  )
}
