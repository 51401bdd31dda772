/*
 * Builds the selection used for any server-driven UI component, choosing fields by concrete type.
 * __typename comes first, then fourteen fragments that each match exactly one component type.
 * After them comes an IUIComponent fragment whose possibleTypes name thirty-three types and which
 * adds the KoruSDUIAttributeComponentsFragmentSelections fields to each of them. The fragments
 * match independently of one another, so a single object can receive several field sets at once.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

/**
 * Every type with its own fragment here, from OldCategorySelectorComponent to
 * InformationBoxComponent, also appears in the IUIComponent list, so such an object gets both its
 * specific fields and the shared attribute fields. Types named only in that list, such as
 * TextInputComponent or SponsoredMarketplaceSearchCardComponent, get the shared fields alone.
 */
@Instrumented
public object KoruSDUIAllComponentsFragmentSelections {
  /**
   * Worked cases: __typename FeeSummaryComponent matches the FeeSummaryComponent fragment and
   * IUIComponent, giving two merged field sets; KeywordComponent matches only IUIComponent; a type
   * absent from every possibleTypes list gets just __typename. A component type receives the
   * shared fields only while its name is in the IUIComponent list, and receives its own fields
   * only through a single-type CompiledFragment of its own.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OldCategorySelectorComponent",
      possibleTypes = listOf("OldCategorySelectorComponent")
    ).selections(KoruSDUIOldCategorySelectorComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PhotoSelectInputComponent",
      possibleTypes = listOf("PhotoSelectInputComponent")
    ).selections(KoruSDUIPhotoSelectInputComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "MethodTaxonomySelectionComponent",
      possibleTypes = listOf("MethodTaxonomySelectionComponent")
    ).selections(KoruSDUIMethodTaxonomySelectionComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentMethodSelectInputComponent",
      possibleTypes = listOf("PaymentMethodSelectInputComponent")
    ).selections(KoruSDUIPaymentMethodSelectInputComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingEndTimeSelectInputComponent",
      possibleTypes = listOf("ListingEndTimeSelectInputComponent")
    ).selections(KoruSDUIListingEndTimeSelectInputComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PackageSelectionComponent",
      possibleTypes = listOf("PackageSelectionComponent")
    ).selections(KoruSDUIPackageSelectionComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSummaryComponent",
      possibleTypes = listOf("FeeSummaryComponent")
    ).selections(KoruSDUIFeeSummaryComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleSelectNavigationComponent",
      possibleTypes = listOf("SingleSelectNavigationComponent")
    ).selections(KoruSDUISingleSelectNavigationComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "MultiSelectNavigationComponent",
      possibleTypes = listOf("MultiSelectNavigationComponent")
    ).selections(KoruSDUIMultiSelectNavigationComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "TreeNavigationComponent",
      possibleTypes = listOf("TreeNavigationComponent")
    ).selections(KoruSDUITreeNavigationComponentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "IUIComponent",
      possibleTypes = listOf(
        "InformationLinkComponent", "SellProcessStepComponent", "BasicMarketplaceSearchCardComponent",
            "FeatureComboMarketplaceSearchCardComponent",
            "FeaturedMarketplaceSearchCardComponent", "SponsoredMarketplaceSearchCardComponent",
            "CategorySplatComponent", "MultiSelectNavigationComponent",
            "SingleSelectNavigationComponent", "TreeNavigationComponent",
            "DeliveryOptionsGroupComponent", "ShippingOptionsInputComponent",
            "PaymentMethodSelectInputComponent", "PackageSelectionComponent",
            "OldCategorySelectorComponent", "MethodTaxonomySelectionComponent",
            "LocationInputComponent", "ListingEndTimeSelectInputComponent",
            "CourierCalculatorInputsComponent", "AdditionalInfoComponent",
            "AttributeMetadataDisplayComponent", "KeywordComponent", "SectionGroupComponent",
            "TreeSelectInputComponent", "TextInputComponent", "SingleSelectInputComponent",
            "PhotoSelectInputComponent", "NumberInputComponent", "MultiSelectInputComponent",
            "BooleanInputComponent", "InformationBoxComponent", "FeeSummaryComponent",
            "TopUpBalanceComponent"
      )
    ).selections(KoruSDUIAttributeComponentsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BasicMarketplaceSearchCardComponent",
      possibleTypes = listOf("BasicMarketplaceSearchCardComponent")
    ).selections(KoruSDUIBasicMarketplaceSearchCardFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedMarketplaceSearchCardComponent",
      possibleTypes = listOf("FeaturedMarketplaceSearchCardComponent")
    ).selections(KoruSDUIFeaturedMarketplaceSearchCardFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureComboMarketplaceSearchCardComponent",
      possibleTypes = listOf("FeatureComboMarketplaceSearchCardComponent")
    ).selections(KoruSDUIFeatureComboMarketplaceSearchCardFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "InformationBoxComponent",
      possibleTypes = listOf("InformationBoxComponent")
    ).selections(KoruSDUIInfoBoxComponentFragmentSelections.__root).build()
  )
}
