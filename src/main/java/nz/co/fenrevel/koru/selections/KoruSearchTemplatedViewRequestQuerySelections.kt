/*
 * Describes, as a tree of Apollo compiled selections, which fields the search templated-view query
 * reads from the response, so Apollo's runtime can walk the result by field name, type and
 * fragment. __root is the only public entry: the templatedViewByParameters field, fed the
 * operation's "input" variable and holding a status code, a response address and an optional
 * templated view. Each private list is the child selection set of one field, and a parent attaches
 * it through selections(...). Polymorphic fields pair a __typename field with a fragment whose
 * possibleTypes decide, object by object, whether a shared fragment's selections apply.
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
 * Properties of a Kotlin object initialise from top to bottom, so each child list is declared
 * before the parent that passes it to selections(...). A parent moved above its child would read
 * it before it is initialised.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuerySelections {
  /**
   * __typename is read so the fragment's TVA condition can be checked; on a match, the full TVA
   * fragment selections are read from the same object.
   */
  private val __responseAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
        possibleTypes = listOf("TVA")
    )
    .selections(KoruSDUIFullTVAFragmentSelections.__root)
    .build()
  )


  /**
   * Has the same shape as __responseAddress but is a separate list for breadcrumb destinations, so
   * editing one leaves the other unchanged.
   */
  private val __destination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
        possibleTypes = listOf("TVA")
    )
    .selections(KoruSDUIFullTVAFragmentSelections.__root)
    .build()
  )


  /**
   * Read only after a breadcrumb's __typename matches BreadCrumb: a required label and a required
   * destination, whose children come from __destination.
   */
  private val __onBreadCrumb: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "destination",
      type = TVA.type.notNull()
    ).selections(__destination)
    .build()
  )


  /**
   * Each element of breadCrumbs goes through this set; the fragment applies only when __typename
   * is exactly "BreadCrumb", and otherwise only __typename is read.
   */
  private val __breadCrumbs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BreadCrumb",
        possibleTypes = listOf("BreadCrumb")
    )
    .selections(__onBreadCrumb)
    .build()
  )


  private val __keyword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeywordComponent",
        possibleTypes = listOf("KeywordComponent")
    )
    .selections(KoruSDUIKeywordComponentFragmentSelections.__root)
    .build()
  )


  /**
   * refinePanels is declared as INavigationUIComponent, but the fragment's condition is the wider
   * IUIComponent, with possibleTypes naming each concrete type it covers. For example, a panel
   * whose __typename is "TreeNavigationComponent" is in the list and gets the all-components
   * fields, while a typename absent from the list yields only __typename.
   */
  private val __refinePanels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IUIComponent",
        possibleTypes = listOf("InformationLinkComponent", "SellProcessStepComponent", "BasicMarketplaceSearchCardComponent", "FeatureComboMarketplaceSearchCardComponent", "FeaturedMarketplaceSearchCardComponent", "SponsoredMarketplaceSearchCardComponent", "CategorySplatComponent", "MultiSelectNavigationComponent", "SingleSelectNavigationComponent", "TreeNavigationComponent", "DeliveryOptionsGroupComponent", "ShippingOptionsInputComponent", "PaymentMethodSelectInputComponent", "PackageSelectionComponent", "OldCategorySelectorComponent", "MethodTaxonomySelectionComponent", "LocationInputComponent", "ListingEndTimeSelectInputComponent", "CourierCalculatorInputsComponent", "AdditionalInfoComponent", "AttributeMetadataDisplayComponent", "KeywordComponent", "SectionGroupComponent", "TreeSelectInputComponent", "TextInputComponent", "SingleSelectInputComponent", "PhotoSelectInputComponent", "NumberInputComponent", "MultiSelectInputComponent", "BooleanInputComponent", "InformationBoxComponent", "FeeSummaryComponent", "TopUpBalanceComponent")
    )
    .selections(KoruSDUIAllComponentsFragmentSelections.__root)
    .build()
  )


  private val __sortOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleSelectNavigationComponent",
        possibleTypes = listOf("SingleSelectNavigationComponent")
    )
    .selections(KoruSDUISingleSelectNavigationComponentFragmentSelections.__root)
    .build()
  )


  /**
   * Both page numbers are marked notNull, so every pagination object must carry both.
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
   * Cards are matched the same way as refine panels: a card whose __typename is
   * "SponsoredMarketplaceSearchCardComponent" appears in possibleTypes, so the all-components
   * fields are read for it.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IUIComponent",
        possibleTypes = listOf("InformationLinkComponent", "SellProcessStepComponent", "BasicMarketplaceSearchCardComponent", "FeatureComboMarketplaceSearchCardComponent", "FeaturedMarketplaceSearchCardComponent", "SponsoredMarketplaceSearchCardComponent", "CategorySplatComponent", "MultiSelectNavigationComponent", "SingleSelectNavigationComponent", "TreeNavigationComponent", "DeliveryOptionsGroupComponent", "ShippingOptionsInputComponent", "PaymentMethodSelectInputComponent", "PackageSelectionComponent", "OldCategorySelectorComponent", "MethodTaxonomySelectionComponent", "LocationInputComponent", "ListingEndTimeSelectInputComponent", "CourierCalculatorInputsComponent", "AdditionalInfoComponent", "AttributeMetadataDisplayComponent", "KeywordComponent", "SectionGroupComponent", "TreeSelectInputComponent", "TextInputComponent", "SingleSelectInputComponent", "PhotoSelectInputComponent", "NumberInputComponent", "MultiSelectInputComponent", "BooleanInputComponent", "InformationBoxComponent", "FeeSummaryComponent", "TopUpBalanceComponent")
    )
    .selections(KoruSDUIAllComponentsFragmentSelections.__root)
    .build()
  )


  /**
   * cards is typed as a non-null list of non-null items, so an empty list fits this shape but a
   * null list or a null entry does not.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pagination",
      type = SearchResultsPagination.type.notNull()
    ).selections(__pagination)
    .build(),
    CompiledField.Builder(
      name = "resultCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = MarketplaceSearchCardComponent.type.notNull().list().notNull()
    ).selections(__cards)
    .build()
  )


  /**
   * searchQueryId is the only nullable field here; every other field, including the five with
   * nested selections, is marked notNull.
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
    ).selections(__breadCrumbs)
    .build(),
    CompiledField.Builder(
      name = "keyword",
      type = KeywordComponent.type.notNull()
    ).selections(__keyword)
    .build(),
    CompiledField.Builder(
      name = "refinePanels",
      type = INavigationUIComponent.type.notNull().list().notNull()
    ).selections(__refinePanels)
    .build(),
    CompiledField.Builder(
      name = "sortOrder",
      type = SingleSelectNavigationComponent.type.notNull()
    ).selections(__sortOrder)
    .build(),
    CompiledField.Builder(
      name = "results",
      type = ResultsMobile.type.notNull()
    ).selections(__results)
    .build()
  )


  /**
   * templatedView is matched by __typename against "MobileMarketplaceSearchResultTemplate"; any
   * other concrete view type is read with __typename alone.
   */
  private val __templatedView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileMarketplaceSearchResultTemplate",
        possibleTypes = listOf("MobileMarketplaceSearchResultTemplate")
    )
    .selections(__onMobileMarketplaceSearchResultTemplate)
    .build()
  )


  /**
   * statusCode and responseAddress are required, but templatedView is nullable, so a response can
   * carry a status and an address with no view. In that case the nested view selections have
   * nothing to walk.
   */
  private val __templatedViewByParameters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statusCode",
      type = TemplatedViewRequestStatusCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "responseAddress",
      type = TVA.type.notNull()
    ).selections(__responseAddress)
    .build(),
    CompiledField.Builder(
      name = "templatedView",
      type = TemplatedView.type
    ).selections(__templatedView)
    .build()
  )


  /**
   * The argument entry ties the input argument defined on Query to the variable named "input", so
   * its value comes from the operation's variables at run time rather than being fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templatedViewByParameters",
      type = TemplatedViewResponse.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__templatedViewByParameters_input)
        .value(CompiledVariable("input"))
        .build()
        ))
    .selections(__templatedViewByParameters)
    .build()
  )
}
