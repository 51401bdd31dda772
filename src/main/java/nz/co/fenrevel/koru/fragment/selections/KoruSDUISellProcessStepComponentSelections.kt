/*
 * Declares which fields a sell process step component selects, as Apollo CompiledSelection lists.
 * __root reads the step's text fields, a required list of components and an optional fee summary.
 * Each component element is matched against two fragments: the section group fragment, and an
 * all-components fragment whose possible types cover the listed component types. The fee summary
 * goes through its own fragment. The private lists are declared before __root because object
 * properties initialise in order.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FeeSummaryComponent
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IUIComponent

@Instrumented
object KoruSDUISellProcessStepComponentSelections {
  /**
   * Each component element reads __typename and then two fragments. SectionGroupComponent appears
   * in both possibleTypes lists, so a section group element gets the union of the section group
   * fragment's fields and the all-components fragment's fields. A TextInputComponent, by contrast,
   * matches only the second fragment. A type missing from both lists gets only __typename.
   */
  private val __components: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SectionGroupComponent",
      possibleTypes = listOf("SectionGroupComponent")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUISectionGroupComponentFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IUIComponent",
      possibleTypes = listOf("InformationLinkComponent", "SellProcessStepComponent", "BasicMarketplaceSearchCardComponent", "FeatureComboMarketplaceSearchCardComponent", "FeaturedMarketplaceSearchCardComponent", "SponsoredMarketplaceSearchCardComponent", "CategorySplatComponent", "MultiSelectNavigationComponent", "SingleSelectNavigationComponent", "TreeNavigationComponent", "DeliveryOptionsGroupComponent", "ShippingOptionsInputComponent", "PaymentMethodSelectInputComponent", "PackageSelectionComponent", "OldCategorySelectorComponent", "MethodTaxonomySelectionComponent", "LocationInputComponent", "ListingEndTimeSelectInputComponent", "CourierCalculatorInputsComponent", "AdditionalInfoComponent", "AttributeMetadataDisplayComponent", "KeywordComponent", "SectionGroupComponent", "TreeSelectInputComponent", "TextInputComponent", "SingleSelectInputComponent", "PhotoSelectInputComponent", "NumberInputComponent", "MultiSelectInputComponent", "BooleanInputComponent", "InformationBoxComponent", "FeeSummaryComponent", "TopUpBalanceComponent")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIAllComponentsFragmentSelections.__root
    ).build()
  )

  /**
   * Selects the fee summary. __typename is read so the FeeSummaryComponent type condition can be
   * checked before the fee summary fragment's fields are applied.
   */
  private val __feeSummaryComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSummaryComponent",
      possibleTypes = listOf("FeeSummaryComponent")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIFeeSummaryComponentFragmentSelections.__root
    ).build()
  )

  /**
   * components has type [IUIComponent!]!, so the step always has a list, which may be empty, and
   * no element of it is null. feeSummaryComponent is nullable, and when present it is read through
   * __feeSummaryComponent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("header", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("blurb", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("components", IUIComponent.type.notNull().list().notNull())
      .selections(__components)
      .build(),
    CompiledField.Builder("feeSummaryComponent", FeeSummaryComponent.type)
      .selections(__feeSummaryComponent)
      .build()
  )
}
