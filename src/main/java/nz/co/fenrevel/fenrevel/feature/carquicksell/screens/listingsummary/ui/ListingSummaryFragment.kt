/*
 * Shows the quick sell summary page as a RecyclerView filled by ListingSummaryEpoxyController and
 * wires it to ListingSummaryViewModel in both directions. Row callbacks, scroll stops, the toolbar
 * close button and lifecycle calls flow into the view model. View states come back through
 * onViewStateChanged, which pushes viewData into the controller and shows or hides a blocking
 * progress dialog. One-off view events become snackbars, or, once a listing is created, open that
 * listing and finish the activity. The view model is created in onCreate and the controller in
 * onViewCreated, and onViewStateChanged needs both.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryState
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.CreateListingError
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.CreateListingSuccessful
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.FeesError
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.GeneralError
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.ListingSummaryViewEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.ListingSummaryViewModel
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.ListingSummaryViewState
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy.ListingSummaryEpoxyController
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

/**
 * Quick sell summary page: photos, vehicle, kilometres, description, listing type, bundle and fees,
 * and the button that creates the listing.
 */
class ListingSummaryFragment : CarSellViewPageFragment(),
    ScaffoldView<ListingSummaryState, ListingSummaryEvent, ListingSummaryViewState, ListingSummaryViewEvent, ListingSummaryViewModel> {

    /**
     * Set in onCreate from viewModelFactory; reading it before then throws, because the property
     * is lateinit.
     */
    override lateinit var viewModel: ListingSummaryViewModel

    /**
     * Must be injected by the time onCreate reads it, which is after super.onCreate returns.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ListingSummaryViewModel>

    /**
     * Built in onViewCreated; every new viewData is written into it from onViewStateChanged.
     */
    private lateinit var epoxyController: ListingSummaryEpoxyController

    /**
     * Holds a dialog only while one is up and is null otherwise, so showProgress and
     * cancelProgress can each run any number of times.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's ViewModelStore, so configuration changes get the same instance
        // back instead of a new one from the factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListingSummaryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_sell_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window resize when the keyboard opens, so input rows stay above it. The mode
        // applies to the whole activity window, and nothing here resets it when the page goes
        // away.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.car_sell_listing_summary_fragment_title)
        ToolbarUtil.enableNavigationToolbar(toolbar, true, requireActivity())
        // Closing goes to the page listener, not to the view model.
        toolbar.setNavigationOnClickListener { listener.onExitButtonSelected() }
        // If the drawable cannot be loaded, the toolbar keeps whatever icon
        // enableNavigationToolbar gave it.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_vd_close_24dp)?.let {
            it.setTint(ContextCompat.getColor(requireContext(), R.color.light_grey))
            ToolbarUtil.setToolbarBackButtonIconDrawable(toolbar, it)
        }

        // Each row action is forwarded to the view model; the description and bundle prices
        // handlers also get the host activity, looked up at click time.
        epoxyController = ListingSummaryEpoxyController(
            onAddPhotosClicked = { viewModel.onAddPhotosSelected() },
            onListingTypeSelected = { viewModel.onListingTypeSelected(it) },
            onListingTypeFieldChanged = { viewModel.onListingTypeFieldChanged(it) },
            onKilometersChanged = { viewModel.onKilometersChanged(it) },
            onDescriptionClicked = { viewModel.onDescriptionClicked(requireActivity()) },
            onRoadCostsChanged = { viewModel.handleOnRoadCostsSelection(it) },
            onEditBundleClicked = { viewModel.onEditBundleSelected() },
            onViewBundlePricesClicked = { viewModel.onViewBundlePricesClicked(requireActivity()) },
            onEditVehicleDetailsClicked = { viewModel.onEditVehicleDetailsSelected() },
            onStartListingClicked = { viewModel.onStartListingSelected() }
        )
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = epoxyController.adapter
            // Reports the top visible row only when a scroll comes to rest, not on every frame. A
            // fling that stops with row 3 at the top sends 3, and an empty list sends
            // RecyclerView.NO_POSITION, which is -1.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.onScrollToPosition(linearLayoutManager.findFirstVisibleItemPosition())
                    }
                }
            })
        }

        // Called last, once epoxyController exists, since onViewStateChanged writes to it.
        setupView(savedInstanceState) {}
    }

    /**
     * Public entry to the same action as the start listing button in the list.
     */
    fun onNextSelected() {
        viewModel.onStartListingSelected()
    }

    override fun onVisible() {
        viewModel.onVisible()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    /**
     * Always hands the whole viewData to the controller and lets Epoxy diff it, so oldViewState is
     * not used. The dialog follows loadingCreateListing, with at most one showing while it stays
     * true.
     */
    override fun onViewStateChanged(oldViewState: ListingSummaryViewState?, newViewState: ListingSummaryViewState) {
        epoxyController.setData(newViewState.viewData)
        if (newViewState.loadingCreateListing) showProgress() else cancelProgress()
    }

    override fun onViewEvent(viewEvent: ListingSummaryViewEvent) {
        // Events that arrive while there is no view, such as after onDestroyView, are dropped
        // rather than queued.
        val snackbarParent = view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayout) ?: return
        // The retry snackbars stay up until acted on; a create listing retry runs the same call as
        // the start listing button.
        when (viewEvent) {
            is FeesError -> SnackbarUtil.showActionSnackbarIndefinitely(
                snackbarParent, viewEvent.alertable.message(resources), R.string.retry
            ) { viewModel.onRetryFeesSelected() }
            is CreateListingError -> SnackbarUtil.showActionSnackbarIndefinitely(
                snackbarParent, viewEvent.alertable.message(resources), R.string.retry
            ) { viewModel.onStartListingSelected() }
            is GeneralError -> SnackbarUtil.showSnackbar(snackbarParent, viewEvent.messageRes)
            is CreateListingSuccessful -> {
                // Opens the new listing before finishing the host activity, while that activity is
                // still available to start it from.
                ListingFragment.start(requireActivity(), viewEvent.listingId)
                requireActivity().run {
                    // Result code telling the calling activity the listing was created
                    setResult(1425)
                    finish()
                }
            }
        }
    }

    /**
     * Writes this page's state into outState; on recreation the same bundle reaches onViewCreated
     * and is passed to setupView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Cancels any dialog before the view goes, so it does not stay on the activity window
        // after this page's view is gone.
        cancelProgress()
        super.onDestroyView()
    }

    private fun showProgress() {
        // The != true test covers both having no dialog and having one that was already closed, so
        // repeated loading states never stack dialogs.
        if (progressDialog?.isShowing != true) {
            progressDialog = ProgressDialog.show(activity, "", getString(R.string.please_wait), true)
        }
    }

    private fun cancelProgress() {
        progressDialog?.cancel()
        // Clearing the field lets the next showProgress create a fresh dialog.
        progressDialog = null
    }
}
