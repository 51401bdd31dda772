/*
 * Runs the car sell flow as a pager of child fragments, one per screen, while a view model decides
 * what is shown. Page changes go to the view model, and the newly current page is told it is
 * current. The view model answers with view states that set the progress bar, content visibility
 * and bottom bar buttons. Its view events move the pager, start a top-up, show an error dialog,
 * switch to another car flow, ask for feedback or finish the activity. Pages get their
 * dependencies through this fragment's injector, and leaving the flow goes through a discard
 * confirmation and then the view model.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.component.NonSwipeableViewPager
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.component.BottomPagingBar
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellExitListener
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellViewPagerScreen
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.ui.BundleFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback.FeedbackViewModel
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.ui.ListingDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.ui.ListingSummaryFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.ui.ListingTypeFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.ui.CarSellPhotoManagerFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.ui.PlateInputFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.ui.VehiclesDetailsFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager

/**
 * Hosts the car sell pages in a pager, one per [CarSellScreenType], with the bottom bar that moves
 * between them; it also injects the pages and ends the flow.
 */
internal class CarSellNavigationFragment : Fragment(), HasAndroidInjector, CarSellExitListener,
    ScaffoldView<NavigationState, NavigationEvent, NavigationViewState, NavigationViewEvent, CarSellNavigationViewModel> {

    /**
     * Builds the navigation view model in onCreate. It must be injected before that point.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CarSellNavigationViewModel>

    @Inject
    lateinit var feedbackViewModelFactory: ViewModelFactory<FeedbackViewModel>

    /**
     * Wrapped in Lazy, so the dispatching injector is created only when a page first asks for
     * injection.
     */
    @Inject
    lateinit var lazyAndroidInjector: Lazy<DispatchingAndroidInjector<Any>>

    @Inject
    lateinit var sellItemNavigationManager: SellItemNavigationManager

    override lateinit var viewModel: CarSellNavigationViewModel

    private lateinit var feedbackViewModel: FeedbackViewModel

    /**
     * Tied to the view's lifetime: set in onViewCreated and cleared in onDestroyView. It is null
     * whenever there is no view.
     */
    var pagerAdapter: CarSellPagerAdapter? = null

    /**
     * Pages that call AndroidSupportInjection.inject look up through their parent fragments first,
     * so they find this injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = lazyAndroidInjector.get()

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factories are set before onCreate, and
        // before any restored page asks for an injector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment and outlive configuration changes along
        // with it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CarSellNavigationViewModel::class.java)
        feedbackViewModel = ViewModelProviders.of(this, feedbackViewModelFactory).get(FeedbackViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_sell_navigation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses childFragmentManager so the pages are children of this fragment and go away with
        // it.
        val adapter = CarSellPagerAdapter(childFragmentManager)
        pagerAdapter = adapter
        view.findViewById<NonSwipeableViewPager>(R.id.viewPager).apply {
            // The limit equals the number of screens, seven in the adapter's getItem. Every page
            // therefore stays alive once created, and a page keeps its state when the user moves
            // away.
            offscreenPageLimit = CarSellScreenType.values().size
            this.adapter = adapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The view model hears of the new section first, then the current page is
                    // notified. currentScreen is whatever setPrimaryItem last recorded, and is
                    // null if that page is not a CarSellViewPagerScreen.
                    viewModel.onSectionChanged(CarSellScreenType.fromIndex(position))
                    adapter.currentScreen?.onScreenCurrent()
                }
            })
        }

        // Scaffold setup runs last, once the pager and its adapter exist.
        setupView(savedInstanceState, CarSellNavigationViewCreatedAction(this, savedInstanceState))
    }

    override fun onDestroyView() {
        // Dropped before the view goes so the adapter is not held past it.
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun onViewStateChanged(oldViewState: NavigationViewState?, newViewState: NavigationViewState) {
        // States that arrive while there is no view are ignored.
        val view = view ?: return
        view.findViewById<ProgressBar>(R.id.progressBar).visibility =
            if (newViewState.loadingIndicatorVisible) View.VISIBLE else View.GONE
        // INVISIBLE keeps the pager's layout space while it is hidden. The progress bar uses GONE
        // and takes no space.
        view.findViewById<NonSwipeableViewPager>(R.id.viewPager).visibility =
            if (newViewState.contentVisible) View.VISIBLE else View.INVISIBLE

        view.findViewById<BottomPagingBar>(R.id.bottomPagingBar).apply {
            // Visibility, enabled state, text and colour are each applied from the button state.
            // FORWARD below is treated the same way.
            with(newViewState.bottomBarState.backButtonState) {
                setVisible(BottomPagingBar.Button.BACK, visible)
                setEnabled(BottomPagingBar.Button.BACK, enabled)
                setText(BottomPagingBar.Button.BACK, text)
                setTextColor(BottomPagingBar.Button.BACK, textColor)
            }
            with(newViewState.bottomBarState.forwardButtonState) {
                setVisible(BottomPagingBar.Button.FORWARD, visible)
                setEnabled(BottomPagingBar.Button.FORWARD, enabled)
                setText(BottomPagingBar.Button.FORWARD, text)
                setTextColor(BottomPagingBar.Button.FORWARD, textColor)
            }
        }
    }

    override fun onViewEvent(viewEvent: NavigationViewEvent) {
        // NextScreen moves the pager to the screen's ordinal, while the adapter maps positions
        // back through CarSellScreenType.fromIndex. Both must follow the same order.
        when (viewEvent) {
            is NextScreen ->
                view?.findViewById<NonSwipeableViewPager>(R.id.viewPager)?.currentItem = viewEvent.screen.ordinal
            is InsufficientFunds -> TopUpAccountActivity.startForResult(this, viewEvent.requiredFunds)
            is MetadataRequestError ->
                viewEvent.alertable.showAsDialog(requireActivity(), childFragmentManager, "", null)
            // The activity is finished after launching the other flow, so back does not return to
            // this one.
            NavigateToOldCarSellFlow -> {
                sellItemNavigationManager.launchNewCar(requireActivity())
                requireActivity().finish()
            }
            ShowFeedback -> showFeedbackDialog()
            // Exit finishes the whole hosting activity, not just this fragment.
            Exit -> requireActivity().finish()
        }
    }

    /**
     * Only the positive button reaches the view model. Cancel passes no listener and just
     * dismisses the dialog.
     */
    override fun onExitButtonSelected() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.car_sell_discard_dialog_message)
            .setPositiveButton(R.string.discard) { _, _ -> viewModel.onExitConfirmed() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    /**
     * Asks for a few words about the flow before it closes; both buttons end the flow through the
     * feedback view model.
     */
    private fun showFeedbackDialog() {
        // The text is read only when Send is pressed. Typing is not reported as it happens.
        val feedbackEditText = EditText(requireContext()).apply { setHint(R.string.feedback_body) }
        // Not cancelable, so back or an outside tap cannot dismiss it. The feedback view model
        // always hears either submit or cancel.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feedback)
            .setView(feedbackEditText)
            .setCancelable(false)
            .setPositiveButton(R.string.button_send) { _, _ ->
                feedbackViewModel.onFeedbackChanged(feedbackEditText.text.toString())
                // Called after onFeedbackChanged, so the typed text is already in place when
                // submit is handled.
                feedbackViewModel.onSubmitSelected()
            }
            .setNegativeButton(R.string.button_cancel) { _, _ -> feedbackViewModel.onCancelSelected() }
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The page index is stored only while the view exists.
        view?.findViewById<NonSwipeableViewPager>(R.id.viewPager)?.let {
            outState.putInt("CURRENT_ITEM", it.currentItem)
        }
        // Scaffold state is saved before super writes the fragment's own state.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * One page per [CarSellScreenType], in the order of its constants.
     */
    @Suppress("DEPRECATION")
    class CarSellPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

        /** The page now shown, once the pager has set it. */
        var currentScreen: CarSellViewPagerScreen? = null
            /**
             * Only setPrimaryItem writes this.
             */
            private set

        /**
         * One page per enum constant, matching the offscreen limit set on the pager.
         */
        override fun getCount(): Int = CarSellScreenType.values().size

        /**
         * Each call builds a new page. FragmentPagerAdapter calls this only when it finds no
         * existing fragment for the position, so restored pages are reused.
         */
        override fun getItem(position: Int): Fragment = when (CarSellScreenType.fromIndex(position)) {
            CarSellScreenType.PLATE_INPUT -> PlateInputFragment()
            CarSellScreenType.VEHICLE_DETAILS -> VehiclesDetailsFragment()
            CarSellScreenType.LISTING_TYPE -> ListingTypeFragment()
            CarSellScreenType.BUNDLES -> BundleFragment()
            CarSellScreenType.LISTING_DETAILS -> ListingDetailsFragment()
            CarSellScreenType.PHOTO_PICKER -> CarSellPhotoManagerFragment()
            CarSellScreenType.LISTING_SUMMARY -> ListingSummaryFragment()
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
            super.setPrimaryItem(container, position, item)
            // The safe cast leaves currentScreen null for any page that is not a
            // CarSellViewPagerScreen.
            currentScreen = item as? CarSellViewPagerScreen
        }
    }
}
