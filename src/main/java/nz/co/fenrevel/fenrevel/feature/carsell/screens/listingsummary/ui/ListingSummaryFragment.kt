/*
 * Shows the listing-summary page of the car-sell flow and forwards user actions to a
 * ListingSummaryViewModel. The fragment owns no business state: the view model emits view states,
 * which rebuild the list and show or hide a blocking progress dialog, and one-off view events,
 * which show retry snackbars or open the new listing and finish the activity. The toolbar, list
 * and Epoxy controller are wired once the view exists, and the page hooks from
 * CarSellViewPageFragment are passed straight on to the view model.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.ui

import android.app.ProgressDialog
import android.content.Context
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
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation.CreateListingError
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation.CreateListingSuccessful
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation.FeesError
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation.ListingSummaryEpoxyController
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation.ListingSummaryViewEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation.ListingSummaryViewModel
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation.ListingSummaryViewState
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

class ListingSummaryFragment : CarSellViewPageFragment(),
    ScaffoldView<ListingSummaryState, ListingSummaryEvent, ListingSummaryViewState, ListingSummaryViewEvent, ListingSummaryViewModel> {

    /**
     * Assigned only inside the setupView block in onViewCreated, so onViewStateChanged throws an
     * uninitialized-property error if it runs before that block has.
     */
    lateinit var epoxyController: ListingSummaryEpoxyController

    /**
     * Null whenever no dialog is held; showProgress sets it and cancelProgress clears it back to
     * null.
     */
    private var progressDialog: ProgressDialog? = null

    override lateinit var viewModel: ListingSummaryViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ListingSummaryViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, not the fragment, so it outlives fragment
        // recreation and is the same instance for any fragment of that activity asking for this
        // class.
        viewModel = ViewModelProviders.of(
                this.requireActivity(),
                viewModelFactory
        )[ListingSummaryViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is already set when
        // onCreate asks for the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_car_sell_screen,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(savedInstanceState) {
            requireActivity().window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // Sets toolbar elements for this fragment
            requireView().findViewById<Toolbar>(R.id.toolbar).apply {
                // Uses the nullable context, so the title becomes null if the fragment is detached
                // at this point.
                title = this@ListingSummaryFragment.context?.getString(R.string.car_sell_listing_summary_fragment_title)
                setTitleTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.action_mode_light_grey
                    )
                )
            }.run {
                ToolbarUtil.enableNavigationToolbar(this, true, requireActivity())
            }

            ToolbarUtil.enableMenu(requireView().findViewById(R.id.toolbar), this)
            // The navigation button exits the flow through the parent's listener, not through back
            // navigation.
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                listener.onExitButtonSelected()
            }

            ToolbarUtil.setToolbarBackButtonIconDrawable(
                requireView().findViewById(R.id.toolbar),
                VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_vd_close_24dp,
                    null
                )?.apply {
                    setTint(ContextCompat.getColor(requireContext(), R.color.light_grey))
                }!!
            )

            // The lambda runs when the summary's start-listing action is tapped; the same view
            // model call is reused as the retry for a failed creation.
            epoxyController = ListingSummaryEpoxyController {
                viewModel.onStartListingSelected()
            }

            requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = epoxyController.adapter
            }
        }
    }

    override fun onViewStateChanged(
        oldViewState: ListingSummaryViewState?,
        newViewState: ListingSummaryViewState
    ) {
        // The whole list is rebuilt from each new state; oldViewState is ignored, so no diffing
        // happens here.
        epoxyController.setData(newViewState.fields, newViewState.loadingFees)
        // The flag drives the dialog both ways on every state, so a state that clears the flag
        // always dismisses a dialog left over from an earlier state.
        if (newViewState.loadingCreateListing) showProgress()
        else cancelProgress()
    }

    override fun onNextSelected() {
        viewModel.onNextSelected()
    }

    override fun onScreenCurrent() {
        viewModel.onListingSummaryOpened()
    }

    private fun showProgress() {
        // True when no dialog is held or the held one is no longer showing, so repeated loading
        // states create at most one visible dialog.
        if (progressDialog?.isShowing != true) {
            // Shown with an empty title and as indeterminate, since creation progress isn't
            // measured.
            progressDialog = ProgressDialog.show(
                activity, "",
                requireActivity().getString(R.string.please_wait), true
            )
        }
    }

    private fun cancelProgress() {
        // Nulling the reference after cancel lets the next loading state create a fresh dialog.
        progressDialog?.let {
            it.cancel()
            progressDialog = null
        }
    }

    override fun onVisible() {
        viewModel.onVisible()
    }

    override fun onViewEvent(viewEvent: ListingSummaryViewEvent) {
        // Both error events show an indefinite snackbar, which stays until the user acts on it,
        // with a retry action that routes to a different view model call.
        when (viewEvent) {
            is FeesError -> requireView().findViewById<CoordinatorLayout>(
                R.id.coordinatorLayout
            ).let {
                SnackbarUtil.showActionSnackbarIndefinitely(
                    it,
                    viewEvent.alertable.message(resources),
                    R.string.retry
                ) {
                    // Retries only the fee lookup, leaving listing creation alone.
                    viewModel.onRetryFeesSelected()
                }
            }
            is CreateListingSuccessful -> {
                // The listing screen is started before this activity finishes.
                ListingFragment.start(requireActivity(), viewEvent.listingId)
                requireActivity().run {
                    // Result code telling the calling activity the listing was created
                    setResult(1425)
                    finish()
                }
            }
            is CreateListingError -> requireView().findViewById<CoordinatorLayout>(
                R.id.coordinatorLayout
            ).let {
                SnackbarUtil.showActionSnackbarIndefinitely(
                    it,
                    viewEvent.alertable.message(resources),
                    R.string.retry
                ) {
                    // Retrying creation repeats the same call the start-listing action makes.
                    viewModel.onStartListingSelected()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves this screen's state into the bundle before the superclass writes its own.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Dismisses any open dialog so it doesn't outlive the view that asked for it.
        cancelProgress()
        super.onDestroyView()
    }
}
