/*
 * Shows the car listing details step as a scrolling list of form fields and routes the user's
 * edits to the view model. The view model is created in onCreate, and the list controller is built
 * once the view exists. Each new view state either redraws the list and scrolls to the first field
 * with an error, or opens a pick-one dialog. One-off view events launch the description or phone
 * screens. Their results return through onActivityResult and are passed back to the view model.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.ui

import android.app.Activity
import android.content.DialogInterface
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

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapTitle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionDialogField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListingDetailFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description.DescriptionFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListingDetailsEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListingDetailsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation.ListingDetailsEpoxyController
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation.ListingDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation.ListingDetailsViewModel
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation.ListingDetailsViewState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation.ShowFields
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation.ShowListSelection
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation.StartDescriptionFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation.StartPhoneNumberFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui.formattedDisplayName
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getPositionOfFirstError
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

/**
 * One page of the car sell flow that implements the ScaffoldView contract, so states and events
 * for this screen arrive through onViewStateChanged and onViewEvent.
 */
class ListingDetailsFragment : CarSellViewPageFragment(),
    ScaffoldView<ListingDetailsState, ListingDetailsEvent, ListingDetailsViewState, ListingDetailsViewEvent, ListingDetailsViewModel> {

    /**
     * Assigned inside the setupView block; rendering a ShowFields state before that block runs
     * would throw on this lateinit property.
     */
    private lateinit var epoxyController: ListingDetailsEpoxyController
    override lateinit var viewModel: ListingDetailsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ListingDetailsViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ListingDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_car_sell_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentActivity = requireActivity()
        // Resizing the window when the keyboard opens lets the list shrink so focused fields can
        // be scrolled above the keyboard; this is set on the activity's window, not only on this
        // fragment.
        currentActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        ToolbarUtil.enableNavigationToolbar(toolbar, true, requireActivity())
        toolbar.setNavigationOnClickListener {
            listener.onExitButtonSelected()
        }

        // create can return null, so both the tint and the toolbar assignment are skipped in that
        // case and the toolbar keeps its default icon.
        val backButton = VectorDrawableCompat.create(resources, R.drawable.ic_vd_close_24dp, null)
        backButton?.let { DrawableCompat.setTint(it, ContextCompat.getColor(requireContext(), R.color.light_grey)) }
        backButton?.let { ToolbarUtil.setToolbarBackButtonIconDrawable(toolbar, it) }

        setupView(null) {

            // Each callback forwards one kind of user interaction from a list row straight to the
            // view model; the controller itself holds no form state.
            epoxyController = ListingDetailsEpoxyController(
                onFieldChanged = { viewModel.onFieldChanged(it) },
                onListSelectionClicked = { viewModel.listSelectionRequested(it) },
                onTitleValueRowClicked = { viewModel.titleValueRowTapped() },
                onSubtitleButtonClicked = { viewModel.handleSubtitleButtonClick(it) }
            )
            val recyclerView =
                requireView().findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = epoxyController.adapter
        }
    }

    override fun onVisible() {
        viewModel.sendScreenViewEvent()
    }

    override fun onViewStateChanged(
        previousViewState: ListingDetailsViewState?,
        newViewState: ListingDetailsViewState
    ) {
        // Runs for every state type, so the screen title follows any title/subtitle field even
        // while a selection dialog is being shown; the safe call skips this when the view is gone.
        newViewState.fields.forEach {
            if (it is TitleSubtitleField) {
                view?.carSellMapTitle(it)
            }
        }

        // A ShowListSelection state builds and shows a new dialog each time it is delivered, and
        // it leaves the list as last drawn.
        when (newViewState) {
            is ShowListSelection -> renderSelectionDialog(newViewState.listSelection)
            is ShowFields -> {
                epoxyController.setData(newViewState.fields, true)

                //scroll field with the first error into view
                getPositionOfFirstError(newViewState.fields)?.let {
                    // The helper returns null when no field has an error, so no scrolling happens
                    // then; its result is converted to Int for the recycler view.
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(it.toInt())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Only RESULT_OK is acted on, so a cancelled editor leaves the description unchanged.
            // If the intent or its extra is missing, orEmpty turns that into "", and the
            // description is then updated to an empty string.
            requestCode == 508 ->
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.descriptionUpdated(data?.getStringExtra("extra_description_text").orEmpty())
                }

            requestCode == 509 ->
                if (resultCode == Activity.RESULT_OK) {
                    // The returned intent is not read; the view model is only told that the phone
                    // numbers may have changed.
                    viewModel.phoneNumbersUpdated()
                }
        }
    }

    override fun onViewEvent(viewEvent: ListingDetailsViewEvent) {

        // The current text and the limit from the event are passed through to the description
        // editor unchanged, so the editor opens with what the form already holds.
        when (viewEvent) {
            is StartDescriptionFragment -> DescriptionFragment.start(
                requireActivity(),
                viewEvent.description,
                viewEvent.maxLength
            )
            is StartPhoneNumberFragment -> ChangePhoneFragment.startForResult(requireActivity())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes this screen's state into the bundle before the base class adds its own entries.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun renderSelectionDialog(listSelection: ListSelectionDialogField) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext())
        builder.setTitle(listSelection.displayName.formattedDisplayName())

        // Dialog rows are the map's keys in iteration order, so a tapped index maps back to its
        // key. For example, with keys ["Manual", "Automatic"], tapping the second row sends index
        // 1 with "Automatic".
        val options = listSelection.options.keys.toTypedArray()

        val onSelected: (dialog: DialogInterface, which: Int) -> Unit =
            { _, i ->
                viewModel.onFieldChanged(
                    ListingDetailFieldChangedEvent(
                        i,
                        options[i],
                        BaseInputField(listSelection.displayName)
                    )
                )
            }
        builder.setItems(options, onSelected)

        //don't show a selection dialog, if no options are given
        if (!options.isEmpty()) {
            (builder.create()?.apply {
                show()
                // Back or outside-tap cancellation reports selectionDismissed, while picking a row
                // goes through onFieldChanged instead.
                setOnCancelListener { viewModel.selectionDismissed() }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = ListingDetailsFragment::class.java.name
    }
}
