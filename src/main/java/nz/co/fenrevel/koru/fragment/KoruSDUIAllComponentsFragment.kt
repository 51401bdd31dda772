/*
 * Holds the parsed data of an Apollo GraphQL fragment that covers many server-driven UI component
 * kinds in one type. The `__typename` string carries the concrete type from the response, and each
 * nullable field holds one component's own fragment data, or null when that field is absent. The
 * attribute-components field is non-nullable, so every instance must be built with one.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a Kotlin data class implementing `Fragment.Data`, instances get value-based equality,
 * `hashCode`, `toString` and `copy` over all sixteen fields, so two results with matching field
 * values compare equal.
 */
@Instrumented
data class KoruSDUIAllComponentsFragment(
    val __typename: String,
    val koruSDUIOldCategorySelectorComponentFragment: KoruSDUIOldCategorySelectorComponentFragment?,
    val koruSDUIPhotoSelectInputComponentFragment: KoruSDUIPhotoSelectInputComponentFragment?,
    val koruSDUIMethodTaxonomySelectionComponentFragment: KoruSDUIMethodTaxonomySelectionComponentFragment?,
    val koruSDUIPaymentMethodSelectInputComponentFragment: KoruSDUIPaymentMethodSelectInputComponentFragment?,
    val koruSDUIListingEndTimeSelectInputComponentFragment: KoruSDUIListingEndTimeSelectInputComponentFragment?,
    val koruSDUIPackageSelectionComponentFragment: KoruSDUIPackageSelectionComponentFragment?,
    val koruSDUIFeeSummaryComponentFragment: KoruSDUIFeeSummaryComponentFragment?,
    val koruSDUISingleSelectNavigationComponentFragment: KoruSDUISingleSelectNavigationComponentFragment?,
    val koruSDUIMultiSelectNavigationComponentFragment: KoruSDUIMultiSelectNavigationComponentFragment?,
    val koruSDUITreeNavigationComponentFragment: KoruSDUITreeNavigationComponentFragment?,
    val koruSDUIAttributeComponentsFragment: KoruSDUIAttributeComponentsFragment,
    val koruSDUIBasicMarketplaceSearchCardFragment: KoruSDUIBasicMarketplaceSearchCardFragment?,
    val koruSDUIFeaturedMarketplaceSearchCardFragment: KoruSDUIFeaturedMarketplaceSearchCardFragment?,
    val koruSDUIFeatureComboMarketplaceSearchCardFragment: KoruSDUIFeatureComboMarketplaceSearchCardFragment?,
    val koruSDUIInfoBoxComponentFragment: KoruSDUIInfoBoxComponentFragment?
) : Fragment.Data
