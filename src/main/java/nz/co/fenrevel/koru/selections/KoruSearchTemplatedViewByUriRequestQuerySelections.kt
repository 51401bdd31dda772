/*
 * Describes, as a tree of Apollo compiled selections, the response shape for a query that fetches
 * a templated view by URI. The public __root list is the entry point, and each private list above
 * it is the sub-selection of one parent field. Kotlin initialises object properties in the order
 * they are written, so every list must appear above the list that uses it; otherwise the parent
 * would capture null. Polymorphic positions pair a non-null __typename field with a
 * type-conditioned fragment, whose possibleTypes decide whether that fragment's fields apply to a
 * given object. Shared shapes such as TVA data and UI components come from fragment selection
 * objects in another package.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.KoruSDUIAllComponentsFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.KoruSDUIFullTVAFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.KoruSDUIKeywordComponentFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.KoruSDUISingleSelectNavigationComponentFragmentSelections
import nz.co.fenrevel.koru.type.BreadCrumb
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.INavigationUIComponent
import nz.co.fenrevel.koru.type.KeywordComponent
import nz.co.fenrevel.koru.type.MarketplaceSearchCardComponent
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.ResultsMobile
import nz.co.fenrevel.koru.type.SearchResultsPagination
import nz.co.fenrevel.koru.type.SingleSelectNavigationComponent
import nz.co.fenrevel.koru.type.TVA
import nz.co.fenrevel.koru.type.TemplatedView
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode
import nz.co.fenrevel.koru.type.TemplatedViewResponse

/**
 * Marks the object for the New Relic Android agent's instrumentation.
 */
@Instrumented
public object KoruSearchTemplatedViewByUriRequestQuerySelections {
  /**
   * Holds the sub-selection for responseAddress. It has the same contents as __destination but is
   * a separate list. The TVA fragment's fields are read only when the object's __typename is
   * "TVA".
   */
  private val __responseAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
      possibleTypes = listOf(
        "TVA"
      )
    ).selections(
      selections = KoruSDUIFullTVAFragmentSelections.__root
    ).build()
  )

  private val __destination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
      possibleTypes = listOf(
        "TVA"
      )
    ).selections(
      selections = KoruSDUIFullTVAFragmentSelections.__root
    ).build()
  )

  /**
   * Lists the fields read from a BreadCrumb: a non-null label and a non-null destination. The
   * destination uses __destination, which is why that list is declared above this one.
   */
  private val __onBreadCrumb: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "destination",
      type = TVA.type.notNull()
    ).selections(
      selections = __destination
    ).build()
  )

  /**
   * Applies to each breadcrumb list element. If the typename is "BreadCrumb", label and
   * destination are read as well; any other typename yields only __typename.
   */
  private val __breadCrumbs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BreadCrumb",
      possibleTypes = listOf(
        "BreadCrumb"
      )
    ).selections(
      selections = __onBreadCrumb
    ).build()
  )

  /**
   * Describes each refine panel. The field is typed INavigationUIComponent, but the fragment is
   * conditioned on IUIComponent and lists 33 concrete types. An element whose typename is not
   * among them gets only __typename. __cards carries an identical list, so a new component type
   * has to be added in both places to receive the shared component fields.
   */
  private val __refinePanels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IUIComponent",
      possibleTypes = listOf(
        "InformationLinkComponent",
        "SellProcessStepComponent",
        "BasicMarketplaceSearchCardComponent",
        "FeatureComboMarketplaceSearchCardComponent",
        "FeaturedMarketplaceSearchCardComponent",
        "SponsoredMarketplaceSearchCardComponent",
        "CategorySplatComponent",
        "MultiSelectNavigationComponent",
        "SingleSelectNavigationComponent",
        "TreeNavigationComponent",
        "DeliveryOptionsGroupComponent",
        "ShippingOptionsInputComponent",
        "PaymentMethodSelectInputComponent",
        "PackageSelectionComponent",
        "OldCategorySelectorComponent",
        "MethodTaxonomySelectionComponent",
        "LocationInputComponent",
        "ListingEndTimeSelectInputComponent",
        "CourierCalculatorInputsComponent",
        "AdditionalInfoComponent",
        "AttributeMetadataDisplayComponent",
        "KeywordComponent",
        "SectionGroupComponent",
        "TreeSelectInputComponent",
        "TextInputComponent",
        "SingleSelectInputComponent",
        "PhotoSelectInputComponent",
        "NumberInputComponent",
        "MultiSelectInputComponent",
        "BooleanInputComponent",
        "InformationBoxComponent",
        "FeeSummaryComponent",
        "TopUpBalanceComponent"
      )
    ).selections(
      selections = KoruSDUIAllComponentsFragmentSelections.__root
    ).build()
  )

  /**
   * Describes sortOrder. Its fields come from the single-select navigation fragment, applied only
   * to objects typed "SingleSelectNavigationComponent".
   */
  private val __sortOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleSelectNavigationComponent",
      possibleTypes = listOf(
        "SingleSelectNavigationComponent"
      )
    ).selections(
      selections = KoruSDUISingleSelectNavigationComponentFragmentSelections.__root
    ).build()
  )

  /**
   * Describes the keyword object. Its fields come from the keyword component fragment when the
   * typename is "KeywordComponent".
   */
  private val __keyword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeywordComponent",
      possibleTypes = listOf(
        "KeywordComponent"
      )
    ).selections(
      selections = KoruSDUIKeywordComponentFragmentSelections.__root
    ).build()
  )

  /**
   * Both pagination values are non-null scalars, so they need no nested selections. For example,
   * page 2 of 7 arrives as currentPage 2 and pageCount 7.
   */
  private val __pagination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentPage",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Describes each search result card. It uses the same 33-name type list and the same
   * all-components fragment as __refinePanels.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IUIComponent",
      possibleTypes = listOf(
        "InformationLinkComponent",
        "SellProcessStepComponent",
        "BasicMarketplaceSearchCardComponent",
        "FeatureComboMarketplaceSearchCardComponent",
        "FeaturedMarketplaceSearchCardComponent",
        "SponsoredMarketplaceSearchCardComponent",
        "CategorySplatComponent",
        "MultiSelectNavigationComponent",
        "SingleSelectNavigationComponent",
        "TreeNavigationComponent",
        "DeliveryOptionsGroupComponent",
        "ShippingOptionsInputComponent",
        "PaymentMethodSelectInputComponent",
        "PackageSelectionComponent",
        "OldCategorySelectorComponent",
        "MethodTaxonomySelectionComponent",
        "LocationInputComponent",
        "ListingEndTimeSelectInputComponent",
        "CourierCalculatorInputsComponent",
        "AdditionalInfoComponent",
        "AttributeMetadataDisplayComponent",
        "KeywordComponent",
        "SectionGroupComponent",
        "TreeSelectInputComponent",
        "TextInputComponent",
        "SingleSelectInputComponent",
        "PhotoSelectInputComponent",
        "NumberInputComponent",
        "MultiSelectInputComponent",
        "BooleanInputComponent",
        "InformationBoxComponent",
        "FeeSummaryComponent",
        "TopUpBalanceComponent"
      )
    ).selections(
      selections = KoruSDUIAllComponentsFragmentSelections.__root
    ).build()
  )

  /**
   * Describes the results object. The cards type is a non-null list of non-null elements, so
   * neither the list nor any element inside it may be null under the declared type. resultCount is
   * a separate non-null Int and is not derived here from the number of cards.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pagination",
      type = SearchResultsPagination.type.notNull()
    ).selections(
      selections = __pagination
    ).build(),
    CompiledField.Builder(
      name = "resultCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = MarketplaceSearchCardComponent.type.notNull().list().notNull()
    ).selections(
      selections = __cards
    ).build()
  )

  /**
   * Holds the fields read when the templated view is a MobileMarketplaceSearchResultTemplate.
   * searchQueryId is the only nullable field here; the strings, lists and nested objects are all
   * declared non-null. The five object fields rely on the sub-selection lists declared above.
   */
  private val __onMobileMarketplaceSearchResultTemplate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchQueryId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "viewName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "templateName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "traditionalCategoryPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "breadCrumbs",
      type = BreadCrumb.type.notNull().list().notNull()
    ).selections(
      selections = __breadCrumbs
    ).build(),
    CompiledField.Builder(
      name = "refinePanels",
      type = INavigationUIComponent.type.notNull().list().notNull()
    ).selections(
      selections = __refinePanels
    ).build(),
    CompiledField.Builder(
      name = "sortOrder",
      type = SingleSelectNavigationComponent.type.notNull()
    ).selections(
      selections = __sortOrder
    ).build(),
    CompiledField.Builder(
      name = "keyword",
      type = KeywordComponent.type.notNull()
    ).selections(
      selections = __keyword
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = ResultsMobile.type.notNull()
    ).selections(
      selections = __results
    ).build()
  )

  /**
   * Describes templatedView. Only a view whose typename is "MobileMarketplaceSearchResultTemplate"
   * gets the search template fields; any other type yields just __typename.
   */
  private val __templatedView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileMarketplaceSearchResultTemplate",
      possibleTypes = listOf(
        "MobileMarketplaceSearchResultTemplate"
      )
    ).selections(
      selections = __onMobileMarketplaceSearchResultTemplate
    ).build()
  )

  /**
   * Holds the top-level response fields. statusCode and responseAddress are non-null.
   * templatedView is declared nullable, so a response can carry a status and an address with no
   * view.
   */
  private val __templatedViewByUri: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statusCode",
      type = TemplatedViewRequestStatusCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "responseAddress",
      type = TVA.type.notNull()
    ).selections(
      selections = __responseAddress
    ).build(),
    CompiledField.Builder(
      name = "templatedView",
      type = TemplatedView.type
    ).selections(
      selections = __templatedView
    ).build()
  )

  /**
   * Serves as the entry point used for the operation. It is declared last because it references
   * __templatedViewByUri. The single argument is identified by Query.__templatedViewByUri_input,
   * and its value is bound to the operation variable named "input", which is resolved from the
   * supplied variables rather than fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templatedViewByUri",
      type = TemplatedViewResponse.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.__templatedViewByUri_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __templatedViewByUri
    ).build()
  )
}
