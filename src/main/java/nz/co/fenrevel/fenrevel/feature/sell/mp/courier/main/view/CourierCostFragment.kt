/*
 * Hosts the courier cost screen as a tab pager whose pages, tab titles and selected page follow
 * the view state of a CourierCostViewModel fetched from the activity. onAttach injects the factory
 * before onCreate fetches the view models, and only a first creation asks the view model to load
 * state for the category in the arguments. Each view state decides whether the pager's pages are
 * rebuilt and which page shows, while swipes report the open page back to the view model. View
 * events go to ShippingNavigationViewModel, which opens the pickup regions or the courier results.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierCostFragmentBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.OpenCourierResultsViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.OpenPickupRegionsViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingNavigationViewModel

/**
 * The courier cost screen: one tab per package type (bag sizes, box), each a [CourierPackageFragment].
 * Its view model lives in the activity, so the package pages and the pickup region list share it.
 */
@Instrumented
class CourierCostFragment :
    Fragment(),
    ScaffoldView<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent, CourierCostViewModel> {

    /**
     * Filled by the courier component in onAttach; onCreate reads it, so injection has to happen
     * before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CourierCostViewModel>

    /**
     * Required by ScaffoldView and set in onCreate; being lateinit, any read before onCreate
     * throws.
     */
    override lateinit var viewModel: CourierCostViewModel

    /**
     * Fetched from the activity without a factory, so the activity's default factory builds it on
     * first use; here it only receives navigation requests.
     */
    private lateinit var navigationViewModel: ShippingNavigationViewModel

    /**
     * Set only between onViewCreated and onDestroyView; null outside that span, which the setup
     * block and onViewStateChanged check.
     */
    private var binding: MarketplaceCourierCostFragmentBinding? = null

    /**
     * While this is null its itemCount reads as null, which differs from every list size, so the
     * rebuild condition holds and the safe call simply skips setData.
     */
    private var pagerAdapter: CourierPagerAdapter? = null

    /**
     * Tab titles looked up by position in the TabLayoutMediator callback; a position past the end
     * of the list gets a null title through getOrNull.
     */
    private var packageNames: List<String> = emptyList()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set by the time onCreate uses
        // it.
        DaggerInjectionUtil.getApplicationComponent(context)
            .getCourierComponentBuilder()
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed on the activity, so every fragment that asks the activity's provider for
        // CourierCostViewModel gets this one instance; the factory is used only by whichever
        // fragment creates it first.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CourierCostViewModel::class.java]
        navigationViewModel = ViewModelProvider(requireActivity())[ShippingNavigationViewModel::class.java]
        // A restored screen gets its state back from the saved store state instead of loading again.
        if (savedInstanceState == null) {
            // requireArguments throws if the fragment was made without arguments; a missing key
            // reads as 0 from getInt.
            viewModel.loadState(requireArguments().getInt(ARG_CATEGORY_ID))
        }
    }

    /**
     * Inflated without attaching to the container; onViewCreated binds the binding to this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.marketplace_courier_cost_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MarketplaceCourierCostFragmentBinding.bind(view)
        // The block builds a fresh adapter for each new view, because the adapter of the previous
        // view was dropped in onDestroyView.
        setupView(savedInstanceState) {
            val binding = binding ?: return@setupView
            val adapter = CourierPagerAdapter(this).also { pagerAdapter = it }
            binding.courierTabViewPager.adapter = adapter
            // The mediator rebuilds its tabs when the adapter's data changes and asks for titles
            // then, so packageNames has to be assigned before setData, as onViewStateChanged does.
            TabLayoutMediator(binding.courierTabLayout, binding.courierTabViewPager) { tab, position ->
                tab.text = packageNames.getOrNull(position)
            }.attach()
            // Fires for swipes and also for setCurrentItem in onViewStateChanged; that call is
            // skipped when the pager already shows the page, so a state that echoes the page back
            // does not set it again.
            binding.courierTabViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onPageOpen(position)
                }
            })
        }
    }

    /**
     * What saveState adds here is what a restored screen starts from, since the next onCreate then
     * sees a non-null bundle and skips loadState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    /**
     * The fragment can outlive its view, for example on the back stack, so view-bound objects are
     * released; states arriving before a new view binds are ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
        binding = null
    }

    override fun onViewStateChanged(oldViewState: CourierCostViewState?, newViewState: CourierCostViewState) {
        // States that arrive while no view is bound are dropped.
        val binding = binding ?: return
        // The pages are rebuilt when the packages change or this view's pager has none yet (the
        // view model outlives the view), not on every entry the user makes.
        if (pagerAdapter?.itemCount != newViewState.packageViewStates.size ||
            oldViewState?.packageViewStates?.map { it.packageId } != newViewState.packageViewStates.map { it.packageId }
        ) {
            // Example: package ids [1, 2] becoming [1, 3] keep the count at two but change the
            // ids, so names and pages are reset; typing a size that leaves the ids at [1, 2] sets
            // nothing here.
            packageNames = newViewState.packageViewStates.map { it.name }
            pagerAdapter?.setData(newViewState.packageViewStates)
        }
        // Skips an index outside the packages, such as selectedPage 2 with two packages, and a
        // page the pager already shows; passing false jumps without a scroll animation.
        if (newViewState.selectedPage in newViewState.packageViewStates.indices &&
            binding.courierTabViewPager.currentItem != newViewState.selectedPage
        ) {
            binding.courierTabViewPager.setCurrentItem(newViewState.selectedPage, false)
        }
    }

    override fun onViewEvent(viewEvent: CourierCostViewEvent) {
        when (viewEvent) {
            is OpenPickupRegionsViewEvent -> navigationViewModel.openPickupRegions(viewEvent.regions)
            // Results reached from this screen are a fresh calculation, so they offer no recalculate.
            is OpenCourierResultsViewEvent -> navigationViewModel.openCourierResults(viewEvent.packagingDetails, false)
        }
    }

    companion object {
        private const val ARG_CATEGORY_ID = "category_id"

        /**
         * The category decides which packages and pickup regions the courier offers.
         */
        fun newInstance(categoryId: Int): CourierCostFragment = CourierCostFragment().apply {
            // Stored under ARG_CATEGORY_ID, the key onCreate reads back with getInt.
            arguments = bundleOf(ARG_CATEGORY_ID to categoryId)
        }
    }
}
