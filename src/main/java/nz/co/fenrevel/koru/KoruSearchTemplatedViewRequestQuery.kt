/*
 * Defines one GraphQL query that sends a single TemplatedViewRequestByParametersInput and receives
 * a search-result screen described as server-driven UI components. The Query implementation
 * supplies the operation's id, name and text. It hands variable writing to a variables adapter and
 * response reading to a response adapter, and exposes a root CompiledField whose selections
 * describe the same shape. The nested data classes mirror the selection tree: Data holds
 * templatedViewByParameters, which carries a status code, a response address and an optional
 * templated view. That view's search-template branch carries breadcrumbs, a keyword, refine
 * panels, a sort order and paged result cards. Fragment-typed properties hold component models
 * read from the inline selections in OPERATION_DOCUMENT, so the document text, the selections
 * object and the adapters must all describe the same fields.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruSearchTemplatedViewRequestQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.KoruSearchTemplatedViewRequestQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment
import nz.co.fenrevel.koru.selections.KoruSearchTemplatedViewRequestQuerySelections
import nz.co.fenrevel.koru.type.TemplatedViewRequestByParametersInput
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode

/**
 * The query's only state is its input, and as a data class two instances with equal input compare
 * equal and hash alike. This makes the instance usable as a key wherever queries are deduplicated
 * or cached by value, and copy(input = ...) is the way to derive a query for another page or sort.
 */
@Instrumented
public data class KoruSearchTemplatedViewRequestQuery(
  public val input: TemplatedViewRequestByParametersInput,
) : Query<KoruSearchTemplatedViewRequestQuery.Data> {
  /**
   * Returns the same fixed string for every instance, whatever the input. Anything that identifies
   * the operation by id() sees no difference between two searches; only the variables written by
   * serializeVariables tell them apart. Replace this value only together with the document text,
   * because nothing here recomputes it.
   */
  public override fun id(): String = "13e1721369044d0edc6259fd750245c32f6ad1a9f59e2c6cdd608a5fa3f4dfef"

  /**
   * Returns the full query text held in the companion object, so every instance sends identical
   * text and only the variables differ between requests.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * The operation name must match the name declared after the query keyword in OPERATION_DOCUMENT,
   * which is KoruSearchTemplatedViewRequest. Renaming one without the other leaves the name
   * reported by the client out of step with the text it sends.
   */
  public override fun name(): String = "KoruSearchTemplatedViewRequest"

  /**
   * Writes the variables object for this request by delegating to the variables adapter, which
   * receives this query and reads its input property. The customScalarAdapters and
   * withDefaultValues arguments are passed through unchanged, so any scalar conversion or
   * default-value handling happens in that adapter rather than here. The document declares the
   * input as non-null with a trailing !, and the Kotlin property is likewise non-nullable, so a
   * request can never be built without one.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = KoruSearchTemplatedViewRequestQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * Returns the adapter that turns the response's data object into Data. obj() wraps the per-field
   * adapter from the response adapter object so that it reads and writes a whole JSON object. That
   * adapter is the only path from server JSON to the classes below, so any new property here needs
   * a matching read in it.
   */
  public override fun adapter(): Adapter<Data> = KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data, typed as the schema's Query type, and attaches the
   * precomputed __root selections. This gives a structural description of the same fields the
   * document requests, for code that walks the selection tree instead of parsing the text. A new
   * CompiledField is built on every call because the body runs each time rootField() is invoked.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(selections = KoruSearchTemplatedViewRequestQuerySelections.__root)
  .build()

  /**
   * Top of the parsed response. It has a single non-nullable field, so a response that lacks
   * templatedViewByParameters cannot be turned into a Data value by the adapter.
   */
  @Instrumented
  public data class Data(
    public val templatedViewByParameters: TemplatedViewByParameters,
  ) : Query.Data

  /**
   * One breadcrumb entry. __typename keeps the concrete type the server reported. onBreadCrumb is
   * non-nullable, so every element of breadCrumbs must yield the BreadCrumb branch's label and
   * destination.
   */
  @Instrumented
  public data class BreadCrumb(
    public val __typename: String,
    public val onBreadCrumb: OnBreadCrumb,
  )

  /**
   * One result card. The shared all-components fragment is nullable because the card's concrete
   * type may not satisfy the fragment's type condition, and in that case only __typename is
   * available. Rendering code should branch on null rather than assume every card carries
   * component data.
   */
  @Instrumented
  public data class Card(
    public val __typename: String,
    public val koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment?,
  )

  /**
   * Navigation target of a breadcrumb. It holds the full TVA fragment, whose document selection is
   * viewName, uri, key/value parameters and relativePath. The fragment is required, so every
   * breadcrumb must come with a destination.
   */
  @Instrumented
  public data class Destination(
    public val __typename: String,
    public val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment,
  )

  /**
   * The search keyword component. Its fragment is read from the KeywordComponent branch, which
   * selects keyword, placeholder, id and a TVA destination. The field is non-nullable at every
   * level, so a template without a keyword cannot be parsed into this class.
   */
  @Instrumented
  public data class Keyword(
    public val __typename: String,
    public val koruSDUIKeywordComponentFragment: KoruSDUIKeywordComponentFragment,
  )

  /**
   * Contents of the BreadCrumb branch. label is the visible text and destination the TVA to open,
   * and both are required.
   */
  @Instrumented
  public data class OnBreadCrumb(
    public val label: String,
    public val destination: Destination,
  )

  /**
   * Populated only when the templated view's concrete type is
   * MobileMarketplaceSearchResultTemplate. searchQueryId is the only optional scalar here;
   * viewName, templateName and traditionalCategoryPath are required strings. breadCrumbs and
   * refinePanels are lists of non-null elements, so an empty list is the way a response signals
   * none rather than null.
   */
  @Instrumented
  public data class OnMobileMarketplaceSearchResultTemplate(
    public val searchQueryId: String?,
    public val viewName: String,
    public val templateName: String,
    public val traditionalCategoryPath: String,
    public val breadCrumbs: List<BreadCrumb>,
    public val keyword: Keyword,
    public val refinePanels: List<RefinePanel>,
    public val sortOrder: SortOrder,
    public val results: Results,
  )

  /**
   * Position within the result pages as plain Ints. These classes keep no rule about their
   * relation, for example whether currentPage starts at 0 or 1 or stays within pageCount. Callers
   * that page forward must apply those checks themselves.
   */
  @Instrumented
  public data class Pagination(
    public val pageCount: Int,
    public val currentPage: Int,
  )

  /**
   * One refine-panel entry. It is shaped like Card and selects the same IUIComponent branch in the
   * document, so its fragment is likewise null whenever the entry's type falls outside that
   * branch.
   */
  @Instrumented
  public data class RefinePanel(
    public val __typename: String,
    public val koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment?,
  )

  /**
   * Address of the view the request resolved to, read through the same full TVA fragment as
   * breadcrumb destinations. It is present even when templatedView is null, because this field is
   * non-nullable.
   */
  @Instrumented
  public data class ResponseAddress(
    public val __typename: String,
    public val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment,
  )

  /**
   * The result block of the search template. resultCount is reported separately from cards, so
   * cards.size holds only the current page's cards and need not equal resultCount. With pageCount
   * 5, for example, the list holds one page while resultCount counts matches across all pages.
   */
  @Instrumented
  public data class Results(
    public val pagination: Pagination,
    public val resultCount: Int,
    public val cards: List<Card>,
  )

  /**
   * The sort selector, read through the single-select navigation fragment. The document selects
   * id, label, selectedComponent, options with count and destination, and a baseDestination for
   * it. The field is required, so a search template without a sort order fails to parse.
   */
  @Instrumented
  public data class SortOrder(
    public val __typename: String,
    public val koruSDUISingleSelectNavigationComponentFragment: KoruSDUISingleSelectNavigationComponentFragment,
  )

  /**
   * Wrapper whose __typename decides which branch is filled. Only one branch,
   * MobileMarketplaceSearchResultTemplate, is modelled. For any other concrete type,
   * onMobileMarketplaceSearchResultTemplate is null and only the type name is available.
   */
  @Instrumented
  public data class TemplatedView(
    public val __typename: String,
    public val onMobileMarketplaceSearchResultTemplate: OnMobileMarketplaceSearchResultTemplate?,
  )

  /**
   * Result of templatedViewByParameters. statusCode uses the schema enum type, and responseAddress
   * is always present. templatedView is nullable, so the status code and address can arrive
   * without any view content, and callers must check it before reading search results.
   */
  @Instrumented
  public data class TemplatedViewByParameters(
    public val statusCode: TemplatedViewRequestStatusCode,
    public val responseAddress: ResponseAddress,
    public val templatedView: TemplatedView?,
  )

  /**
   * Holds the query text so id(), name() and document() all refer to one place without needing an
   * instance.
   */
  @Instrumented
  public companion object {
    // The entire operation as one string. Each ${'$'} inserts a literal dollar sign for the
    // GraphQL variable, because a bare $ would start a Kotlin string template. The component
    // fragments are written inline as ... on branches, including an alias deliveryOptionArrValue
    // for arrValue, rather than as named fragment spreads. Editing any field here means updating
    // the selections object and the response adapters to match, or parsing will disagree with what
    // the server returns.
    public val OPERATION_DOCUMENT: String
      get() = "query KoruSearchTemplatedViewRequest(${'$'}input: TemplatedViewRequestByParametersInput!) { templatedViewByParameters(input: ${'$'}input) { statusCode responseAddress { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } templatedView { __typename ... on MobileMarketplaceSearchResultTemplate { searchQueryId viewName templateName traditionalCategoryPath breadCrumbs { __typename ... on BreadCrumb { label destination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } } keyword { __typename ... on KeywordComponent { keyword placeholder id destination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } } refinePanels { __typename ... on IUIComponent { __typename ... on OldCategorySelectorComponent { id isEnabled isRequired label iconType awaitStateChange state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } } ... on PhotoSelectInputComponent { id state { serverChangedState photos { photoId plusSize } errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType maxPhotos allowDuplicateItems learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } } ... on MethodTaxonomySelectionComponent { id state { serverChangedState arrValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } methodSelectionOptions { id isAvailable label } awaitStateChange isEnabled isRequired label iconType learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } buyNowPriceComponent { __typename ... on NumberInputComponent { id state { serverChangedState numValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision } } startPriceComponent { __typename ... on NumberInputComponent { id state { serverChangedState numValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision } } reservePriceComponent { __typename ... on NumberInputComponent { id state { serverChangedState numValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision } } } ... on PaymentMethodSelectInputComponent { id state { serverChangedState arrValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType multiDisplayComponent paymentOptionSections { id header blurb blurbLink { __typename ... on InformationLinkComponent { id text linkUrl } } options { id name claims detailsComponent { __typename ... on TextInputComponent { id state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType isMultiline minLength maxLength } } learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } logoUrl isEnabled } } informationBoxComponent { __typename ... on InformationBoxComponent { id header iconType content { __typename ... on InfoItem { __typename ... on ListInfoItem { items { __typename ... on ListEntryInfoItem { header text } } } ... on TextInfoItem { text } } } infoBoxActionType infoBoxType learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } } } } ... on ListingEndTimeSelectInputComponent { id state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } cost { amount } dateOptionDisplayValues { key value } infoBoxComponent { header content { __typename ... on TextInfoItem { text } } iconType infoBoxType infoBoxActionType } defaultDaysInFuture minDaysInFuture maxDaysInFuture freeMaxDaysInFuture freeMinDaysInFuture effectiveStartTime minTimeStamp maxTimeStamp showTimeSelector isEnabled label iconType tooltip } ... on PackageSelectionComponent { id state { serverChangedState errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid strValue } awaitStateChange extraClaims isEnabled isRequired label placeholder tooltip icon options { __typename ... on PackageOption { id name claims extrasComponent { __typename ... on BooleanInputComponent { id state { serverChangedState boolValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip blurb boolDisplayComponent iconType } } isSelectable priceDisplayString } } } ... on FeeSummaryComponent { id label icon topBlurb footer items { __typename ... on FeeSummaryItem { description subDescription amount { __typename ... on MoneyValue { amount currency } } } } total { __typename ... on FeeSummaryItem { description subDescription amount { __typename ... on MoneyValue { amount currency } } } } balance { __typename ... on FeeSummaryItem { description subDescription amount { __typename ... on MoneyValue { amount currency } } } } feeDiscountInfo { header iconType content { __typename ... on TextInfoItem { text } } infoBoxActionType infoBoxType learnMoreLink { text linkUrl } } } ... on SingleSelectNavigationComponent { id label selectedComponent options { id label count destination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } baseDestination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } ... on MultiSelectNavigationComponent { id label selectedComponents options { id label count destination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } baseDestination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } ... on TreeNavigationComponent { id label name returnTo { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } options { id label isSelected expandable count destination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } } ... on IUIComponent { __typename ... on NumberInputComponent { id state { serverChangedState numValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision } ... on SingleSelectInputComponent { id state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType displayComponent inputOptions { key value { __typename ... on BasicSelectInputOption { displayName } ... on DetailedSelectInputOption { displayName components { __typename ... on ShippingOptionsInputComponent { __typename id minCost maxCost state { serverChangedState __typename deliveryOptionArrValue: arrValue { __typename id name restrictions localisedLocationNames cost { __typename amount currency } validForLocationNodeIds ... on SingleItemOption { carrierName carrierServiceName } } errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } isEnabled isRequired tooltip iconType placeholder awaitStateChange label } } subtitle } } } } ... on TextInputComponent { id state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType isMultiline minLength maxLength } ... on BooleanInputComponent { id state { serverChangedState boolValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip blurb boolDisplayComponent iconType } ... on MultiSelectInputComponent { id state { serverChangedState arrValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType multiDisplayComponent options { __typename ... on KeyValuePairOfStringAndI18nIdentifier { key value } } placeholder tooltip } } ... on BasicMarketplaceSearchCardComponent { __typename ... on MarketplaceListingSearchData { listingId listingDetailsPageTVA { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } tmListingId title subtitle closingTime { colour label } location region shippingCost watchlisted bidPrice { currentAuctionPrice reserveStatus } buyNowPrice { isPriceLowered label price wasPrice } photos { fullSize large } } } ... on FeaturedMarketplaceSearchCardComponent { __typename ... on MarketplaceListingSearchData { listingId listingDetailsPageTVA { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } tmListingId title subtitle closingTime { colour label } location region shippingCost watchlisted bidPrice { currentAuctionPrice reserveStatus } buyNowPrice { isPriceLowered label price wasPrice } photos { fullSize large } } } ... on FeatureComboMarketplaceSearchCardComponent { __typename ... on MarketplaceListingSearchData { listingId listingDetailsPageTVA { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } tmListingId title subtitle closingTime { colour label } location region shippingCost watchlisted bidPrice { currentAuctionPrice reserveStatus } buyNowPrice { isPriceLowered label price wasPrice } photos { fullSize large } } } ... on InformationBoxComponent { id header iconType content { __typename ... on InfoItem { __typename ... on ListInfoItem { items { __typename ... on ListEntryInfoItem { header text } } } ... on TextInfoItem { text } } } infoBoxActionType infoBoxType learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } } } } sortOrder { __typename ... on SingleSelectNavigationComponent { id label selectedComponent options { id label count destination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } baseDestination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } } results { pagination { pageCount currentPage } resultCount cards { __typename ... on IUIComponent { __typename ... on OldCategorySelectorComponent { id isEnabled isRequired label iconType awaitStateChange state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } } ... on PhotoSelectInputComponent { id state { serverChangedState photos { photoId plusSize } errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType maxPhotos allowDuplicateItems learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } } ... on MethodTaxonomySelectionComponent { id state { serverChangedState arrValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } methodSelectionOptions { id isAvailable label } awaitStateChange isEnabled isRequired label iconType learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } buyNowPriceComponent { __typename ... on NumberInputComponent { id state { serverChangedState numValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision } } startPriceComponent { __typename ... on NumberInputComponent { id state { serverChangedState numValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision } } reservePriceComponent { __typename ... on NumberInputComponent { id state { serverChangedState numValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision } } } ... on PaymentMethodSelectInputComponent { id state { serverChangedState arrValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType multiDisplayComponent paymentOptionSections { id header blurb blurbLink { __typename ... on InformationLinkComponent { id text linkUrl } } options { id name claims detailsComponent { __typename ... on TextInputComponent { id state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType isMultiline minLength maxLength } } learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } logoUrl isEnabled } } informationBoxComponent { __typename ... on InformationBoxComponent { id header iconType content { __typename ... on InfoItem { __typename ... on ListInfoItem { items { __typename ... on ListEntryInfoItem { header text } } } ... on TextInfoItem { text } } } infoBoxActionType infoBoxType learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } } } } ... on ListingEndTimeSelectInputComponent { id state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } cost { amount } dateOptionDisplayValues { key value } infoBoxComponent { header content { __typename ... on TextInfoItem { text } } iconType infoBoxType infoBoxActionType } defaultDaysInFuture minDaysInFuture maxDaysInFuture freeMaxDaysInFuture freeMinDaysInFuture effectiveStartTime minTimeStamp maxTimeStamp showTimeSelector isEnabled label iconType tooltip } ... on PackageSelectionComponent { id state { serverChangedState errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid strValue } awaitStateChange extraClaims isEnabled isRequired label placeholder tooltip icon options { __typename ... on PackageOption { id name claims extrasComponent { __typename ... on BooleanInputComponent { id state { serverChangedState boolValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip blurb boolDisplayComponent iconType } } isSelectable priceDisplayString } } } ... on FeeSummaryComponent { id label icon topBlurb footer items { __typename ... on FeeSummaryItem { description subDescription amount { __typename ... on MoneyValue { amount currency } } } } total { __typename ... on FeeSummaryItem { description subDescription amount { __typename ... on MoneyValue { amount currency } } } } balance { __typename ... on FeeSummaryItem { description subDescription amount { __typename ... on MoneyValue { amount currency } } } } feeDiscountInfo { header iconType content { __typename ... on TextInfoItem { text } } infoBoxActionType infoBoxType learnMoreLink { text linkUrl } } } ... on SingleSelectNavigationComponent { id label selectedComponent options { id label count destination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } baseDestination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } ... on MultiSelectNavigationComponent { id label selectedComponents options { id label count destination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } baseDestination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } ... on TreeNavigationComponent { id label name returnTo { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } options { id label isSelected expandable count destination { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } } } ... on IUIComponent { __typename ... on NumberInputComponent { id state { serverChangedState numValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType placeholder tooltip isCurrency currencySymbol min max precision } ... on SingleSelectInputComponent { id state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType displayComponent inputOptions { key value { __typename ... on BasicSelectInputOption { displayName } ... on DetailedSelectInputOption { displayName components { __typename ... on ShippingOptionsInputComponent { __typename id minCost maxCost state { serverChangedState __typename deliveryOptionArrValue: arrValue { __typename id name restrictions localisedLocationNames cost { __typename amount currency } validForLocationNodeIds ... on SingleItemOption { carrierName carrierServiceName } } errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } isEnabled isRequired tooltip iconType placeholder awaitStateChange label } } subtitle } } } } ... on TextInputComponent { id state { serverChangedState strValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType isMultiline minLength maxLength } ... on BooleanInputComponent { id state { serverChangedState boolValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label placeholder tooltip blurb boolDisplayComponent iconType } ... on MultiSelectInputComponent { id state { serverChangedState arrValue errors { __typename ... on ErrorMessageModel { field errorId message userMessage userMessageTemplate messageParameters { key value } } } isValid } awaitStateChange isEnabled isRequired label iconType multiDisplayComponent options { __typename ... on KeyValuePairOfStringAndI18nIdentifier { key value } } placeholder tooltip } } ... on BasicMarketplaceSearchCardComponent { __typename ... on MarketplaceListingSearchData { listingId listingDetailsPageTVA { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } tmListingId title subtitle closingTime { colour label } location region shippingCost watchlisted bidPrice { currentAuctionPrice reserveStatus } buyNowPrice { isPriceLowered label price wasPrice } photos { fullSize large } } } ... on FeaturedMarketplaceSearchCardComponent { __typename ... on MarketplaceListingSearchData { listingId listingDetailsPageTVA { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } tmListingId title subtitle closingTime { colour label } location region shippingCost watchlisted bidPrice { currentAuctionPrice reserveStatus } buyNowPrice { isPriceLowered label price wasPrice } photos { fullSize large } } } ... on FeatureComboMarketplaceSearchCardComponent { __typename ... on MarketplaceListingSearchData { listingId listingDetailsPageTVA { __typename ... on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath } } tmListingId title subtitle closingTime { colour label } location region shippingCost watchlisted bidPrice { currentAuctionPrice reserveStatus } buyNowPrice { isPriceLowered label price wasPrice } photos { fullSize large } } } ... on InformationBoxComponent { id header iconType content { __typename ... on InfoItem { __typename ... on ListInfoItem { items { __typename ... on ListEntryInfoItem { header text } } } ... on TextInfoItem { text } } } infoBoxActionType infoBoxType learnMoreLink { __typename ... on InformationLinkComponent { id text linkUrl } } } } } } } } } }"
  }
}
