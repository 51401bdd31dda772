/*
 * Describes one GraphQL query for the Apollo Kotlin client. Given a listing string and a
 * TemplatedViewRequestByParametersInput, it asks for listingFlowEditById and returns the listing
 * id with a templated view whose components carry sell-process step data. The client writes the
 * two variables through serializeVariables, sends the text from document() or the identifier from
 * id(), and reads the reply through adapter() into the nested Data classes. rootField() hands the
 * same selection tree to Apollo's cache. The classes nest in the order of the query: Data,
 * ListingFlowEditById, TemplatedViewResponse, TemplatedView, OnMobileListingFlowTemplate,
 * Component.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruSDUIListingFlowEditByIdQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.KoruSDUIListingFlowEditByIdQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.selections.KoruSDUIListingFlowEditByIdQuerySelections
import nz.co.fenrevel.koru.type.TemplatedViewRequestByParametersInput

/**
 * The two properties are the operation variables, and both are non-null to match the String! and
 * TemplatedViewRequestByParametersInput! declarations in the query text. Because this is a data
 * class, two queries compare equal when their listing strings match and their inputs' equals
 * agrees. Apollo builds the request's variables from these values.
 */
@Instrumented
data class KoruSDUIListingFlowEditByIdQuery(
  val listing: String,
  val input: TemplatedViewRequestByParametersInput,
) : Query<KoruSDUIListingFlowEditByIdQuery.Data> {
  /**
   * This is the fixed identifier for the operation. Apollo can send it in place of the full text
   * when persisted queries are in use, so it stays paired with OPERATION_DOCUMENT. If the text
   * changes but this string does not, a server that resolves the operation by identifier would run
   * a different text from the one document() returns.
   */
  public override fun id(): String = "ff67170cdb2ecdcc9773ad2335b0e3aa6e17987b29c6d4b9ed232b6e71604053"

  /**
   * Returns the shared companion text rather than building it per instance, so every query sends
   * identical text whatever its variables are. The variables travel separately, through
   * serializeVariables.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the name after the query keyword in OPERATION_DOCUMENT. The document holds one
   * operation plus many fragments, and GraphQL uses the operation name to pick which operation to
   * run.
   */
  public override fun name(): String = "KoruSDUIListingFlowEditById"

  /**
   * Writes listing and input as the request's JSON variables object. customScalarAdapters is
   * passed on so that any custom scalar nested inside the input type is encoded with the client's
   * registered adapter. withDefaultValues is forwarded exactly as given.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Hands over this whole query as the value source, so the variables adapter reads both
    // properties from it rather than receiving them one by one.
    KoruSDUIListingFlowEditByIdQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter for Data so it can be returned as an Adapter<Data>, the form
   * Apollo uses to read the JSON reply into the nested classes below.
   */
  public override fun adapter(): Adapter<Data> = KoruSDUIListingFlowEditByIdQuery_ResponseAdapter.Data.obj()

  /**
   * This is the root of the compiled selection tree: a field named data, of the schema's Query
   * type, whose children come from the selections object. The type is written with its full
   * package because the plain name Query in this file already means Apollo's Query interface,
   * imported above.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Query.type
    )
      .selections(KoruSDUIListingFlowEditByIdQuerySelections.__root)
      .build()

  /**
   * Top of the parsed reply, implementing Query.Data so Apollo can return it as this query's
   * result. listingFlowEditById is declared non-null, so a reply carrying null there cannot be
   * represented as a Data value.
   */
  @Instrumented
  data class Data(
    val listingFlowEditById: ListingFlowEditById,
  ) : Query.Data

  /**
   * listingId is the value the server sends back, separate from the listing variable that was
   * sent. templatedViewResponse is declared non-null, while the view inside it may still be
   * missing.
   */
  @Instrumented
  data class ListingFlowEditById(
    val listingId: String,
    val templatedViewResponse: TemplatedViewResponse,
  )

  /**
   * templatedView is nullable, so callers have to handle a reply in which the server returned no
   * view at all.
   */
  @Instrumented
  data class TemplatedViewResponse(
    val templatedView: TemplatedView?,
  )

  /**
   * __typename names the view's concrete type. The query selects extra fields only on
   * MobileListingFlowTemplate, so for any other type onMobileListingFlowTemplate is null and only
   * __typename says what came back. For example, a __typename of "MobileListingFlowTemplate"
   * yields a non-null onMobileListingFlowTemplate, while any other type name yields null.
   */
  @Instrumented
  data class TemplatedView(
    val __typename: String,
    val onMobileListingFlowTemplate: OnMobileListingFlowTemplate?,
  )

  /**
   * Holds the fields of the inline fragment on MobileListingFlowTemplate. isValid is reported by
   * the server for the template as a whole. components has one entry per item in the server's JSON
   * list, keeps that list's order, and may be empty.
   */
  @Instrumented
  data class OnMobileListingFlowTemplate(
    val viewName: String,
    val templateName: String,
    val isValid: Boolean,
    val components: List<Component>,
  )

  /**
   * Each component keeps its __typename. The KoruSDUISellProcessStepComponent fragment is spread
   * on SellProcessStepComponent, so koruSDUISellProcessStepComponent carries data only when the
   * component's type satisfies that condition, and is null for other component types in the same
   * list.
   */
  @Instrumented
  data class Component(
    val __typename: String,
    val koruSDUISellProcessStepComponent: KoruSDUISellProcessStepComponent?,
  )

  /**
   * Holds the query text shared by every instance of the query.
   */
  @Instrumented
  companion object {
    /**
     * The full GraphQL text, with the operation first and then the fragments it spreads, directly
     * or through other fragments; GraphQL rejects a document whose spread names an undefined
     * fragment. Pieces are split mid-word, as in "templatedViewRespon" + "se", and only the joined
     * string matters, so edits must keep each join intact. The \$ escape keeps $listing and $input
     * literal instead of Kotlin templates. The getter has no backing field and runs on each
     * access. Aliases such as deliveryOptionArrValue: arrValue rename fields in the reply.
     */
    public val OPERATION_DOCUMENT: String 
      get() = "query KoruSDUIListingFlowEditById(\$listing: String!, \$input: TemplatedViewRequestByParametersInput!)" +
          " { listingFlowEditById(listing: \$listing, input: \$input) { listingId templatedViewRespon" +
          "se { templatedView { __typename ... on MobileListingFlowTemplate { viewName templ" +
          "ateName isValid components { __typename ...KoruSDUISellProcessStepComponent } } }" +
          " } } }  fragment KoruSDUIErrorFragment on ErrorMessageModel { field errorId message " +
          "userMessage userMessageTemplate messageParameters { key value } }  fragment KoruSDU" +
          "IOldCategorySelectorComponentFragment on OldCategorySelectorComponent { id isEnabled" +
          " isRequired label iconType awaitStateChange state { serverChangedState strValue e" +
          "rrors { __typename ...KoruSDUIErrorFragment } isValid } }  fragment KoruSDUIInfor" +
          "mationLinkComponentFragment on InformationLinkComponent { id text linkUrl }  fragme" +
          "nt KoruSDUIPhotoSelectInputComponentFragment on PhotoSelectInputComponent { id stat" +
          "e { serverChangedState photos { photoId plusSize } errors { __typename ...KoruSDUI" +
          "ErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder " +
          "tooltip iconType maxPhotos allowDuplicateItems learnMoreLink { __typename ...KoruSD" +
          "UIInformationLinkComponentFragment } }  fragment KoruSDUINumberInputComponentFragmen" +
          "t on NumberInputComponent { id state { serverChangedState numValue errors { __typen" +
          "ame ...KoruSDUIErrorFragment } isValid } awaitStateChange isEnabled isRequired labe" +
          "l iconType placeholder tooltip isCurrency currencySymbol min max precision }  fragm" +
          "ent KoruSDUIMethodTaxonomySelectionComponentFragment on MethodTaxonomySelectionComp" +
          "onent { id state { serverChangedState arrValue errors { __typename ...KoruSDUIError" +
          "Fragment } isValid } methodSelectionOptions { id isAvailable label } awaitStateChan" +
          "ge isEnabled isRequired label iconType learnMoreLink { __typename ...KoruSDUIInform" +
          "ationLinkComponentFragment } buyNowPriceComponent { __typename ...KoruSDUINumberInp" +
          "utComponentFragment } startPriceComponent { __typename ...KoruSDUINumberInputCompon" +
          "entFragment } reservePriceComponent { __typename ...KoruSDUINumberInputComponentFra" +
          "gment } }  fragment KoruSDUITextInputComponentFragment on TextInputComponent { id s" +
          "tate { serverChangedState strValue errors { __typename ...KoruSDUIErrorFragment } " +
          "isValid } awaitStateChange isEnabled isRequired label placeholder tooltip iconType " +
          "isMultiline minLength maxLength }  fragment KoruSDUIListEntryInfoItemFragment on Li" +
          "stEntryInfoItem { header text }  fragment KoruSDUIInfoItemFragment on InfoItem { __" +
          "typename ... on ListInfoItem { items { __typename ...KoruSDUIListEntryInfoItemFrag" +
          "ment } } ... on TextInfoItem { text } }  fragment KoruSDUIInfoBoxComponentFragment " +
          "on InformationBoxComponent { id header iconType content { __typename ...KoruSDUIInf" +
          "oItemFragment } infoBoxActionType infoBoxType learnMoreLink { __typename ...KoruSDU" +
          "IInformationLinkComponentFragment } }  fragment KoruSDUIPaymentMethodSelectInputCom" +
          "ponentFragment on PaymentMethodSelectInputComponent { id state { serverChangedState" +
          " arrValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange" +
          " isEnabled isRequired label placeholder tooltip iconType multiDisplayComponent pay" +
          "mentOptionSections { id header blurb blurbLink { __typename ...KoruSDUIInformationL" +
          "inkComponentFragment } options { id name claims detailsComponent { __typename ...Kor" +
          "uSDUITextInputComponentFragment } learnMoreLink { __typename ...KoruSDUIInformatio" +
          "nLinkComponentFragment } logoUrl isEnabled } } informationBoxComponent { __typename" +
          " ...KoruSDUIInfoBoxComponentFragment } }  fragment KoruSDUIListingEndTimeSelectInpu" +
          "tComponentFragment on ListingEndTimeSelectInputComponent { id state { serverChanged" +
          "State strValue errors { __typename ...KoruSDUIErrorFragment } isValid } cost { amou" +
          "nt } dateOptionDisplayValues { key value } infoBoxComponent { header content { __ty" +
          "pename ... on TextInfoItem { text } } iconType infoBoxType infoBoxActionType } def" +
          "aultDaysInFuture minDaysInFuture maxDaysInFuture freeMaxDaysInFuture freeMinDaysIn" +
          "Future effectiveStartTime minTimeStamp maxTimeStamp showTimeSelector isEnabled labe" +
          "l iconType tooltip }  fragment KoruSDUIBooleanInputComponentFragment on BooleanInpu" +
          "tComponent { id state { serverChangedState boolValue errors { __typename ...KoruSD" +
          "UIErrorFragment } isValid } awaitStateChange isEnabled isRequired label placeholder" +
          " tooltip blurb boolDisplayComponent iconType }  fragment KoruSDUIPackageOptionFragm" +
          "ent on PackageOption { id name claims extrasComponent { __typename ...KoruSDUIBoole" +
          "anInputComponentFragment } isSelectable priceDisplayString }  fragment KoruSDUIPacka" +
          "geSelectionComponentFragment on PackageSelectionComponent { id state { serverChange" +
          "dState errors { __typename ...KoruSDUIErrorFragment } isValid strValue } awaitState" +
          "Change extraClaims isEnabled isRequired label placeholder tooltip icon options { __" +
          "typename ...KoruSDUIPackageOptionFragment } }  fragment KoruSDUIMoneyValueFragment " +
          "on MoneyValue { amount currency }  fragment KoruSDUIFeeSummaryItemFragment on FeeSu" +
          "mmaryItem { description subDescription amount { __typename ...KoruSDUIMoneyValueFra" +
          "gment } }  fragment KoruSDUIFeeSummaryComponentFragment on FeeSummaryComponent { id" +
          " label icon topBlurb footer items { __typename ...KoruSDUIFeeSummaryItemFragment }" +
          " total { __typename ...KoruSDUIFeeSummaryItemFragment } balance { __typename ...Kor" +
          "uSDUIFeeSummaryItemFragment } feeDiscountInfo { header iconType content { __typenam" +
          "e ... on TextInfoItem { text } } infoBoxActionType infoBoxType learnMoreLink { text" +
          " linkUrl } } }  fragment KoruSDUIFullTVAFragment on TVA { viewName uri parameters {" +
          " key value { arrValue { boolValue numValue strValue } boolValue numValue strValue }" +
          " } relativePath }  fragment KoruSDUISingleSelectNavigationComponentFragment on Sing" +
          "leSelectNavigationComponent { id label selectedComponent options { id label count d" +
          "estination { __typename ...KoruSDUIFullTVAFragment } } baseDestination { __typename" +
          " ...KoruSDUIFullTVAFragment } }  fragment KoruSDUIMultiSelectNavigationComponentFra" +
          "gment on MultiSelectNavigationComponent { id label selectedComponents options { id " +
          "label count destination { __typename ...KoruSDUIFullTVAFragment } } baseDestination" +
          " { __typename ...KoruSDUIFullTVAFragment } }  fragment KoruSDUITreeNavigationCompon" +
          "entFragment on TreeNavigationComponent { id label name returnTo { __typename ...Kor" +
          "uSDUIFullTVAFragment } options { id label isSelected expandable count destination {" +
          " __typename ...KoruSDUIFullTVAFragment } } }  fragment KoruSDUIShippingOptionsInput" +
          "ComponentFragment on ShippingOptionsInputComponent { __typename id minCost maxCost " +
          "state { serverChangedState __typename deliveryOptionArrValue: arrValue { __typename" +
          " id name restrictions localisedLocationNames cost { __typename amount currency } va" +
          "lidForLocationNodeIds ... on SingleItemOption { carrierName carrierServiceName } } " +
          "errors { __typename ...KoruSDUIErrorFragment } isValid } isEnabled isRequired toolt" +
          "ip iconType placeholder awaitStateChange label }  fragment KoruSDUISingleSelectInpu" +
          "tComponentFragment on SingleSelectInputComponent { id state { serverChangedState st" +
          "rValue errors { __typename ...KoruSDUIErrorFragment } isValid } awaitStateChange is" +
          "Enabled isRequired label placeholder tooltip iconType displayComponent inputOptions" +
          " { key value { __typename ... on BasicSelectInputOption { displayName } ... on Deta" +
          "iledSelectInputOption { displayName components { __typename ...KoruSDUIShippingOpti" +
          "onsInputComponentFragment } subtitle } } } }  fragment KoruSDUIKeyValuePairOfString" +
          "AndI18nIdentifierFragment on KeyValuePairOfStringAndI18nIdentifier { key value }  f" +
          "ragment KoruSDUIMultiSelectInputComponentFragment on MultiSelectInputComponent { id" +
          " state { serverChangedState arrValue errors { __typename ...KoruSDUIErrorFragment }" +
          " isValid } awaitStateChange isEnabled isRequired label iconType multiDisplayCompone" +
          "nt options { __typename ...KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment } " +
          "placeholder tooltip }  fragment KoruSDUIAttributeComponentsFragment on IUIComponent" +
          " { __typename ...KoruSDUINumberInputComponentFragment ...KoruSDUISingleSelectInputC" +
          "omponentFragment ...KoruSDUITextInputComponentFragment ...KoruSDUIBooleanInputCompo" +
          "nentFragment ...KoruSDUIMultiSelectInputComponentFragment }  fragment MarketplaceLi" +
          "stingSearchDataContent on MarketplaceListingSearchData { listingId listingDetailsPa" +
          "geTVA { __typename ...KoruSDUIFullTVAFragment } tmListingId title subtitle closingT" +
          "ime { colour label } location region shippingCost watchlisted bidPrice { currentAuc" +
          "tionPrice reserveStatus } buyNowPrice { isPriceLowered label price wasPrice } photo" +
          "s { fullSize large } }  fragment KoruSDUIBasicMarketplaceSearchCardFragment on Basi" +
          "cMarketplaceSearchCardComponent { __typename ...MarketplaceListingSearchDataContent" +
          " }  fragment KoruSDUIFeaturedMarketplaceSearchCardFragment on FeaturedMarketplaceSe" +
          "archCardComponent { __typename ...MarketplaceListingSearchDataContent }  fragment K" +
          "oruSDUIFeatureComboMarketplaceSearchCardFragment on FeatureComboMarketplaceSearchCa" +
          "rdComponent { __typename ...MarketplaceListingSearchDataContent }  fragment KoruSDU" +
          "IAllComponentsFragment on IUIComponent { __typename ...KoruSDUIOldCategorySelectorC" +
          "omponentFragment ...KoruSDUIPhotoSelectInputComponentFragment ...KoruSDUIMethodTaxo" +
          "nomySelectionComponentFragment ...KoruSDUIPaymentMethodSelectInputComponentFragment" +
          " ...KoruSDUIListingEndTimeSelectInputComponentFragment ...KoruSDUIPackageSelectionC" +
          "omponentFragment ...KoruSDUIFeeSummaryComponentFragment ...KoruSDUISingleSelectNavi" +
          "gationComponentFragment ...KoruSDUIMultiSelectNavigationComponentFragment ...KoruSD" +
          "UITreeNavigationComponentFragment ...KoruSDUIAttributeComponentsFragment ...KoruSDU" +
          "IBasicMarketplaceSearchCardFragment ...KoruSDUIFeaturedMarketplaceSearchCardFragmen" +
          "t ...KoruSDUIFeatureComboMarketplaceSearchCardFragment ...KoruSDUIInfoBoxComponentF" +
          "ragment }  fragment KoruSDUILocationFragment on Location { id parentId name type sh" +
          "ippingCode rural children { id parentId name type shippingCode rural } }  fragment " +
          "KoruSDUILocationInputComponentFragment on LocationInputComponent { id state { serve" +
          "rChangedState strValue errors { __typename ...KoruSDUIErrorFragment } isValid } awa" +
          "itStateChange isEnabled isRequired label placeholder tooltip iconType header locati" +
          "on { __typename ...KoruSDUILocationFragment } }  fragment KoruSDUIDeliveryOptionsGr" +
          "oupComponentFragment on DeliveryOptionsGroupComponent { id header pickupComponent {" +
          " __typename ...KoruSDUISingleSelectInputComponentFragment } shippingOptionsComponen" +
          "t { __typename ...KoruSDUISingleSelectInputComponentFragment } locationComponent { " +
          "__typename ...KoruSDUILocationInputComponentFragment } pickupOptionText { iconType " +
          "description } shippingOptionText { iconType description } }  fragment KoruSDUISecti" +
          "onGroupComponentFragment on SectionGroupComponent { id header components { __typena" +
          "me ...KoruSDUIAllComponentsFragment ...KoruSDUIDeliveryOptionsGroupComponentFragmen" +
          "t } }  fragment KoruSDUISellProcessStepComponent on SellProcessStepComponent { id t" +
          "itle header blurb components { __typename ...KoruSDUISectionGroupComponentFragment " +
          "...KoruSDUIAllComponentsFragment } feeSummaryComponent { __typename ...KoruSDUIFeeS" +
          "ummaryComponentFragment } }"
  }
}
