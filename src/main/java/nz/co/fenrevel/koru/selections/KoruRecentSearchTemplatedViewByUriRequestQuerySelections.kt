/*
 * Describes the response tree of the templatedViewByUri query for the Apollo runtime. The root
 * field, fed by the variable input, returns a non-null status code and an optional templated view.
 * That view is read only as a MobileMarketplaceSearchResultTemplate, which yields an optional
 * search query id and a non-null results block. The results block holds a count plus a card list
 * whose entries take the shared all-components fragment fields. Lists are declared innermost first
 * so each exists before its parent.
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
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MarketplaceSearchCardComponent
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.ResultsMobile
import nz.co.fenrevel.koru.type.TemplatedView
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode
import nz.co.fenrevel.koru.type.TemplatedViewResponse

@Instrumented
object KoruRecentSearchTemplatedViewByUriRequestQuerySelections {
  /**
   * The fragment's condition is the IUIComponent interface, and possibleTypes names the concrete
   * types it applies to. A card whose __typename is, say, SponsoredMarketplaceSearchCardComponent
   * receives every field of KoruSDUIAllComponentsFragmentSelections.__root. A type name not in the
   * list leaves the card with __typename alone.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IUIComponent",
      possibleTypes = listOf("InformationLinkComponent", "SellProcessStepComponent",
          "BasicMarketplaceSearchCardComponent", "FeatureComboMarketplaceSearchCardComponent",
          "FeaturedMarketplaceSearchCardComponent", "SponsoredMarketplaceSearchCardComponent",
          "CategorySplatComponent", "MultiSelectNavigationComponent",
          "SingleSelectNavigationComponent", "TreeNavigationComponent", "DeliveryOptionsGroupComponent",
          "ShippingOptionsInputComponent", "PaymentMethodSelectInputComponent",
          "PackageSelectionComponent", "OldCategorySelectorComponent", "MethodTaxonomySelectionComponent",
          "LocationInputComponent", "ListingEndTimeSelectInputComponent",
          "CourierCalculatorInputsComponent", "AdditionalInfoComponent",
          "AttributeMetadataDisplayComponent", "KeywordComponent", "SectionGroupComponent",
          "TreeSelectInputComponent", "TextInputComponent", "SingleSelectInputComponent",
          "PhotoSelectInputComponent", "NumberInputComponent", "MultiSelectInputComponent",
          "BooleanInputComponent", "InformationBoxComponent", "FeeSummaryComponent",
          "TopUpBalanceComponent")
    ).selections(KoruSDUIAllComponentsFragmentSelections.__root).build()
  )

  /**
   * cards is declared as MarketplaceSearchCardComponent, yet its fragment is keyed on
   * IUIComponent. Which cards get fields therefore depends on the possibleTypes list in __cards,
   * not on this declared type.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resultCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = MarketplaceSearchCardComponent.type.notNull().list().notNull()
    ).selections(__cards).build()
  )

  /**
   * searchQueryId is nullable, unlike results, so a template with no id still carries its results.
   */
  private val __onMobileMarketplaceSearchResultTemplate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchQueryId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = ResultsMobile.type.notNull()
    ).selections(__results).build()
  )

  private val __templatedView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileMarketplaceSearchResultTemplate",
      possibleTypes = listOf("MobileMarketplaceSearchResultTemplate")
    ).selections(__onMobileMarketplaceSearchResultTemplate).build()
  )

  /**
   * statusCode is non-null while templatedView is nullable, so a response can report a status with
   * no view, and readers must handle the missing view.
   */
  private val __templatedViewByUri: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statusCode",
      type = TemplatedViewRequestStatusCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "templatedView",
      type = TemplatedView.type
    ).selections(__templatedView).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templatedViewByUri",
      type = TemplatedViewResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__templatedViewByUri_input
      ).value(CompiledVariable("input")).build()
    )).selections(__templatedViewByUri).build()
  )
}
