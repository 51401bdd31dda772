/*
 * Turns Apollo GraphQL fragment data from a server-driven UI response into a list of
 * KoruSDUIComponent models. extractModelsFrom walks each fragment, unpacks container fragments
 * (the all-components fragment, section groups and sell steps) and recurses into their children.
 * Leaf fragments go through extractSingleModelFrom, which picks the matching component wrapper and
 * builds its model with a per-type createModel extension. Every builder gets the same view model,
 * which the factory holds only weakly, so once it is cleared extraction returns nothing. Single
 * select and delivery option groups get a callback into extractModelsFrom, so their nested
 * fragments are built by this same factory.
 */
package nz.co.fenrevel.koru.sdui.factory

import com.apollographql.apollo.api.Fragment.Data
import java.lang.ref.WeakReference
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIBasicMarketplaceSearchCardFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIFeatureComboMarketplaceSearchCardFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIFeaturedMarketplaceSearchCardFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIFeeSummaryComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIListingEndTimeSelectInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.BasicMarketplaceSearchCard
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.Bool
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.DeliveryOptionsGroup
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.FeaturedMarketplaceSearchCard
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.FeeSummary
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.InfoBoxComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.KeywordInput
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.ListingEndTimeSelectInputComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.LocationInput
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.MethodSelection
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.MultiSelect
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.MultiSelectNavigation
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.Number
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.OldCategorySelect
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.PackageSelectionComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.PaymentMethodSelect
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.Photos
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.SectionGroupComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.SellStepComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.ShippingOptionsInputComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.SingleSelect
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.SingleSelectNavigation
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.Text
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent.TreeNavigation
import nz.co.fenrevel.koru.sdui.components.booleancomponent.createModel
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.createModel
import nz.co.fenrevel.koru.sdui.components.feesummarycomponent.createModel
import nz.co.fenrevel.koru.sdui.components.infoboxcomponent.createModel
import nz.co.fenrevel.koru.sdui.components.listingendtimeinput.createModel
import nz.co.fenrevel.koru.sdui.components.locationInput.createModel
import nz.co.fenrevel.koru.sdui.components.methodselect.createModel
import nz.co.fenrevel.koru.sdui.components.multiselect.createModel
import nz.co.fenrevel.koru.sdui.components.navigation.keywordcomponent.createModel
import nz.co.fenrevel.koru.sdui.components.navigation.marketplace.createModel
import nz.co.fenrevel.koru.sdui.components.navigation.multiselectnavigation.createModel
import nz.co.fenrevel.koru.sdui.components.navigation.singleselectnavigation.createModel
import nz.co.fenrevel.koru.sdui.components.navigation.treenavigation.createModel
import nz.co.fenrevel.koru.sdui.components.number.createModel
import nz.co.fenrevel.koru.sdui.components.oldcategory.createModel
import nz.co.fenrevel.koru.sdui.components.packageselection.createModel
import nz.co.fenrevel.koru.sdui.components.payments.createModel
import nz.co.fenrevel.koru.sdui.components.photoselect.PhotosModel
import nz.co.fenrevel.koru.sdui.components.photoselect.toModel
import nz.co.fenrevel.koru.sdui.components.sectiongroup.SectionGroupModel
import nz.co.fenrevel.koru.sdui.components.sellstep.createModel
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.createModel
import nz.co.fenrevel.koru.sdui.components.singleselect.createModel
import nz.co.fenrevel.koru.sdui.components.text.createModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

/**
 * Holds no component state of its own; each call rebuilds the model list from the fragments passed
 * in, using only the view model given at construction.
 */
class KoruSDUIComponentFactory(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
) {

    /**
     * Weak so the factory does not keep the view model alive; both extraction methods read it on
     * each call and stop early when it has been cleared.
     */
    private val viewModelRef = WeakReference(viewModel)

    /**
     * Returns models in input order, and each fragment may add zero, one or many entries.
     * Container fragments recurse into this method, so a sell step holding a section group that
     * holds a single select becomes SellStepComponent, then SectionGroupComponent, then
     * SingleSelect. A fragment type that neither this method nor extractSingleModelFrom matches is
     * dropped without an error.
     */
    fun extractModelsFrom(componentsFragment: List<Data>): List<KoruSDUIComponent> {
        // A cleared view model yields an empty list even for non-empty input, and each recursive
        // call does the same.
        val viewModel = viewModelRef.get() ?: return emptyList()
        // flatMap joins each fragment's list into one, so the only grouping left in the result is
        // what container components such as section groups and sell steps build.
        return componentsFragment.flatMap { fragment ->
            when (fragment) {
                is KoruSDUIAllComponentsFragment -> {
                    // listOfNotNull keeps whichever of these fields are set. If several are set,
                    // they come out in this fixed order, not in any order the server used.
                    val otherRemainingComponents = listOfNotNull(
                        fragment.koruSDUIMethodTaxonomySelectionComponentFragment,
                        fragment.koruSDUIPaymentMethodSelectInputComponentFragment,
                        fragment.koruSDUIOldCategorySelectorComponentFragment,
                        fragment.koruSDUIPhotoSelectInputComponentFragment,
                        fragment.koruSDUIListingEndTimeSelectInputComponentFragment,
                        fragment.koruSDUIPackageSelectionComponentFragment,
                        fragment.koruSDUIFeeSummaryComponentFragment,
                        fragment.koruSDUISingleSelectNavigationComponentFragment,
                        fragment.koruSDUIMultiSelectNavigationComponentFragment,
                        fragment.koruSDUITreeNavigationComponentFragment,
                        fragment.koruSDUIBasicMarketplaceSearchCardFragment,
                        fragment.koruSDUIFeaturedMarketplaceSearchCardFragment,
                        fragment.koruSDUIFeatureComboMarketplaceSearchCardFragment,
                        fragment.koruSDUIAttributeComponentsFragment.koruSDUITextInputComponentFragment,
                        fragment.koruSDUIAttributeComponentsFragment.koruSDUINumberInputComponentFragment,
                        fragment.koruSDUIAttributeComponentsFragment.koruSDUIBooleanInputComponentFragment,
                        fragment.koruSDUIAttributeComponentsFragment.koruSDUIMultiSelectInputComponentFragment,
                        fragment.koruSDUIInfoBoxComponentFragment
                    )

                    // Special Handling for single select (it can have nested components)
                    val singleSelectComponent = listOfNotNull(
                        fragment.koruSDUIAttributeComponentsFragment.koruSDUISingleSelectInputComponentFragment
                    )

                    // Leaf types go through extractSingleModelFrom, and mapNotNull drops any it
                    // cannot build. The single select goes back through extractModelsFrom so that
                    // it reaches the branch that supplies a nested-extraction callback. It is
                    // appended last, so a fragment with both a text field and a single select set
                    // yields [Text, SingleSelect].
                    val regular =
                        otherRemainingComponents.mapNotNull { extractSingleModelFrom(it) } +
                                extractModelsFrom(singleSelectComponent) // Recursively call extractModel
                    regular
                }

                is KoruSDUISectionGroupComponentFragment -> {
                    // For each child, its delivery options group (if set) is added before its
                    // all-components fragment (if set), so a child with both contributes two
                    // entries in that order.
                    val components = mutableListOf<Data>()
                    fragment.components.forEach {
                        components +=
                            listOfNotNull(
                                it.koruSDUIDeliveryOptionsGroupComponentFragment,
                                it.koruSDUIAllComponentsFragment
                            )
                    }

                    // Child models are built first. The group is always emitted as one
                    // SectionGroupComponent, even when no child produced a model, and its label is
                    // always an empty string.
                    val models = extractModelsFrom(components)
                    listOf(
                        SectionGroupComponent(
                            SectionGroupModel(
                                fragment.id,
                                label = "",
                                fragment.header,
                                models
                            )
                        )
                    )
                }

                is KoruSDUISellProcessStepComponent -> listOf(
                    SellStepComponent(
                        fragment.createModel(
                            extractModelsFrom(
                                // The fee summary comes before the step's components
                                componentsFragment = mutableListOf<Data>().apply {
                                    // The optional fee summary is added first, so it becomes the
                                    // step's first model. A null summary, or a null fragment
                                    // inside it, adds nothing.
                                    fragment.feeSummaryComponent?.koruSDUIFeeSummaryComponentFragment?.let {
                                        add(
                                            it
                                        )
                                    }
                                } + fragment.components.flatMap {
                                    // For each step component, a section group comes before the
                                    // all-components fragment. Both go back through
                                    // extractModelsFrom, which unpacks them in the branches above.
                                    listOfNotNull(
                                        // The section group
                                        it.koruSDUISectionGroupComponentFragment,
                                        // Everything else
                                        it.koruSDUIAllComponentsFragment
                                    )

                                }
                            )
                        )
                    )
                )

                is KoruSDUIFeeSummaryComponentFragment -> extractSingleModelFrom(fragment)?.let {
                    // Gives the same one-entry or empty list as the else branch. Fee summaries
                    // arrive here directly when the sell step branch passes them in.
                    listOf(it)
                } ?: emptyList()

                //Reusable extraction
                is KoruSDUISingleSelectInputComponentFragment -> listOf(
                    SingleSelect(
                        fragment.createModel(
                            viewModel
                        ) { extractModelsFrom(it) }
                    )
                )

                is KoruSDUIDeliveryOptionsGroupComponentFragment -> listOf(
                    DeliveryOptionsGroup(
                        fragment.createModel(viewModel) { extractModelsFrom(it) }
                    )
                )

                else -> extractSingleModelFrom(fragment)?.let { listOf(it) } ?: emptyList()
            }
        }
    }

    /**
     * Maps one leaf fragment to its component wrapper. It returns null for a cleared view model or
     * an unhandled type, and callers drop the nulls. Location, shipping-options and keyword
     * fragments are not in the all-components list above. They reach this method only through
     * extractModelsFrom's else branch, when they appear in a list handed to it, including the
     * lists passed through the nested-extraction callbacks.
     */
    private fun extractSingleModelFrom(fragment: Data): KoruSDUIComponent? {
        // Checked again here because the branches above call this method directly, not only
        // through extractModelsFrom's first check.
        val viewModel = viewModelRef.get() ?: return null
        // Fee summary and info box models are built without the view model; every other branch
        // passes it to its builder.
        return when (fragment) {
            is KoruSDUINumberInputComponentFragment ->
                Number(fragment.createModel(viewModel))
            is KoruSDUIOldCategorySelectorComponentFragment ->
                OldCategorySelect(fragment.createModel(viewModel))
            is KoruSDUIPhotoSelectInputComponentFragment ->
                Photos(fragment.createModel(viewModel))
            is KoruSDUIMultiSelectInputComponentFragment ->
                MultiSelect(fragment.createModel(viewModel))
            is KoruSDUITextInputComponentFragment ->
                Text(fragment.createModel(viewModel))
            is KoruSDUIBooleanInputComponentFragment ->
                Bool(fragment.createModel(viewModel))
            is KoruSDUIPaymentMethodSelectInputComponentFragment ->
                PaymentMethodSelect(fragment.createModel(viewModel))
            is KoruSDUILocationInputComponentFragment ->
                LocationInput(fragment.createModel(viewModel))
            is KoruSDUIMultiSelectNavigationComponentFragment ->
                MultiSelectNavigation(fragment.createModel(viewModel))
            is KoruSDUITreeNavigationComponentFragment ->
                TreeNavigation(fragment.createModel(viewModel))
            is KoruSDUISingleSelectNavigationComponentFragment ->
                SingleSelectNavigation(fragment.createModel(viewModel))
            is KoruSDUIMethodTaxonomySelectionComponentFragment ->
                MethodSelection(fragment.createModel(viewModel))
            is KoruSDUIBasicMarketplaceSearchCardFragment ->
                BasicMarketplaceSearchCard(
                    fragment.marketplaceListingSearchDataContent.createModel(
                        viewModel
                    )
                )
            is KoruSDUIFeaturedMarketplaceSearchCardFragment ->
                FeaturedMarketplaceSearchCard(
                    fragment.marketplaceListingSearchDataContent.createModel(
                        viewModel
                    )
                )
            is KoruSDUIFeatureComboMarketplaceSearchCardFragment ->
                FeaturedMarketplaceSearchCard(
                    fragment.marketplaceListingSearchDataContent.createModel(
                        viewModel
                    )
                )
            is KoruSDUIFeeSummaryComponentFragment ->
                FeeSummary(fragment.createModel())
            is KoruSDUIPackageSelectionComponentFragment ->
                PackageSelectionComponent(fragment.createModel(viewModel))
            is KoruSDUIListingEndTimeSelectInputComponentFragment ->
                ListingEndTimeSelectInputComponent(
                    fragment.createModel(
                        viewModel = viewModel
                    )
                )

            is KoruSDUIShippingOptionsInputComponentFragment ->
                ShippingOptionsInputComponent(
                    fragment.createModel(
                        viewModel = viewModel
                    )
                )

            is KoruSDUIKeywordComponentFragment ->
                KeywordInput(fragment.createModel(viewModel = viewModel))
            is KoruSDUIInfoBoxComponentFragment ->
                InfoBoxComponent(fragment.createModel())

            else -> null
        }

    }

    /**
     * Builder for the photo input: toModel creates the model, and then a ComponentStateDelegate
     * for this fragment's id is attached to it. The view model is passed in explicitly instead of
     * being read from the weak reference.
     */
    private fun KoruSDUIPhotoSelectInputComponentFragment.createModel(
        viewModel: KoruSDUIViewModel<KoruSDUIState>
    ): PhotosModel = toModel(viewModel).also {
        // The binding is set after construction, so the model returned by toModel has no delegate
        // until this line runs.
        it.binding = viewModel.ComponentStateDelegate(id)
    }
}
