/*
 * Describes a section group as Apollo compiled selections: its id, an optional header and a
 * required list of components. Each component may be any of the UI component types listed in the
 * first fragment. For each component, the `__typename` decides which fragments apply. Every listed
 * type gets KoruSDUIAllComponentsFragmentSelections' fields, and DeliveryOptionsGroupComponent
 * also gets its own fragment's fields.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IUIComponent

@Instrumented
public object KoruSDUISectionGroupComponentFragmentSelections {
  /**
   * Fragments are matched independently. A component named DeliveryOptionsGroupComponent meets
   * both type conditions, so both selection sets merge for it, while a TextInputComponent gets
   * only the first. SectionGroupComponent is in the list, so groups can nest. A type name absent
   * from possibleTypes matches neither fragment and keeps only __typename.
   */
  private val components: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeliveryOptionsGroupComponent",
      possibleTypes = listOf(
        "DeliveryOptionsGroupComponent"
      )
    ).selections(
      selections = KoruSDUIDeliveryOptionsGroupComponentFragmentSelections.__root
    ).build()
  )

  /**
   * components is a non-null list of non-null entries, so an empty group holds an empty list
   * rather than null. It is declared after the components list it nests, since properties
   * initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "components",
      type = IUIComponent.type.notNull().list().notNull()
    ).selections(
      selections = components
    ).build()
  )
}
