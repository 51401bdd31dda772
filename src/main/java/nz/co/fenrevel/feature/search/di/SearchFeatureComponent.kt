/*
 * Lists the search screens, dialogs, view holders and the experiments worker whose dependencies
 * this component can fill, with one inject overload per type. Its only way in is the nested
 * Builder, and build takes no arguments, so every dependency has to come from the component it is
 * built from. Kotlin picks the overload by the argument's declared type at the call site. An
 * object held under a base type is therefore matched by the base type's overload.
 */
package nz.co.fenrevel.feature.search.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment
import nz.co.fenrevel.fenrevel.feature.search.refine.rangeselect.DropDownRange
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.fenrevel.activity.dialog.shipping.ShippingDialog
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment
import nz.co.fenrevel.feature.search.ui.listingcards.property.tangerinecampaign.TangerineCampaignPromptDialog
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment
import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment

@Instrumented
interface SearchFeatureComponent {
    fun inject(dropDownRange: DropDownRange)
    fun inject(refineDialog: RefineDialog)
    fun inject(shippingDialog: ShippingDialog)
    fun inject(multiSelectSelectedItemsFragment: MultiSelectSelectedItemsFragment)
    fun inject(multiSelectTabFragment: MultiSelectTabFragment)
    fun inject(singleSelectFragment: BaseSingleSelectFragment)
    fun inject(refineCategoryFragment: RefineCategoryFragment)
    fun inject(multiSelectSelectionFragment: MultiSelectSelectionFragment)
    fun inject(singleRegionSelectionFragment: SingleRegionSelectionFragment)
    fun inject(multiRegionSelectionFragment: MultiRegionSelectionFragment)
    fun inject(motorsVehicleCardViewHolder: MotorsVehicleCardViewHolder)
    fun inject(searchExperimentsWorker: SearchExperimentsWorker)
    fun inject(motorsCardsOnboardingFragment: MotorsCardsOnboardingFragment)
    fun inject(priceHistogramFragment: PriceHistogramFragment)
    /**
     * SearchableBaseFragment and BaseSingleSelectFragment are base types, so a subclass passed in
     * uses these overloads unless a more specific overload is listed.
     */
    fun inject(searchableBaseFragment: SearchableBaseFragment)
    fun inject(standardSearchContainerFragment: StandardSearchContainerFragment)
    fun inject(tangerineCampaignPromptDialog: TangerineCampaignPromptDialog)

    /**
     * Has no setters for modules or instances, so a build call alone yields a ready component.
     */
    @Instrumented
    interface Builder {
        fun build(): SearchFeatureComponent
    }
}
