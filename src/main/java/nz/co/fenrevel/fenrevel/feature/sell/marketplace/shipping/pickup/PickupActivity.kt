/*
 * Hosts the three-page pick-up picker in a ViewPager and relays between it and PickupViewModel.
 * Each page is an EpoxyRecyclerView driven by its own PickupEpoxyController, whose click callbacks
 * go straight to the view model. Each new view state pushes page data into the controller with the
 * same index and moves the pager to the state's current page. View events slide the pager, show
 * errors or finish with a result. Back and the up arrow share goBack, which asks the view model to
 * dismiss or step back rather than finishing directly.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import dagger.android.support.DaggerAppCompatActivity
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.databinding.ActivityPickupBinding
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.Page
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.PickupEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.PickupViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.PickupViewState
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView

/**
 * The pick-up location picker: locality, then district, then suburb, one page each. It answers
 * its caller with the chosen suburb under "pickup_result", RESULT_CANCELED when dismissed, or
 * [RESULT_UNDECIDED] when the seller decides later.
 */
class PickupActivity : DaggerAppCompatActivity(),
    ScaffoldView<PickupState, PickupEvent, PickupViewState, PickupViewEvent, PickupViewModel> {

    /**
     * Must be set before viewModel is first read, since the lazy getter below uses it.
     */
    lateinit var viewModelFactory: ViewModelFactory<PickupViewModel>

    lateinit var logger: Logger

    override val viewModel: PickupViewModel by lazy {
        // ViewModelProvider returns the same instance across configuration changes, so picker
        // state survives rotation.
        ViewModelProvider(this, viewModelFactory)[PickupViewModel::class.java]
    }

    private lateinit var binding: ActivityPickupBinding

    private val controllers by lazy {
        // One controller per page, indexed by page number; creating them reads viewModel to bind
        // the callbacks.
        List(PAGE_COUNT) {
            PickupEpoxyController(
                resources,
                onLocalityClick = viewModel::onLocalityClicked,
                onDistrictClick = viewModel::onDistrictClicked,
                onSuburbClick = viewModel::onSuburbClicked,
                onUndecidedClick = viewModel::onUndecided
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before setupView so the block below can reach the pager.
        binding = ActivityPickupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupView(savedInstanceState) {
            // A limit of PAGE_COUNT keeps all three pages alive, so no page's list is torn down
            // while the seller moves between them.
            binding.pickupViewPager.offscreenPageLimit = PAGE_COUNT
            binding.pickupViewPager.adapter = PagesAdapter()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.onAttachedToWindow()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The up arrow takes the same path as the back button.
            goBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        goBack()
    }

    /**
     * From the first page back leaves the picker; from a later page it returns to the page before.
     */
    private fun goBack() {
        if (viewModel.store.state.currentPage == 0) viewModel.onDismiss() else viewModel.onBack()
    }

    override fun onViewStateChanged(oldViewState: PickupViewState?, newViewState: PickupViewState) {
        // The icon comes from each new state, so the arrow can change as the state changes.
        supportActionBar?.setHomeAsUpIndicator(newViewState.actionBarIcon)
        // Each entry's index picks the controller; an index outside 0 to 2 throws
        // IndexOutOfBoundsException.
        newViewState.pages.forEach { (index, page) -> controllers[index].setData(page) }
        // The pager follows the state's page on every state change, not only on SlidePage events.
        binding.pickupViewPager.currentItem = newViewState.currentPage
    }

    override fun onViewEvent(viewEvent: PickupViewEvent) {
        when (viewEvent) {
            is PickupViewEvent.SlidePage -> binding.pickupViewPager.currentItem = viewEvent.page
            is PickupViewEvent.ViewModelInitialized -> Unit
            is PickupViewEvent.Complete -> {
                // The result is set before finish so the caller receives it with the chosen
                // suburb.
                setResult(Activity.RESULT_OK, Intent().putExtra(PICKUP_RESULT, viewEvent.result))
                finish()
            }
            is PickupViewEvent.Dismiss -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            is PickupViewEvent.Undecided -> {
                // 1450 is distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
                // tell deciding later apart from cancelling.
                setResult(RESULT_UNDECIDED)
                finish()
            }
            is PickupViewEvent.Error -> viewEvent.alertable.showAsDialog(this, supportFragmentManager, TAG, null)
        }
    }

    /**
     * One list per page, each drawn by its own controller.
     */
    private inner class PagesAdapter : PagerAdapter() {
        override fun getCount(): Int = PAGE_COUNT

        /**
         * instantiateItem returns the list view itself as the page key, so identity is the test.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            EpoxyRecyclerView(container.context).also { list ->
                list.layoutManager = LinearLayoutManager(container.context)
                // Each new list takes the controller for its position, so the controller, not the
                // list, keeps the page's models when a list is re-created.
                list.setController(controllers[position])
                container.addView(list)
            }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // The key is the view, so removing it is the whole teardown; its controller stays in
            // controllers.
            container.removeView(item as View)
        }
    }

    companion object {
        private val TAG = PickupActivity::class.java.simpleName
        private const val PAGE_COUNT = 3
        private const val PICKUP_RESULT = "pickup_result"
        const val RESULT_UNDECIDED = 1450

        fun startForResult(fragment: Fragment, requestCode: Int) {
            // Launched from a fragment, so the result returns to that fragment's onActivityResult
            // with requestCode.
            fragment.startActivityForResult(Intent(fragment.requireContext(), PickupActivity::class.java), requestCode)
        }
    }
}
