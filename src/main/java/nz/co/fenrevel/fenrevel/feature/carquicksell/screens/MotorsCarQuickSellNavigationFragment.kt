/*
 * Hosts the quick sell flow: one page at a time in pageContainer, with back and forward buttons
 * below, driven by NavigationViewModel. showScreen records the screen on the view model, sends a
 * SectionChangedEvent to its store, and swaps the page in through the child fragment manager's
 * factory. NavigateScreen events from the view model lead to later screens. Forward is routed to
 * whichever page is current, back goes to the view model, and view states set the loading
 * indicator, page visibility and the look of both buttons. Other events confirm and perform the
 * exit, top up funds, retry metadata, switch to the older car sell flow or show the feedback
 * dialog.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellExitListener
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellViewPagerScreen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.ui.BundleFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback.FeedbackDialogFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.ui.ListingDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.ui.ListingTypeFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.ui.CarSellPhotoManagerFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui.VehiclesDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.cardetails.ui.QuickSellCarDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.ListingSummaryFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.ui.PlateInputFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager

/**
 * Holds the quick sell pages, one at a time, and the bottom bar that moves between them. Pages
 * are built by the child fragment manager's factory, so the holder's FragmentFactoryImpl injects
 * them.
 */
class MotorsCarQuickSellNavigationFragment : Fragment(), CarSellExitListener,
    ScaffoldView<NavigationState, NavigationEvent, NavigationViewState, NavigationViewEvent, NavigationViewModel> {

    override lateinit var viewModel: NavigationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NavigationViewModel>

    @Inject
    lateinit var sellItemNavigationManager: SellItemNavigationManager

    /**
     * Looked up on every access, so it is whatever page the last committed replace put in
     * pageContainer, or null before the first.
     */
    private val currentPage: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.pageContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NavigationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_motors_car_quick_sell_navigation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.backButton).setOnClickListener { viewModel.onBackSelected() }
        view.findViewById<Button>(R.id.forwardButton).setOnClickListener { onForwardSelected() }

        // Only a fresh start shows the first screen; after recreation the child fragment manager
        // restores the page itself, and showing it again would replace that page.
        setupView(savedInstanceState) {
            if (savedInstanceState == null) {
                showScreen(CarSellScreenType.FIRST_SCREEN)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onAppEnter and onAppLeave pair with onStart and onStop, so every visible stretch is
        // bracketed by one call of each.
        viewModel.onAppEnter()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onAppLeave()
    }

    override fun onExitButtonSelected() {
        // Exiting from a page's toolbar is handled exactly like the back button.
        viewModel.onBackSelected()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 508 is the description editor's request code; its text comes back under
        // "extra_description_text".
        if (requestCode == 508 && resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, so the view model always receives non-null
            // text.
            viewModel.onDescriptionUpdated(data?.getStringExtra("extra_description_text").orEmpty())
        }
    }

    override fun onViewStateChanged(oldViewState: NavigationViewState?, newViewState: NavigationViewState) {
        // View states that arrive without a view are skipped.
        val view = view ?: return
        view.findViewById<View>(R.id.loadingIndicator).visibility =
            if (newViewState.loadingIndicatorVisible) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the page's space in the layout while it is hidden.
        view.findViewById<View>(R.id.pageContainer).visibility =
            if (newViewState.contentVisible) View.VISIBLE else View.INVISIBLE
        view.findViewById<Button>(R.id.backButton).render(newViewState.bottomBarState.backButtonState)
        view.findViewById<Button>(R.id.forwardButton).render(newViewState.bottomBarState.forwardButtonState)
    }

    override fun onViewEvent(viewEvent: NavigationViewEvent) {
        // The metadata error dialog's listener retries with onRequestMetadata; ShowFeedback builds
        // its dialog through the same fragment factory as the pages.
        when (viewEvent) {
            is NavigateScreen -> showScreen(viewEvent.screen)
            is ConfirmExit -> if (!viewEvent.consumed) {
                // Marking the event consumed before the dialog opens means a second delivery of
                // the same event object does not open another dialog.
                viewEvent.consumed = true
                showConfirmExitDialog()
            }
            is Exit -> requireActivity().finish()
            is InsufficientFunds -> TopUpAccountActivity.startForResult(this, viewEvent.requiredFunds)
            is MetadataRequestError -> viewEvent.alertable.showAsDialog(
                requireActivity(),
                childFragmentManager,
                METADATA_ERROR_DIALOG_TAG,
                GenericDialogListener { _, _ -> viewModel.onRequestMetadata() }
            )
            is NavigateToOldCarSellFlow -> {
                // The older flow is launched before this activity finishes, so the user lands in
                // it.
                sellItemNavigationManager.launchNewCar(requireActivity())
                requireActivity().finish()
            }
            is ShowFeedback -> (childFragmentManager.fragmentFactory.instantiate(
                requireContext().classLoader,
                FeedbackDialogFragment::class.java.name
            ) as FeedbackDialogFragment).show(childFragmentManager, FEEDBACK_DIALOG_TAG)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun showScreen(screen: CarSellScreenType) {
        // currentScreenType and the store event are set before the transaction, so the view model
        // moves to the new screen while the page is still being committed.
        viewModel.currentScreenType = screen
        viewModel.store.send(SectionChangedEvent(screen))
        // Pages are created from their class name, so pageClass alone decides which page each
        // screen type gets.
        val page = childFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            pageClass(screen).name
        )
        // runOnCommit tells the page it is current only after it has been added; a page that is
        // not a CarSellViewPagerScreen is not told.
        childFragmentManager.beginTransaction()
            .replace(R.id.pageContainer, page)
            .runOnCommit { (page as? CarSellViewPagerScreen)?.onScreenCurrent() }
            .commit()
    }

    private fun onForwardSelected() {
        // Pages differ in where their next action lives: some expose onNextSelected, some go
        // through their view model, and the photo page uses its presenter's save. A page of any
        // other type, or no page, gets no call.
        when (val page = currentPage) {
            is PlateInputFragment -> page.onNextSelected()
            is VehiclesDetailsFragment -> page.onNextSelected()
            is BundleFragment -> page.viewModel.onNextSelected()
            is ListingDetailsFragment -> page.viewModel.onNextSelected()
            is CarSellPhotoManagerFragment -> page.getPresenter().onSaveClicked()
            is ListingSummaryFragment -> page.onNextSelected()
        }
    }

    private fun showConfirmExitDialog() {
        // Only the discard button reaches the view model; cancel just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.car_sell_discard_dialog_message)
            .setPositiveButton(R.string.discard) { _, _ -> viewModel.onExitConfirmed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Hidden buttons use INVISIBLE, so each keeps its space in the bar; the text and colour are
     * resource ids taken from the state.
     */
    private fun Button.render(state: BottomBarButtonState) {
        visibility = if (state.visible) View.VISIBLE else View.INVISIBLE
        isEnabled = state.enabled
        setText(state.text)
        setTextColor(ContextCompat.getColor(context, state.textColor))
    }

    companion object {
        private const val METADATA_ERROR_DIALOG_TAG = "METADATA_ERROR_DIALOG"
        private const val FEEDBACK_DIALOG_TAG = "CAR_SELL_FEEDBACK_DIALOG"

        /**
         * Three screen types share ListingDetailsFragment, so moving between them still replaces
         * the page with a new instance of the same class.
         */
        private fun pageClass(screen: CarSellScreenType): Class<out Fragment> = when (screen) {
            CarSellScreenType.PLATE_INPUT -> PlateInputFragment::class.java
            CarSellScreenType.VEHICLE_DETAILS_INITIAL -> QuickSellCarDetailsFragment::class.java
            CarSellScreenType.VEHICLE_DETAILS -> VehiclesDetailsFragment::class.java
            CarSellScreenType.LISTING_TYPE -> ListingTypeFragment::class.java
            CarSellScreenType.BUNDLES -> BundleFragment::class.java
            CarSellScreenType.LISTING_DETAILS,
            CarSellScreenType.LISTING_DESCRIPTION,
            CarSellScreenType.EDIT_CONTACT_DETAILS -> ListingDetailsFragment::class.java
            CarSellScreenType.PHOTO_PICKER -> CarSellPhotoManagerFragment::class.java
            CarSellScreenType.LISTING_SUMMARY -> ListingSummaryFragment::class.java
        }
    }
}
