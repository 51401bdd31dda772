/*
 * Shows the car-sell listing-details form. Edits from the epoxy-built RecyclerView rows, the
 * selection dialog and the toolbar go to ListingDetailsViewModel, and the model's output comes
 * back through onViewStateChanged and onViewEvent. A ShowFields state refreshes the rows and
 * scrolls to the first failing field, while a ShowListSelection state opens a choice dialog. View
 * events open the description or phone-number screens, and OK results for request codes 508 and
 * 509 are passed back to the model in onActivityResult. Injection in onAttach must come before
 * onCreate, which builds the view model from the injected factory.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapTitle
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionDialogField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListingDetailFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.screens.description.DescriptionFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListingDetailsEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListingDetailsState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation.ListingDetailsEpoxyController
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation.ListingDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation.ListingDetailsViewModel
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation.ListingDetailsViewState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation.ShowFields
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation.ShowListSelection
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation.StartDescriptionFragment
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation.StartPhoneNumberFragment
import nz.co.fenrevel.fenrevel.feature.carsell.util.getPositionOfFirstError
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui.formattedDisplayName
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

class ListingDetailsFragment :
    CarSellViewPageFragment(),
    ScaffoldView<ListingDetailsState, ListingDetailsEvent, ListingDetailsViewState, ListingDetailsViewEvent, ListingDetailsViewModel> {

    /**
     * Assigned inside the setupView block in onViewCreated, and read by onViewStateChanged for
     * every ShowFields state.
     */
    private lateinit var epoxyController: ListingDetailsEpoxyController

    override lateinit var viewModel: ListingDetailsViewModel
    /**
     * Filled by AndroidSupportInjection in onAttach, then read in onCreate to build viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ListingDetailsViewModel>

    /**
     * Builds a list dialog from the field's option keys. Choosing a row sends its index and key to
     * the model, wrapped with the field's display name, and cancelling tells the model that no
     * choice was made.
     */
    private fun renderSelectionDialog(listSelection: ListSelectionDialogField) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(listSelection.displayName.formattedDisplayName())

        // Keys keep the map's iteration order, so pos from the click listener indexes this same
        // array; for keys [Petrol, Diesel], tapping the second row sends (1, Diesel).
        val selections = listSelection.options.keys.toTypedArray()

        dialogBuilder.setItems(selections) { _, pos ->

            viewModel.onFieldChanged(ListingDetailFieldChangedEvent(pos, selections[pos], BaseInputField(listSelection.displayName)))
        }
        // Prevents showing dialog when there are no options
        if (selections.isEmpty()) return
        dialogBuilder.create().apply {
            show()
            // Only a cancel, such as a back press or a touch outside, reaches this listener;
            // picking an item dismisses the dialog without cancelling it, so selectionDismissed is
            // not called then.
            setOnCancelListener {
                // let the view model know the user cancelled the selection dialog
                viewModel.selectionDismissed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, so the same instance survives configuration
        // changes while the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListingDetailsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is already set when
        // onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_car_sell_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This changes the whole host activity's window, which then resizes when the soft keyboard
        // opens.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // set navigation button for toolbar and display arrow
            ToolbarUtil.enableNavigationToolbar(this, true, requireActivity())

            // notify the listener when the exit button is selected
            setNavigationOnClickListener { listener.onExitButtonSelected() }

            // Customise arrow to be an 'X'
            val icon = VectorDrawableCompat.create(
                resources, R.drawable.ic_vd_close_24dp, null
            )
            // If the vector fails to load, icon is null and both the tint and the icon swap are
            // skipped, leaving whatever icon enableNavigationToolbar set.
            icon?.run {
                // set color of 'X'
                DrawableCompat.setTint(
                    this, ContextCompat.getColor(requireContext(), R.color.light_grey)
                )
            }
            // set arrow icon
            icon?.let { ToolbarUtil.setToolbarBackButtonIconDrawable(requireView().findViewById<Toolbar>(R.id.toolbar), it) }
        }

        // The controller's callbacks route row edits, list-selection taps, title-row taps and
        // subtitle-button taps straight to the matching view-model methods.
        setupView(null) {
            epoxyController = ListingDetailsEpoxyController(
                onFieldChanged = { event -> viewModel.onFieldChanged(event) },
                onListSelectionClicked = { listSelectionField -> viewModel.listSelectionRequested(listSelectionField) },
                onTitleValueRowClicked = { viewModel.titleValueRowTapped() },
                onSubtitleButtonClicked = { key -> viewModel.handleSubtitleButtonClick(key) }
            )

            requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                // The list shows whatever the controller builds, and rows change only through
                // epoxyController.setData.
                adapter = epoxyController.adapter
            }
        }
    }

    /**
     * Asks the model to report a screen view when this page becomes visible.
     */
    override fun onVisible() {
        viewModel.sendScreenViewEvent()
    }

    override fun onNextSelected() {
        viewModel.onNextSelected()
    }

    override fun onViewStateChanged(oldViewState: ListingDetailsViewState?, newViewState: ListingDetailsViewState) {
        // Title fields are mapped onto the view for every state type, before the branch below; if
        // the view is already gone, view? skips the mapping.
        newViewState.fields.forEach { field ->
            when (field) {
                is TitleSubtitleField -> view?.carSellMapTitle(field)
            }
        }

        when (newViewState) {
            is ShowFields -> {
                // we want to add these fields to the epoxy recyclerview
                epoxyController.setData(newViewState.fields, true)
                // scroll to the first field that failed validation
                getPositionOfFirstError(newViewState.fields)?.let {
                    // The position comes from the same field list just given to the controller and
                    // is converted with toInt; when no field has an error, nothing scrolls.
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(it.toInt())
                }
            }
            is ShowListSelection -> {
                // A new dialog is built and shown for each ShowListSelection state delivered here.
                renderSelectionDialog(newViewState.listSelection)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when {
            // Only OK results for the two request codes are handled, and every other code or
            // result is ignored. A missing description extra becomes an empty string, so the model
            // always receives non-null text.
            requestCode == 508 && resultCode == Activity.RESULT_OK -> {
                viewModel.descriptionUpdated(intent?.getStringExtra("extra_description_text") ?: "")
            }
            requestCode == 509 && resultCode == Activity.RESULT_OK -> {
                // No data is read from the result; the model is only told that the phone numbers
                // were updated.
                viewModel.phoneNumbersUpdated()
            }
        }
    }

    override fun onViewEvent(viewEvent: ListingDetailsViewEvent) {
        when (viewEvent) {
            is StartDescriptionFragment -> {
                // Opens the description editor from the host activity with the text and the length
                // limit carried by the event.
                DescriptionFragment.start(requireActivity(), viewEvent.description, viewEvent.maxLength)
            }
            is StartPhoneNumberFragment -> {
                // Launched with the host activity rather than this fragment.
                ChangePhoneFragment.startForResult(requireActivity())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The scaffold state is written into outState before the superclass saves its own.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }
}
